/*
 * Holds one recipe read by Gson from JSON: nutrition figures, ingredients, and en-US/es text
 * blocks. It is Serializable so it can be passed whole. Its companion supplies a DiffUtil callback
 * that lets a RecyclerView adapter match and compare recipes by their title.
 */
package com.dalrevan.fitplan.data.models.nutrition.recipe

import androidx.recyclerview.widget.DiffUtil

import com.dalrevan.fitplan.utils.LocaleUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "title" fills localeTitle, and tags is the only field typed as nullable.
 */
data class Recipe(
    val calories: Float,
    val carbs: Float,
    val course: List<String>,
    val equipment: Equipment,
    val fat: Float,
    val fiber: Float,
    val id: String,
    val image: String,
    val ingredients: List<Ingredient>,
    val introduction: Introduction,
    val protein: Float,
    val recipeId: String,
    val servings: Float,
    val steps: Steps,
    val sugar: Float,
    val tags: List<String>?,
    @SerializedName("title")
    val localeTitle: LocaleTitle,
    val trainer: String
): Serializable {
    // Hash derived from the same fields that equals compares
    override fun hashCode(): Int = listOf(
        calories, carbs, course, equipment, fat, fiber, id, image, ingredients,
        introduction, protein, recipeId, servings, steps, sugar, tags, localeTitle, trainer
    ).hashCode()

    companion object {
        // Identity rests on the title alone: two recipes whose en-US and es titles both match
        // count as one item, whatever their ids.
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Recipe> = object : DiffUtil.ItemCallback<Recipe>() {
            override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                return oldItem.localeTitle == newItem.localeTitle
            }

            // Compares just the string LocaleUtils.getLocaleText picks from each title, not
            // nutrition or other fields.
            override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                return LocaleUtils.getLocaleText(oldItem.localeTitle) == LocaleUtils.getLocaleText(newItem.localeTitle)
            }
        }
    }
}
