/*
 * Holds one video value per language; Gson reads en_US from the "en-US" JSON key.
 */
package com.dalrevan.fitplan.data.models.nutrition.recipe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ExternalVideo(
        @SerializedName("en-US")
        val en_US: String,
        val es: String
): Serializable
