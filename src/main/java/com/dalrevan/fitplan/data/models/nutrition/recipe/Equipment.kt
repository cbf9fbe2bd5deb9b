package com.dalrevan.fitplan.data.models.nutrition.recipe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills en_US from the "en-US" key; there is no Spanish list.
 */
data class Equipment(
        @SerializedName("en-US")
        val en_US: List<String>
): Serializable
{
    // Identity-based hash instead of the generated content hash
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
