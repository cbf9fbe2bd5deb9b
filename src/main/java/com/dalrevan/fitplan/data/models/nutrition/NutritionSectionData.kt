/*
 * Holds one nutrition section's title, a presentation type code and optional featured recipes.
 */
package com.dalrevan.fitplan.data.models.nutrition

import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe

data class NutritionSectionData(
    val title: String,
    val presentationType: Int,
    val featuredRecipes: List<Recipe>?
)
