package com.dalrevan.fitplan.data.models.nutrition.recipe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Title per language; its field-based equals decides DiffUtil item identity for Recipe.
 */
data class LocaleTitle(
    @SerializedName("en-US")
    val en_US: String,
    val es: String
)  : Serializable {
    // Hash derived from the fields, consistent with equals
    override fun hashCode(): Int = 31 * en_US.hashCode() + es.hashCode()
}
