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
    // Identity-based hash, not derived from the fields
    override fun hashCode(): Int = super.hashCode()
}
