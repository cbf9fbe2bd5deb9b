/*
 * Groups a mutable list of recipes under a single course name.
 */
package com.dalrevan.fitplan.data.models.nutrition.recipe

import java.io.Serializable

data class CourseRecipes(
        val courseName: String,
        val recipes: MutableList<Recipe>
): Serializable
