/*
 * Carries one feed entry's id, title and photo URL through a Parcel and through RecyclerView list
 * diffing. The Parcel constructor must read the fields in the same order that writeToParcel writes
 * them, and the CREATOR companion rebuilds entries through that constructor.
 */
package com.dalrevan.fitplan.main.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class FeedTitle(val id: String, val title: String, val photoUrl: String): Parcelable {

    /**
     * A null read becomes an empty string, so the non-null fields always get a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedTitle> {
        override fun createFromParcel(parcel: Parcel): FeedTitle {
            return FeedTitle(parcel)
        }

        override fun newArray(size: Int): Array<FeedTitle?> {
            return arrayOfNulls(size)
        }

        /**
         * Rows match by id alone, and equality of all three fields then decides whether a matched
         * row needs rebinding.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedTitle>() {
            override fun areItemsTheSame(oldItem: FeedTitle, newItem: FeedTitle): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FeedTitle, newItem: FeedTitle): Boolean {
                return oldItem == newItem
            }
        }
    }
}
