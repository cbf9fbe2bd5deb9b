/*
 * Plural ingredient name in two languages; Gson fills en_US from the "en-US" key.
 */
package com.dalrevan.fitplan.data.models.nutrition.ingredients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Plural(
    @SerializedName("en-US")
    val en_US: String,
    val es: String
): Serializable
