/*
 * Serializable ingredient record pairing an aisle and id with Name and Plural values.
 */
package com.dalrevan.fitplan.data.models.nutrition.ingredients

import java.io.Serializable

data class Ingredient(
    val aisle: String,
    val id: String,
    val name: Name,
    val plural: Plural

) : Serializable
