package com.dalrevan.fitplan.data.models.nutrition.recipe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Recipe steps held as one string per language, keyed "en-US" and "es".
 */
data class Steps(
    @SerializedName("en-US")
    val en_US: String,
    val es: String
)  : Serializable {
    // Hash derived from the fields, consistent with equals
    override fun hashCode(): Int = 31 * en_US.hashCode() + es.hashCode()
}
