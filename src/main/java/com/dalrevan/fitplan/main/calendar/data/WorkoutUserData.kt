/*
 * Carries a workout row plus the user's completion timestamp and user workout id as a Parcelable,
 * with a DiffUtil callback for list updates; CREATOR rebuilds it through the Parcel constructor,
 * which mirrors writeToParcel.
 */
package com.dalrevan.fitplan.main.calendar.data

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

data class WorkoutUserData(
        val id : Int,
        val planId : Int,
        val offset : Int,
        val name : String,
        val completionTimestamp : Long,
        val userWorkoutId : Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutUserData> = object : Parcelable.Creator<WorkoutUserData> {
            override fun createFromParcel(parcel: Parcel): WorkoutUserData {
                return WorkoutUserData(parcel)
            }

            override fun newArray(size: Int): Array<WorkoutUserData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Equality covers all six fields, so a newly set completionTimestamp makes DiffUtil treat
         * the row as a different item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<WorkoutUserData> = object : DiffUtil.ItemCallback<WorkoutUserData>() {
            override fun areItemsTheSame(oldItem: WorkoutUserData, newItem: WorkoutUserData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WorkoutUserData, newItem: WorkoutUserData): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Field order must match writeToParcel exactly: three ints, name, the long timestamp, then
     * userWorkoutId; reading the long as an int would shift every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(planId)
        parcel.writeInt(offset)
        parcel.writeString(name)
        // Written with writeLong so the full 64-bit value survives the parcel.
        parcel.writeLong(completionTimestamp)
        parcel.writeInt(userWorkoutId)
    }
}
