/*
 * Describes one exercise in a workout and stores it with Realm. It can be passed as a Parcelable
 * and compared in a RecyclerView diff. Its set layout comes from the text field sets, which
 * SetDataMapper parses into supersets. Those supersets are cached in cachedSets and the user's
 * values from userExerciseData are laid over them. getSetsCount and the diff callback build on
 * that parsed or raw text.
 */
package com.dalrevan.fitplan.data.models.workouts

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.dalrevan.fitplan.data.exception.IllegalSetFormat
import com.dalrevan.fitplan.data.mapper.SetDataMapper
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class ExerciseModel : RealmObject, Parcelable {

    @PrimaryKey
    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("description")
    var description = ""

    @Deprecated("This should no longer be used in favor of the exerciseSets field")
    @SerializedName("sets")
    var sets = ""

    @SerializedName("tips")
    var tips = ""

    @SerializedName("video")
    var video: VideoModel? = null

    @SerializedName("defaultPrepPeriodSeconds")
    var defaultPrepPeriodSeconds = 0

    @SerializedName("templateId")
    var templateId = 0

    @SerializedName("workoutId")
    var workoutId = 0

    @SerializedName("offset")
    var offset = 0

    @SerializedName("exerciseSets")
    var exerciseSets: RealmList<ExerciseData>? = null

    /**
     * Not written to the Parcel, so it resets to false on an instance rebuilt from one.
     */
    var isVideoCached = false

    @Ignore
    var cachedSets: List<SuperSetModel>? = null

    /**
     * Set this before the first getSetsArray call: the values are only merged while the cache is
     * being filled.
     */
    @Ignore
    var userExerciseData: List<ExerciseData>? = listOf()

    /**
     * Reads fields in exactly the order writeToParcel writes them; exerciseSets, isVideoCached and
     * both ignored fields are not carried.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // The non-null assertions rely on the writer having written these string fields, which
        // default to empty strings.
        name = parcel.readString()!!
        description = parcel.readString()!!
        sets = parcel.readString()!!
        tips = parcel.readString()!!
        templateId = parcel.readInt()
        workoutId = parcel.readInt()
        offset = parcel.readInt()
        defaultPrepPeriodSeconds = parcel.readInt()
        video = parcel.readParcelable<VideoModel>(VideoModel::class.java.classLoader)
    }

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(sets)
        parcel.writeString(tips)
        parcel.writeInt(templateId)
        parcel.writeInt(workoutId)
        parcel.writeInt(offset)
        parcel.writeInt(defaultPrepPeriodSeconds)
        parcel.writeParcelable(video, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getTipsArray(): List<String> {
        // Strips bullet markers, turns CRLF into LF and splits on blank lines, so "• a\r\n\r\n• b"
        // gives ["a", "b"].
        return tips.replace("• ", "").replace("\r\n", "\n").split("\n\n")
    }

    // Parses the sets once and overlays the user's own values onto them
    fun getSetsArray(): List<SuperSetModel> {
        return try {
            if (cachedSets == null) {
                // If parsing throws, cachedSets stays null and the next call tries to parse again.
                cachedSets = SetDataMapper.transformToSets(sets)
                if (!userExerciseData.isNullOrEmpty()) {
                    if (cachedSets!!.size > 1) {
                        // Matches user values to subsets by name; a null name becomes "", and for
                        // duplicate names the last entry wins.
                        val map = userExerciseData!!.map { (it.name ?: "") to it }.toMap()
                        cachedSets!!.forEach { supersets ->
                            supersets.subsets.forEach { setModel ->
                                val setData = map[setModel.name]

                                if (setData != null)
                                    setModel.updateValues(setData)
                            }
                        }
                    } else {

                        // With a single superset, every subset gets the first user entry's values,
                        // whatever its name.
                        cachedSets!![0].subsets.forEach { set ->
                            set.updateValues(userExerciseData!![0])
                        }
                    }
                }
                cachedSets!!
            } else
                cachedSets!!

        } catch (e: IllegalSetFormat) {
            e.printStackTrace()
            // A set text that cannot be parsed yields an empty list, so callers see no sets.
            listOf()
        }
    }

    fun getSetSummary(): String {
        // Returns the text before the first line break: "3 x 10\nrest" gives "3 x 10". A break at
        // index 0 is not > 0, so then the whole string is returned.
        return sets.substring(0, if (sets.indexOf("\n") > 0) sets.indexOf("\n") else sets.length)
    }

    fun getSetsCount(): Int {
        var count = 0
        // Adds up the subsets of all supersets, so a parse failure counts 0.
        getSetsArray().forEach { if (it.subsets != null) count += it.subsets.size }
        return count
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseModel> = object : Parcelable.Creator<ExerciseModel> {
            override fun createFromParcel(parcel: Parcel): ExerciseModel {
                return ExerciseModel(parcel)
            }

            override fun newArray(size: Int): Array<ExerciseModel?> {
                return arrayOfNulls(size)
            }
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<ExerciseModel> = object : DiffUtil.ItemCallback<ExerciseModel>() {

            override fun areItemsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
                // Items are the same entry when their ids match.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
                // Only name and the raw set text are compared, so changes to other fields do not
                // mark the item as changed.
                return oldItem.name == newItem.name &&
                        oldItem.sets == newItem.sets
            }
        }
    }

}
