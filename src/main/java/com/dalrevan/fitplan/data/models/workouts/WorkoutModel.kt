/*
 * Holds one workout in three forms: Gson fills it from the server's JSON, Realm stores it under
 * its id, and Parcel carries it between screens. The Parcel constructor reads fields back in the
 * order writeToParcel writes them, and CREATOR wraps that constructor. DIFF_CALLBACK tells a
 * RecyclerView list which rows are the same workout and which need rebinding.
 */
package com.dalrevan.fitplan.data.models.workouts

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One day's workout of a plan: offset is its day in the plan (1 is the first day), exercises are
 * done in list order. Stored in Realm by id, sent as a Parcelable between screens.
 */
open class WorkoutModel : RealmObject, Parcelable {

    /**
     * Realm's primary key: storing a workout with copyToRealmOrUpdate whose id is already stored
     * replaces the stored one rather than adding a second.
     */
    @PrimaryKey
    @SerializedName("id")
    var id = 0

    @SerializedName("planId")
    var planId = 0

    @SerializedName("offset")
    var offset = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("description")
    var description = ""

    @SerializedName("instructions")
    var instructions = ""

    @SerializedName("imageUrl")
    var imageUrl = ""

    @SerializedName("athleteFirstName")
    var athleteFirstName = ""

    @SerializedName("athleteLastName")
    var athleteLastName = ""

    /** Minutes the workout is expected to take. */
    @SerializedName("expectedDuration")
    var expectedDuration = 0

    @SerializedName("equipment")
    var equipment = ""

    /** When the user completed it, in epoch milliseconds; 0 while not completed. */
    @SerializedName("completionTimestamp")
    var completionTimestamp = 0L

    @SerializedName("video")
    var video: VideoModel? = null

    /**
     * Starts as an empty unmanaged RealmList, which the Parcel constructor fills in place.
     */
    @SerializedName("exercises")
    var exercises: RealmList<ExerciseModel> = RealmList()

    constructor() : super()

    /**
     * Each read must match the write at the same position in writeToParcel; adding, dropping or
     * reordering a field on one side only misreads every later value. Strings that come back null
     * become empty to keep the non-null types, and a video written as null reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        planId = parcel.readInt()
        offset = parcel.readInt()
        name = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        instructions = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        athleteFirstName = parcel.readString() ?: ""
        athleteLastName = parcel.readString() ?: ""
        expectedDuration = parcel.readInt()
        equipment = parcel.readString() ?: ""
        completionTimestamp = parcel.readLong()
        video = parcel.readParcelable(VideoModel::class.java.classLoader)
        // createTypedArrayList gives null only for a list written as null; the items are added to
        // the existing RealmList, so exercises itself is never replaced.
        parcel.createTypedArrayList(ExerciseModel.CREATOR)?.let { exercises.addAll(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(planId)
        parcel.writeInt(offset)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(instructions)
        parcel.writeString(imageUrl)
        parcel.writeString(athleteFirstName)
        parcel.writeString(athleteLastName)
        parcel.writeInt(expectedDuration)
        parcel.writeString(equipment)
        parcel.writeLong(completionTimestamp)
        parcel.writeParcelable(video, flags)
        parcel.writeTypedList(exercises)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, id 12, offset 3, name Legs and five exercises print as WorkoutModel[12, day 3,
     * Legs, 5 exercises].
     */
    override fun toString(): String {
        return "WorkoutModel[$id, day $offset, $name, ${exercises.size} exercises]"
    }

    companion object {

        val creator: Parcelable.Creator<WorkoutModel> = object : Parcelable.Creator<WorkoutModel> {
            override fun createFromParcel(parcel: Parcel): WorkoutModel {
                return WorkoutModel(parcel)
            }

            override fun newArray(size: Int): Array<WorkoutModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutModel> = creator

        val DIFF_CALLBACK: DiffUtil.ItemCallback<WorkoutModel> = object : DiffUtil.ItemCallback<WorkoutModel>() {

            override fun areItemsTheSame(oldItem: WorkoutModel, newItem: WorkoutModel): Boolean {
                return oldItem.id == newItem.id
            }

            // Only name, offset and completionTimestamp count, so a change to exercises or
            // description alone does not rebind the row; completing a workout moves
            // completionTimestamp from 0 to its time and does.
            override fun areContentsTheSame(oldItem: WorkoutModel, newItem: WorkoutModel): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.offset == newItem.offset &&
                        oldItem.completionTimestamp == newItem.completionTimestamp
            }
        }
    }
}
