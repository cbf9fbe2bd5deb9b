/*
 * Holds nutrition filter choices: a sorting flag plus selected tags and courses.
 */
package com.dalrevan.fitplan.main.filters.constraints

class NutritionFilterData {
    var isSorting = false
    var selectedTagsList: List<String> = ArrayList()
    var selectedCourseList: List<String> = ArrayList()
}
