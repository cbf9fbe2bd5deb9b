/*
 * Carries one workout row between Android components as a Parcelable and tells a RecyclerView
 * DiffUtil how to compare rows; CREATOR rebuilds it through the Parcel constructor.
 */
package com.dalrevan.fitplan.main.calendar.data

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

data class WorkoutData(
        val id : Int,
        val planId : Int,
        val offset : Int,
        val name : String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutData> = object : Parcelable.Creator<WorkoutData> {
            override fun createFromParcel(parcel: Parcel): WorkoutData {
                return WorkoutData(parcel)
            }

            override fun newArray(size: Int): Array<WorkoutData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both checks use data-class equality over all four fields, so a change to any field marks
         * a different item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<WorkoutData> = object : DiffUtil.ItemCallback<WorkoutData>() {
            override fun areItemsTheSame(oldItem: WorkoutData, newItem: WorkoutData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WorkoutData, newItem: WorkoutData): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Must read in the same order writeToParcel writes: three ints, then name; the !! throws if a
     * null string is read there.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
    )

    /**
     * No file descriptors are written, so no content flags apply.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(planId)
        parcel.writeInt(offset)
        parcel.writeString(name)
    }
}
