package com.dalrevan.fitplan.data.models.nutrition.recipe

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

/**
 * Gson fills en_US from the "en-US" key; there is no Spanish list.
 */
data class Equipment(
        @SerializedName("en-US")
        val en_US: List<String>
): Serializable
{
    // Content hash over the equipment list, consistent with the generated equals
    override fun hashCode(): Int {
        return Objects.hashCode(en_US)
    }
}
