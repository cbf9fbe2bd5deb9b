/*
 * Pairs an en-US and a Spanish string, with Gson reading the former from key "en-US".
 */
package com.dalrevan.fitplan.data.models.nutrition.recipe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Title(
    @SerializedName("en-US")
    val en_US: String,
    val es: String
): Serializable
