/*
 * Holds workout search criteria that Gson serializes under the SerializedName keys. Only
 * searchTerm comes from the constructor, while free and location stay null until a caller assigns
 * them.
 */
package com.dalrevan.fitplan.data.net.request

import com.google.gson.annotations.SerializedName

class WorkoutSearchRequest(searchTerm: String) {
    @SerializedName("searchTerm")
    var searchTerm: String = ""
    @SerializedName("equipment")
    var equipment: String = ""
    @SerializedName("tag")
    var tag: String = ""
    @SerializedName("free")
    var free: Boolean? = null
    @SerializedName("location")
    var location: Int? = null

    /**
     * init runs after the property initializers, so the constructor's searchTerm replaces the
     * default.
     */
    init {
        this.searchTerm = searchTerm
        this.equipment = ""
        this.tag = ""
    }
}
