/*
 * Loads recipe data for the nutrition screen off the main thread and publishes it through two
 * LiveData streams. Each load call launches a coroutine on Dispatchers.IO in viewModelScope. It
 * asks the NutritionFilterManager, or the nutritionDataManager that manager holds, for data and
 * posts the result, so observers receive it on the main thread. The nested factory builds the view
 * model together with its manager chain, for use with ViewModelProvider.
 */
package com.dalrevan.fitplan.main.nutrition

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.NutritionSectionData
import com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes
import com.dalrevan.fitplan.main.filters.NutritionFilterManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NutritionViewModel(private val nutritionFilterManager: NutritionFilterManager) : ViewModel() {

    private val _featuredRecipesLD = MutableLiveData<NutritionSectionData>()
    fun observeFeaturedRecipes(): LiveData<NutritionSectionData> = _featuredRecipesLD

    fun loadFeaturedRecipes(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val values = nutritionFilterManager.nutritionDataManager.getFeaturedRecipes(context)
            // postValue is used rather than setValue because this runs on an IO thread; if two
            // results are posted before the main thread runs, observers see only the later one.
            _featuredRecipesLD.postValue(
                NutritionSectionData(
                    context.getString(R.string.key_featured_recipes),
                    6, values
                )
            )
        }
    }

    private val _recipesFromCoursesLD = MutableLiveData<List<CourseRecipes>>()
    fun observeRecipesFromCourses(): LiveData<List<CourseRecipes>> = _recipesFromCoursesLD

    fun loadRecipesGroupedByCourses(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val sections = nutritionFilterManager.getRecipesGroupedByCourses(context)
            _recipesFromCoursesLD.postValue(sections)
        }
    }

    class NutritionViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each view model gets a fresh NutritionFilterManager wrapping a fresh
            // NutritionDataManager, whatever modelClass was requested.
            return NutritionViewModel(
                NutritionFilterManager(
                    NutritionDataManager()
                )
            ) as T
        }
    }
}
