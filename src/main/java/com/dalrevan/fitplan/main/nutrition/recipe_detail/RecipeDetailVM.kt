package com.dalrevan.fitplan.main.nutrition.recipe_detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.main.nutrition.NutritionDataManager
import com.dalrevan.fitplan.utils.LocaleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each data set is exposed as read-only LiveData backed by a private MutableLiveData, so only this
 * ViewModel publishes values. Observers get nothing until the matching load finishes. Work in
 * viewModelScope is cancelled when the ViewModel is cleared, so a lookup still running then never
 * posts.
 */
class RecipeDetailVM(
    private val nutritionDataManager: NutritionDataManager,
) : ViewModel() {
    private val _sectionIngredientsLD: MutableLiveData<List<Pair<String, List<Ingredient>>>> =
        MutableLiveData()

    fun observeSectionIngredients(): LiveData<List<Pair<String, List<Ingredient>>>> {
        return _sectionIngredientsLD
    }

    /**
     * Load the section ingredients for the specified recipe.
     * @param context the context to use to get the recipe data.
     * @param recipe the recipe to load the section ingredients for.
     */
    fun loadSectionIngredients(context: Context, recipe: Recipe) {
        // Runs on the IO dispatcher, so postValue is required instead of setValue. If two loads
        // finish before the main thread handles them, observers see only the last value. Results
        // arrive in completion order, not call order.
        viewModelScope.launch(Dispatchers.IO) {
            val ingredients = nutritionDataManager.getSectionIngredientsFromRecipe(context, recipe)
            _sectionIngredientsLD.postValue(ingredients)
        }
    }

    private val _stepsLD: MutableLiveData<String> = MutableLiveData()

    fun observeRecipeSteps(): LiveData<String> {
        return _stepsLD
    }

    /**
     * Get the steps from the translation matching the current locale from the recipe
     * @param recipe the recipe to get the steps for.
     */
    fun loadCookingSteps(recipe: Recipe) {
        viewModelScope.launch(Dispatchers.IO) {
            val cookingSteps = recipe.steps
            val steps = LocaleUtils.getLocaleText(cookingSteps)
            _stepsLD.postValue(steps)
        }
    }

    private val _trainerIDsLD: MutableLiveData<List<String>> = MutableLiveData()

    fun observeTrainerImageIDs(): LiveData<List<String>> {
        return _trainerIDsLD
    }

    /**
     * Loads the trainer IDs for the given recipe.
     * @param context the context to use to get the trainer IDs.
     * @param recipe the recipe value used to look up the trainer IDs.
     */
    fun loadTrainerImage(context: Context, recipe: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val photo = nutritionDataManager.getTrainerIdsFromRecipe(context, recipe)
            _trainerIDsLD.postValue(photo)
        }
    }

    private val _recipeCountLD: MutableLiveData<Int> = MutableLiveData()

    fun observeMealPlanCount(): LiveData<Int> {
        return _recipeCountLD
    }

    /**
     * Loads the number of recipes the trainer has.
     * @param context the context to use to get the recipe count.
     * @param trainer the trainer to count the recipes for.
     */
    fun loadMealPlanCount(context: Context, trainer: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val mealPlanCount = nutritionDataManager.getTrainerRecipeCount(context, trainer)
            _recipeCountLD.postValue(mealPlanCount)
        }
    }

    private val _recipeFromIdLD: MutableLiveData<Recipe> = MutableLiveData()

    fun observeRecipeFromId(): LiveData<Recipe> {
        return _recipeFromIdLD
    }

    /**
     * Loads the recipe from the recipe id.
     * @param context the context to use to get the recipe object.
     * @param recipeId the recipe id to get.
     */
    fun loadRecipeFromId(context: Context, recipeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val recipe = nutritionDataManager.getRecipeFromId(context, recipeId)
            _recipeFromIdLD.postValue(recipe)
        }
    }

    class RecipeDetailViewModelFactory(private val context: Context) :
        ViewModelProvider.Factory {
        /**
         * Every request through this factory yields a RecipeDetailVM with a new
         * NutritionDataManager. modelClass is not checked and the cast is unchecked, so callers
         * must request RecipeDetailVM.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecipeDetailVM(
                NutritionDataManager(),
            ) as T
        }
    }
}
