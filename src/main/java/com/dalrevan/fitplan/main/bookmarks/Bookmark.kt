/*
 * Describes one bookmarked workout as Gson maps it from JSON, where some keys differ from the
 * property names, such as workoutId to id and numOfExercises to exerciseCount. The no-argument
 * constructor that the defaults provide lets Gson keep zero or an empty string for keys the JSON
 * leaves out. DIFF_CALLBACK lets DiffUtil-based list adapters match rows by workout id and then
 * decide from the full field comparison whether a matched row needs rebinding.
 */
package com.dalrevan.fitplan.main.bookmarks

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

class Bookmark {

    @SerializedName("duration")
    var duration: Int = 0

    @SerializedName("numOfExercises")
    var exerciseCount: Int = 0

    /**
     * id holds the JSON workoutId, and it alone decides item identity in DIFF_CALLBACK.
     */
    @SerializedName("workoutId")
    var id: Long = 0

    /**
     * planId is not part of identity, so a new planId on an existing id updates the row in place.
     */
    @SerializedName("planId")
    var planId: Long = 0

    @SerializedName("timesCompleted")
    var timesCompleted: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("athleteName")
    var athleteName: String = ""

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("planImage")
    var planImage: String = ""

    @SerializedName("planImageLarge")
    var planImageLarge: String = ""

    @SerializedName("planImageSmall")
    var planImageSmall: String = ""

    @SerializedName("planName")
    var planName: String = ""

    @SerializedName("location")
    var location: String = ""

    @SerializedName("description")
    var description: String = ""

    companion object {
        /**
         * DiffUtil first pairs old and new bookmarks with areItemsTheSame and only calls
         * areContentsTheSame for those pairs.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Bookmark>() {

            override fun areItemsTheSame(oldItem: Bookmark, newItem: Bookmark): Boolean {
                // Two bookmarks with id 5 count as the same item even if every other field
                // differs.
                return oldItem.id == newItem.id
            }

            // Every field is compared, so a change to any of them such as timesCompleted
            // rebinds an existing row.
            override fun areContentsTheSame(oldItem: Bookmark, newItem: Bookmark): Boolean {
                return oldItem.name == newItem.name &&
                    oldItem.duration == newItem.duration &&
                    oldItem.exerciseCount == newItem.exerciseCount &&
                    oldItem.id == newItem.id &&
                    oldItem.planId == newItem.planId &&
                    oldItem.timesCompleted == newItem.timesCompleted &&
                    oldItem.athleteName == newItem.athleteName &&
                    oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.planImage == newItem.planImage &&
                    oldItem.planImageLarge == newItem.planImageLarge &&
                    oldItem.planImageSmall == newItem.planImageSmall &&
                    oldItem.planName == newItem.planName &&
                    oldItem.location == newItem.location &&
                    oldItem.description == newItem.description
            }
        }
    }

}
