/*
 * Holds one user's progress through a workout plan. Gson fills it from JSON by the SerializedName
 * keys, Realm stores it, and Android passes it between components as a Parcelable. writeToParcel
 * and the Parcel constructor work as a pair. The constructor must read the same twenty values, of
 * the same types and in the same order, that writeToParcel writes, so a new field has to go into
 * both at the same position. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.dalrevan.fitplan.data.models.plans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Declared open with a public no-argument constructor because Realm subclasses model classes and
 * creates them reflectively.
 */
open class PlanProgressModel : RealmObject , Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order starts with id, then userPlanId, then planId, which is not the declaration
     * order, and the Parcel constructor depends on exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.userPlanId)
        dest.writeInt(this.planId)
        dest.writeString(this.athleteFirstName)
        dest.writeString(this.athleteLastName)
        dest.writeString(this.athleteImageUrl)
        dest.writeLong(this.completionDate)
        dest.writeInt(this.exercisesDone)
        dest.writeInt(this.exercisesTotal)
        dest.writeInt(this.percentage)
        dest.writeInt(this.planDaysCount)
        dest.writeInt(this.planWorkoutCount)
        dest.writeString(this.planName)
        dest.writeString(this.planImageUrl)
        dest.writeString(this.planImageSmallUrl)
        dest.writeLong(this.startDate)
        dest.writeLong(this.timeSpent)
        // A boolean travels as a single byte, 1 for true and 0 for false, and the reader treats
        // any nonzero byte as true.
        dest.writeByte(if (this.isSingle) 1.toByte() else 0.toByte())
        dest.writeInt(this.numOfTimeStarted)
        dest.writeByte(if (this.isAllowFreeAccess) 1.toByte() else 0.toByte())

    }


    /**
     * As the Realm primary key, planId must be unique, so two progress objects with the same
     * planId cannot both be stored even when their userPlanId values differ.
     */
    @PrimaryKey
    @SerializedName("planId")
    var planId: Int = 0
    @SerializedName("id")
    var id: Int = 0
    /**
     * Indexed to speed up Realm queries that filter on userPlanId, but unlike planId it is not
     * required to be unique.
     */
    @Index
    @SerializedName("userPlanId")
    var userPlanId: Int = 0
    @SerializedName("athleteFirstName")
    var athleteFirstName: String = ""
    @SerializedName("athleteLastName")
    var athleteLastName: String = ""
    @SerializedName("athleteImageUrl")
    var athleteImageUrl: String = ""
    @SerializedName("completionDate")
    var completionDate: Long = 0L
    @SerializedName("exercisesDone")
    var exercisesDone: Int = 0
    @SerializedName("exercisesTotal")
    var exercisesTotal: Int = 0
    @SerializedName("percentage")
    var percentage: Int = 0
    @SerializedName("planDaysCount")
    var planDaysCount: Int = 0
    @SerializedName("planWorkoutCount")
    var planWorkoutCount: Int = 0
    @SerializedName("planName")
    var planName: String = ""
    @SerializedName("planImageUrl")
    var planImageUrl: String = ""
    @SerializedName("planImageSmallUrl")
    var planImageSmallUrl: String = ""
    @SerializedName("startDate")
    var startDate: Long = 0L
    @SerializedName("timeSpent")
    var timeSpent: Long = 0L
    /**
     * The JSON key is "single", and the SerializedName keeps the is-prefix of the Kotlin property
     * out of the key.
     */
    @SerializedName("single")
    var isSingle: Boolean = false
    @SerializedName("numOfTimeStarted")
    var numOfTimeStarted: Int = 0
    @SerializedName("allowFreeAccess")
    var isAllowFreeAccess: Boolean = false
    companion object {
        // Android looks up CREATOR as a public static field when unparceling
        @JvmField
        val CREATOR: Parcelable.Creator<PlanProgressModel> = object : Parcelable.Creator<PlanProgressModel> {
            override fun createFromParcel(parcel: Parcel): PlanProgressModel {
                return PlanProgressModel(parcel)
            }

            // Supplies Android with an empty typed array of the requested size when it unparcels
            // arrays of this type.
            override fun newArray(size: Int): Array<PlanProgressModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor()

    /**
     * A null string read back is stored as "", so the non-null String fields never hold null after
     * unparceling.
     */
    protected constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.userPlanId = parcel.readInt()
        // planId is read third to match where writeToParcel wrote it, even though it is the
        // primary key.
        this.planId = parcel.readInt()
        this.athleteFirstName = parcel.readString() ?: ""
        this.athleteLastName = parcel.readString() ?: ""
        this.athleteImageUrl = parcel.readString() ?: ""
        this.completionDate = parcel.readLong()
        this.exercisesDone = parcel.readInt()
        this.exercisesTotal = parcel.readInt()
        this.percentage = parcel.readInt()
        this.planDaysCount = parcel.readInt()
        this.planWorkoutCount = parcel.readInt()
        this.planName = parcel.readString() ?: ""
        this.planImageUrl = parcel.readString() ?: ""
        this.planImageSmallUrl = parcel.readString() ?: ""
        this.startDate = parcel.readLong()
        this.timeSpent = parcel.readLong()
        this.isSingle = parcel.readByte().toInt() != 0
        this.numOfTimeStarted = parcel.readInt()
        this.isAllowFreeAccess = parcel.readByte().toInt() != 0

    }

}
