/*
 * Loads the bundled recipe and ingredient JSON assets with Gson and answers queries over them:
 * featured recipes, ingredients grouped by section, trainer IDs, trainer recipe counts and lookup
 * by recipe ID. Nothing is cached, so each query re-reads and re-parses the asset it needs on
 * every call. Load failures are logged and become null, which the queries turn into null, empty,
 * zero or blank results.
 */
package com.dalrevan.fitplan.main.nutrition

import android.content.Context
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.ingredients.Ingredients
import com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.data.models.nutrition.recipe.RecipeData
import com.dalrevan.fitplan.utils.LocaleUtils
import com.google.gson.Gson
import java.io.InputStreamReader
import java.util.Locale
import timber.log.Timber

class NutritionDataManager {
    fun getRecipeData(context: Context): RecipeData? {
        try {
            val inputStream = context.assets.open(RECIPE_DB)
            val inputStreamReader = InputStreamReader(inputStream)
            // use closes the reader whether parsing succeeds or throws; a throw then reaches the
            // catch below.
            return inputStreamReader.use { Gson().fromJson(it, RecipeData::class.java) }
        }catch (e: Exception){
            Timber.e(e,"Error loading recipes from $RECIPE_DB")
        }
        return null
    }

    private fun getIngredientsData(context: Context): Ingredients?{
        try {
            val inputStream = context.assets.open(INGREDIENTS_DB)
            val inputStreamReader = InputStreamReader(inputStream)
            return inputStreamReader.use { Gson().fromJson(it, Ingredients::class.java) }
        }catch (e: Exception){
            Timber.e(e,"Error loading recipes from $INGREDIENTS_DB")
        }
        return null
    }

    fun getFeaturedRecipes(context: Context): List<Recipe>? {
        getRecipeData(context)?.let {
            val key = context.getString(R.string.key_featured_recipes)
            return filterRecipesByCollection(key, it)
        }
        return null
    }

    /**
     * Collects the recipe IDs of every collection whose localized title equals collectionName,
     * then, for each ID in that order, appends the recipes whose id matches and whose localized
     * title is not empty. IDs listed in several matching collections repeat: collections [r1, r2]
     * and [r2] give r1, r2, r2.
     */
    private fun filterRecipesByCollection(collectionName: String, recipeData: RecipeData): List<Recipe>{
        // The language is read once, so every collection is checked against the same title field.
        val locale = Locale.getDefault()
        val matchingRecipeIds = mutableListOf<String>()
        val matchingRecipes = mutableListOf<Recipe>()
        recipeData.recipeCollections.forEach { collection ->
            // Collection titles are matched in Spanish or US English depending on the device language
            if (locale.language.contains("es", true)){
                if (collection.title.es == collectionName){
                    matchingRecipeIds += collection.recipes
                }
            } else {
                if (collection.title.en_US == collectionName){
                    matchingRecipeIds += collection.recipes
                }
            }
        }

        matchingRecipeIds.forEach { id ->
            val recipes = recipeData.recipes.filter { recipe ->
                recipe.id == id && LocaleUtils.getLocaleText(recipe.localeTitle).isNotEmpty()
            }.toMutableList()
            matchingRecipes += recipes
        }
        return matchingRecipes
    }

    /**
     * Groups ingredients by section in order of first appearance, since mutableMapOf keeps
     * insertion order: sections Base, Sauce, Base give (Base, [i1, i3]), (Sauce, [i2]). The
     * grouped lists hold the recipe's own Ingredient objects, so setting localeTitle changes the
     * recipe too.
     */
    fun getSectionIngredientsFromRecipe(context: Context, recipe: Recipe): List<Pair<String, List<Ingredient>>> {
        val ingredientsReipes = recipe.ingredients
        val groupedMap: MutableMap<String, MutableList<Ingredient>> = mutableMapOf()
        for (ingredient in ingredientsReipes){
            val section = ingredient.section
            if (section !in groupedMap){
                groupedMap[section] = mutableListOf()
            }
            groupedMap[section]?.add(ingredient)
        }
        val pairList: List<Pair<String, List<Ingredient>>> = groupedMap.toList()
        // Parsed once and shared by every title lookup below.
        val ingredients = getIngredientsData(context)

        for (pair in pairList){
            pair.second.forEach { ingredient ->
                ingredient.localeTitle = getIngredientTitle(ingredient.ingredient, ingredients)
            }
        }
        return pairList
    }

    /**
     * Linear scan where the first matching id wins; returns "" when the catalogue failed to load
     * or no id matches.
     */
    private fun getIngredientTitle(ingredient: String, ingredients: Ingredients?): String{
        val ingredientsList = ingredients?.ingredients

        ingredientsList?.forEach { ingredientItem ->
            if (ingredientItem.id == ingredient) {
                return LocaleUtils.getLocaleText(ingredientItem.name)
            }
        }
        return ""
    }

    /**
     * The name must match a trainer (case-insensitively), because first throws
     * NoSuchElementException when none does, including when the recipe asset failed to load.
     */
    fun getTrainerIdsFromRecipe(context: Context, trainer: String): List<String>? {
        val recipeData = getRecipeData(context)
        val trainers = recipeData?.trainers ?: emptyList()
        return trainers.first {
            it.name.equals(trainer, true)
        }.trainerIDs
    }

    /**
     * Matching here is exact and case-sensitive, and the count is 0 when the asset fails to load.
     */
    fun getTrainerRecipeCount(context: Context, trainer: String): Int {
        val recipeData = getRecipeData(context)
        val recipes = recipeData?.recipes ?: emptyList()
        return recipes.count {
            it.trainer == trainer
        }
    }

    /**
     * Null both when the asset fails to load and when no recipeId matches.
     */
    fun getRecipeFromId(context: Context, recipeId: String): Recipe? {
        val recipeData = getRecipeData(context)
        return recipeData?.recipes?.firstOrNull { it.recipeId == recipeId }
    }

    companion object {
        const val RECIPE_DB = "recipe-db.json"
        const val INGREDIENTS_DB = "ingredients-db.json"
    }
}
