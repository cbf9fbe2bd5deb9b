/*
 * Groups recipes under a shared Title, listing them as plain strings.
 */
package com.dalrevan.fitplan.data.models.nutrition.recipe

import java.io.Serializable

data class RecipeCollection(
    val recipes: List<String>,
    val title: Title
): Serializable
