package com.dalrevan.fitplan.main.filters

import android.content.Context
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.main.filters.constraints.EqualsStringConstraint
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint
import com.dalrevan.fitplan.main.filters.constraints.NutritionFilterData
import com.dalrevan.fitplan.main.nutrition.NutritionDataManager
import com.dalrevan.fitplan.utils.LocaleUtils

/**
 * The recipes of the Nutrition screen as the recipe filter (NutritionFilterData) leaves them: the
 * filter screen's "Nutrition" sections (sort, course, tags) set the filter, the Nutrition screen and
 * the recipe search read it.
 */
class NutritionFilterManager(val nutritionDataManager: NutritionDataManager) {

    /**
     * The recipes grouped by course, the courses in the order they first appear. With courses or
     * tags picked, only the recipes in one of the picked courses or with one of the picked tags;
     * with sorting, each course's recipes by title.
     */
    fun getRecipesGroupedByCourses(context: Context): List<CourseRecipes> {
        val filter = nutritionFilterData
        var recipes = nutritionDataManager.getRecipeData(context)?.recipes ?: emptyList()
        if (filter.selectedCourseList.isNotEmpty() || filter.selectedTagsList.isNotEmpty()) {
            recipes = recipes.filter { recipe ->
                recipe.course.any { it in filter.selectedCourseList } ||
                        recipe.tags.orEmpty().any { it in filter.selectedTagsList }
            }
        }
        if (filter.isSorting) {
            recipes = recipes.sortedBy { LocaleUtils.getLocaleText(it.localeTitle) }
        }
        val courses = LinkedHashMap<String, MutableList<Recipe>>()
        recipes.forEach { recipe ->
            recipe.course.forEach { course -> courses.getOrPut(course) { mutableListOf() } += recipe }
        }
        return courses.map { CourseRecipes(it.key, it.value) }
    }

    /** The recipes whose title, in the device's language, holds the query (case ignored). */
    fun searchRecipes(context: Context, query: String): List<Recipe> {
        val recipes = nutritionDataManager.getRecipeData(context)?.recipes ?: emptyList()
        return recipes.filter { LocaleUtils.getLocaleText(it.localeTitle).contains(query.trim(), true) }
    }

    /** The filter screen's sections for recipes: sort, the courses and the tags of the recipes. */
    fun getFilterSections(context: Context): List<FilterSection> {
        val recipes = nutritionDataManager.getRecipeData(context)?.recipes ?: emptyList()
        val sort = FilterItem(
            context.getString(R.string.filter_button_sort_a_z),
            EqualsStringConstraint(CATEGORY_SORT, context.getString(R.string.filter_button_sort_a_z), KEY_SORTING, "title")
        )
        val courses = recipes.flatMap { it.course }.distinct().map {
            FilterItem(it, EqualsStringConstraint(CATEGORY_COURSE, it, KEY_COURSE, it))
        }
        val tags = recipes.flatMap { it.tags.orEmpty() }.distinct().map {
            FilterItem(it, EqualsStringConstraint(CATEGORY_TAGS, it, KEY_TAGS, it))
        }
        return listOf(
            FilterSection(context.getString(R.string.sort), 1, listOf(sort)),
            FilterSection(context.getString(R.string.course), 2, courses),
            FilterSection(context.getString(R.string.filter_title_tags), 2, tags)
        )
    }

    /** The sections' picks that make the recipe filter in force (the filter screen shows them picked). */
    fun getFilterConstraints(sections: List<FilterSection>): List<FilterConstraint> =
        sections.flatMap { it.options }.map { it.constraint }.filter {
            when (it.categoryIndex) {
                CATEGORY_SORT -> nutritionFilterData.isSorting
                CATEGORY_COURSE -> it.fieldValue in nutritionFilterData.selectedCourseList
                else -> it.fieldValue in nutritionFilterData.selectedTagsList
            }
        }

    /** The picks of the filter screen become the recipe filter (no picks: all recipes). */
    fun applyFilterConstraints(constraints: List<FilterConstraint>) {
        nutritionFilterData = NutritionFilterData().apply {
            isSorting = constraints.any { it.categoryIndex == CATEGORY_SORT }
            selectedCourseList = constraints.filter { it.categoryIndex == CATEGORY_COURSE }.map { it.fieldValue }
            selectedTagsList = constraints.filter { it.categoryIndex == CATEGORY_TAGS }.map { it.fieldValue }
        }
    }

    companion object {
        private const val CATEGORY_SORT = 0
        private const val CATEGORY_COURSE = 1
        private const val CATEGORY_TAGS = 2
        private const val KEY_SORTING = "sorting"
        private const val KEY_COURSE = "course"
        private const val KEY_TAGS = "tags"

        /** The recipe filter picked last, for as long as the app runs. */
        var nutritionFilterData = NutritionFilterData()
    }
}
