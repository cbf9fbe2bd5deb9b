/*
 * Ingredient name in two languages; Gson fills en_US from the "en-US" JSON key.
 */
package com.dalrevan.fitplan.data.models.nutrition.ingredients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Name(
    @SerializedName("en-US")
    val en_US: String,
    val es: String
): Serializable
