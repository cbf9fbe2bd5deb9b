/*
 * Gson maps one workout search result from JSON into this class, with each key named in
 * @SerializedName. @JvmField exposes each property as a plain public field with no getter or
 * setter. When a key is missing from the JSON, the initializer's default is kept: empty string,
 * zero or false.
 */
package com.dalrevan.fitplan.main.filters

import com.google.gson.annotations.SerializedName

class WorkoutSearchResult {

    @SerializedName("id")
    @JvmField
    var id: Int = 0
    @SerializedName("name")
    @JvmField
    var name: String = ""
    @SerializedName("description")
    @JvmField
    var description: String = ""
    @SerializedName("planId")
    @JvmField
    var planId: Int = 0
    @SerializedName("planName")
    @JvmField
    var planName: String = ""
    @SerializedName("athleteFirstName")
    @JvmField
    var athleteFirstName: String = ""
    @SerializedName("athleteLastName")
    @JvmField
    var athleteLastName: String = ""
    @SerializedName("athleteId")
    @JvmField
    var athleteId: String = ""
    /**
     * The JSON key "image" fills this field.
     */
    @SerializedName("image")
    @JvmField
    var imageUrl: String = ""
    @SerializedName("equipment")
    @JvmField
    var equipment: String = ""
    @SerializedName("type")
    @JvmField
    var type: String = ""
    @SerializedName("locale")
    @JvmField
    var locale: String = ""
    @SerializedName("bookmarked")
    @JvmField
    var bookmarked: Boolean = false
    @SerializedName("free")
    @JvmField
    var free: Boolean = false
    /**
     * The JSON key "durationMinutes" fills this field, and zero means the key was absent.
     */
    @SerializedName("durationMinutes")
    @JvmField
    var expectedDuration: Int = 0
    @SerializedName("completionCount")
    @JvmField
    var completionCount: Int = 0
    @SerializedName("location")
    @JvmField
    var location: Int = 0
}
