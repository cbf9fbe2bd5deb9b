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
    // Identity-based hash, not derived from the fields
    override fun hashCode(): Int = super.hashCode()
}
