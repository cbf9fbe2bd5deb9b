/*
 * Wraps a list of Ingredient records in one Serializable object.
 */
package com.dalrevan.fitplan.data.models.nutrition.ingredients

import java.io.Serializable

data class Ingredients(
    val ingredients: List<Ingredient>
) : Serializable
