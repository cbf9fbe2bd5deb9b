/*
 * Carries one row of the plan overview list, either a workout day or a marker row for expanding or
 * collapsing the list, and can be passed through a Parcel. currentType picks the row kind from the
 * companion constants, and the rest-day and type-only constructors fill just the fields those rows
 * need. Parcel reading and writing go through the same fields in the same order, so the two must
 * change together.
 */
package com.dalrevan.fitplan.main.planoverview.holder

import android.os.Parcel
import android.os.Parcelable
import com.dalrevan.fitplan.data.models.user.UserWorkout
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel

class WorkoutDataHolder() : Parcelable {

    companion object {
        /**
         * Row kinds held in currentType; TYPE_REGULAR is the default whenever no type is given.
         */
        const val TYPE_REGULAR = 0
        const val TYPE_SHOW_ALL = 1
        const val TYPE_SHOW_LESS = 2

        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDataHolder> = object : Parcelable.Creator<WorkoutDataHolder> {
            override fun createFromParcel(source: Parcel): WorkoutDataHolder {
                return WorkoutDataHolder(source)
            }

            override fun newArray(size: Int): Array<WorkoutDataHolder?> {
                return arrayOfNulls(size)
            }
        }

    }

    @JvmField var currentType: Int = TYPE_REGULAR
    @JvmField var offset: Long = 0
    @JvmField var name: String? = null
    @JvmField var image: String? = null
    @JvmField var isRestDay: Boolean = false


    /**
     * Builds a rest-day row: offset is widened from Int to Long, and currentType stays
     * TYPE_REGULAR.
     */
    constructor(offset: Int, name: String?, image: String?) : this() {
        this.offset = offset.toLong()
        this.name = name
        this.image = image

        this.isRestDay = true
    }

    /**
     * Builds a marker row such as TYPE_SHOW_ALL or TYPE_SHOW_LESS; every other field keeps its
     * default.
     */
    constructor(workoutType: Int) : this() {
        currentType = workoutType
    }

    @JvmField var athleteFirstName: String? = null
    @JvmField var athleteLastName: String? = null

    @JvmField var workoutId: Long = 0

    @JvmField var planId: Long = 0

    @JvmField var isSingle: Boolean = false

    @JvmField var expectedDuration: Long = 0

    @JvmField var description: String? = null

    @JvmField var imageOffset: Long = 0

    @JvmField var screenshot: String? = null

    @JvmField var videoUrl: String? = null

    @JvmField var voiceOverUrl: String? = null

    @JvmField var exercises: ArrayList<ExerciseModel>? = null

    @JvmField var userWorkout: UserWorkout? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; currentType and isRestDay are
     * not in the parcel, so a recreated holder has TYPE_REGULAR and false.
     */
    constructor(source: Parcel) : this() {
        athleteFirstName = source.readString()
        athleteLastName = source.readString()
        workoutId = source.readLong()
        planId = source.readLong()
        // Any nonzero byte reads back as true; writeToParcel writes 1 or 0.
        isSingle = 0.toByte() != source.readByte()
        offset = source.readLong()
        expectedDuration = source.readLong()
        name = source.readString()
        description = source.readString()
        image = source.readString()
        imageOffset = source.readLong()
        screenshot = source.readString()
        videoUrl = source.readString()
        voiceOverUrl = source.readString()
        exercises = source.createTypedArrayList(ExerciseModel.CREATOR)
        userWorkout = source.readParcelable<UserWorkout>(UserWorkout::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(athleteFirstName)
        writeString(athleteLastName)
        writeLong(workoutId)
        writeLong(planId)
        writeByte((if (isSingle) 1 else 0).toByte())
        writeLong(offset)
        writeLong(expectedDuration)
        writeString(name)
        writeString(description)
        writeString(image)
        writeLong(imageOffset)
        writeString(screenshot)
        writeString(videoUrl)
        writeString(voiceOverUrl)
        // Pairs with createTypedArrayList on the reading side, so each ExerciseModel goes through
        // its own CREATOR.
        writeTypedList(exercises)
        writeParcelable(userWorkout, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
