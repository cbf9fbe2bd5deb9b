/*
 * A Serializable bundle of recipe collections, recipes and trainers in one payload.
 */
package com.dalrevan.fitplan.data.models.nutrition.recipe

import java.io.Serializable

data class RecipeData(
    val recipeCollections: List<RecipeCollection>,
    val recipes: List<Recipe>,
    val trainers: List<Trainer>
): Serializable
