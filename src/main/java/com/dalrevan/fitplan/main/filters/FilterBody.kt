/*
 * Builds the request bodies that Gson serializes for filter and search calls, using the
 * `@SerializedName` keys on the root fields. `createFilterBody` walks a list of `FilterConstraint`
 * selections in order and folds each one into the shared `FilterParams` by category index.
 * Repeated picks in one category either widen a numeric range, join a comma-separated slug, or
 * cancel to null. It then clears combinations that cover every option and stamps the locale and
 * the user's gender. `createSearchBody` and `createFreeBody` fill only a few fields of a fresh
 * body.
 */
package com.dalrevan.fitplan.main.filters

import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.domain.user.Gender
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint
import com.dalrevan.fitplan.main.search.SearchType
import com.dalrevan.fitplan.utils.getValidLocale
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * `filterParams` and `sortParams` are vals built with the body, so every builder mutates these
 * nested objects in place rather than replacing them.
 */
class FilterBody {
    /**
     * Every field is nullable, and null means no constraint on that dimension; the builders in the
     * companion set only the fields their input touches.
     */
    class FilterParams {
        var athleteId: Long? = null

        var singleDay: Boolean? = null

        /**
         * Weekly frequency range, widened by each frequency selection, e.g. "4x-week" then
         * "6-7x-week" gives 4..7.
         */
        var minFreq: Int? = null
        var maxFreq: Int? = null

        /**
         * While `createFilterBody` runs, -1 marks a bound deliberately left open, unlike null,
         * which means untouched; every -1 is turned back into null before the body is returned.
         */
        var minDuration: Int? = null
        var maxDuration: Int? = null

        /**
         * Filled from the plan-length selections: "14-28" maps to 2..4, "28-42" to 4..6, and so
         * on.
         */
        var minPlanLength: Int? = null
        var maxPlanLength: Int? = null

        var location: String? = null

        var gender: String? = null

        var free: Boolean? = null

        /**
         * Comma-joined list built from the "unisex" gender pick and from categories 5, 6 and 7.
         */
        var slug: String? = null

        var locale: String? = null
    }

    class SortParams {
        var gender: String? = null

        var locale: String? = null
    }

    @SerializedName("search")
    var search: String? = null

    @SerializedName("filterParams")
    val filterParams = FilterParams()

    @SerializedName("showAthletes")
    var showAthletes: Boolean? = null

    @SerializedName("sortParams")
    val sortParams = SortParams()

    companion object {
        // Constraints are applied in list order, and most branches read what earlier constraints
        // in the same category already set, so the result depends on the combination of picks, not
        // just on each one alone.
        fun createFilterBody(constraints: List<FilterConstraint>): FilterBody {
            val body = FilterBody()
            val filterParams = body.filterParams
            constraints.forEach { constraint ->
                when (constraint.categoryIndex) {
                    // The first "male" or "female" sets that value, and any second gender pick,
                    // even the same value again, yields "both"; an unknown value clears gender.
                    0 -> when (constraint.fieldValue) {
                        // A second gender selection turns into "both"
                        "male" -> filterParams.gender =
                            if (filterParams.gender == null || filterParams.gender == "") "male" else "both"
                        "female" -> filterParams.gender =
                            if (filterParams.gender == null || filterParams.gender == "") "female" else "both"
                        "unisex" -> {
                            // "unisex" goes into the slug list rather than into gender, e.g. slug
                            // "yoga" becomes "yoga,unisex".
                            if (filterParams.slug != null && filterParams.slug!!.isNotEmpty()) {
                                filterParams.slug += ",unisex"
                            } else {
                                filterParams.slug = "unisex"
                            }
                        }
                        else -> filterParams.gender = null
                    }
                    // The first location pick sets it, and a second pick of either value resets it
                    // to null, so home plus gym sends no location filter.
                    1 -> filterParams.location = when (constraint.fieldValue) {
                        "home" -> if (filterParams.location == null || filterParams.location == "") "home" else null
                        "gym" -> if (filterParams.location == null || filterParams.location == "") "gym" else null
                        else -> null
                    }
                    // Same toggling as location: one pick sets false ("plan") or true ("single"),
                    // and a second pick resets to null.
                    2 -> filterParams.singleDay = when (constraint.fieldValue) {
                        "plan" -> if (filterParams.singleDay != null) null else false
                        "single" -> if (filterParams.singleDay != null) null else true
                        else -> null
                    }
                    // Unset bounds are seeded with `Int.MAX_VALUE` for min and 0 for max, so the
                    // first pick sets the range outright and later picks only widen it.
                    3 -> when (constraint.fieldValue) {
                        "1-3x-week" -> {
                            filterParams.minFreq = min(filterParams.minFreq ?: Int.MAX_VALUE, 1)
                            filterParams.maxFreq = max(filterParams.maxFreq ?: 0, 3)
                        }
                        "4x-week" -> {
                            filterParams.minFreq = min(filterParams.minFreq ?: Int.MAX_VALUE, 4)
                            filterParams.maxFreq = max(filterParams.maxFreq ?: 0, 4)
                        }
                        "5x-week" -> {
                            filterParams.minFreq = min(filterParams.minFreq ?: Int.MAX_VALUE, 5)
                            filterParams.maxFreq = max(filterParams.maxFreq ?: 0, 5)
                        }
                        "6-7x-week" -> {
                            filterParams.minFreq = min(filterParams.minFreq ?: Int.MAX_VALUE, 6)
                            filterParams.maxFreq = max(filterParams.maxFreq ?: 0, 7)
                        }
                        else -> {
                            filterParams.minFreq = null
                            filterParams.maxFreq = null
                        }
                    }
                    // Traces: "30" then "60" leaves both bounds at -1, and "60" then "30" does the
                    // same, so both are nulled below and no duration filter is sent.
                    4 -> {
                        when (constraint.fieldValue) {
                            "30" -> {
                                if (filterParams.minDuration == 60) {
                                    filterParams.minDuration = -1
                                } else {
                                    filterParams.minDuration = -1
                                    filterParams.maxDuration = max(filterParams.maxDuration ?: 0, 30)
                                }
                            }
                            "60" -> {
                                if (filterParams.maxDuration == 30) {
                                    filterParams.minDuration = -1
                                    filterParams.maxDuration = -1
                                } else {
                                    filterParams.minDuration = min(filterParams.minDuration ?: Int.MAX_VALUE, 60)
                                    filterParams.maxDuration = -1
                                }
                            }
                            "30-60" -> {
                                // With no earlier duration pick, both previous values are null:
                                // the first check sets max to 30, then the second overwrites it
                                // with 60, giving min null and max 60. After "30" (min -1, max
                                // 30), max becomes 60 and min stays -1, so only max 60 survives.
                                val (prevMin, prevMax) = Pair(filterParams.minDuration, filterParams.maxDuration)
                                // Merge with bounds left by earlier duration selections
                                if (prevMax != -1) {
                                    if (prevMax == 30) {
                                        filterParams.maxDuration = 60
                                    } else {
                                        filterParams.maxDuration = 30
                                    }
                                }

                                if (prevMin != -1 && prevMin != 0) {
                                    if (prevMin == 60) {
                                        filterParams.minDuration = 30
                                    } else {
                                        filterParams.maxDuration = 60
                                    }
                                }
                            }
                            else -> {
                                filterParams.minDuration = null
                                filterParams.maxDuration = null
                            }
                        }
                    }
                    // Categories 5, 6 and 7 share one slug list; each value is appended with a
                    // comma.
                    5, 6, 7 -> {
                        // Append
                        if (filterParams.slug != null && filterParams.slug!!.isNotEmpty()) {
                            filterParams.slug += "," + constraint.fieldValue
                        } else {
                            filterParams.slug = constraint.fieldValue
                        }
                    }
                    // "14" uses `Int.MIN_VALUE` as an open lower end and "56" uses `Int.MAX_VALUE`
                    // as an open upper end, and these values are sent as they are. For example,
                    // "14" plus "28-42" gives min `Int.MIN_VALUE` and max 6.
                    8 -> {
                        when (constraint.fieldValue) {
                            "14" -> {
                                filterParams.minPlanLength = Int.MIN_VALUE
                                filterParams.maxPlanLength = max(filterParams.maxPlanLength ?: 0, 2)
                            }
                            "14-28" -> {
                                filterParams.minPlanLength = min(filterParams.minPlanLength ?: Int.MAX_VALUE, 2)
                                filterParams.maxPlanLength = max(filterParams.maxPlanLength ?: 0, 4)
                            }
                            "28-42" -> {
                                filterParams.minPlanLength = min(filterParams.minPlanLength ?: Int.MAX_VALUE, 4)
                                filterParams.maxPlanLength = max(filterParams.maxPlanLength ?: 0, 6)
                            }
                            "42-56" -> {
                                filterParams.minPlanLength = min(filterParams.minPlanLength ?: Int.MAX_VALUE, 6)
                                filterParams.maxPlanLength = max(filterParams.maxPlanLength ?: 0, 8)
                            }
                            "56" -> {
                                filterParams.minPlanLength = min(filterParams.minPlanLength ?: Int.MAX_VALUE, 8)
                                filterParams.maxPlanLength = Int.MAX_VALUE
                            }
                        }
                    }
                }
            }

            //////////////////////////
            // Sanitize redundant constraints
            //////////////////////////

            if (filterParams.gender != null && filterParams.gender!!.isNotEmpty()) {
                // "both" always clears gender. "unisex" is removed from the slug only when the
                // list holds both a male and a female constraint, so picking "male" twice clears
                // gender but keeps "unisex".
                when (filterParams.gender) {
                    "both" -> run {
                        filterParams.gender = null
                        val genderConstraints = constraints.filter { it.categoryIndex == 0 }
                        val maleConstraint = genderConstraints.firstOrNull { it.fieldValue == "male" }
                        maleConstraint ?: return@run
                        val femaleConstraint = genderConstraints.firstOrNull { it.fieldValue == "female" }
                        femaleConstraint ?: return@run
                        // Male and female both selected - drop the unisex slug.
                        if (!filterParams.slug.isNullOrEmpty() && filterParams.slug!!.contains("unisex")) {
                            // Removes every "unisex" entry and rejoins the rest, e.g.
                            // "yoga,unisex" becomes "yoga".
                            val newSlug = filterParams.slug!!.split(",").toMutableList().apply {
                                this.removeAll { it == "unisex" }
                            }
                            filterParams.slug = newSlug.joinToString(",")
                        }
                    }
                }
            }
            // For example, "1-3x-week" plus "6-7x-week" gives 1..7.
            if (filterParams.minFreq == 1 && filterParams.maxFreq == 7) {
                // Both freq constraints are redundant
                filterParams.minFreq = null
                filterParams.maxFreq = null
            }

            // The -1 open-bound markers from the duration branch are cleared here, so the body
            // never carries -1 for duration.
            if (filterParams.minDuration == -1) {
                filterParams.minDuration = null
            }
            if (filterParams.maxDuration == -1) {
                filterParams.maxDuration = null
            }

            // Plan length is cleared only for the exact pair min 8 and max 2.
            if (filterParams.minPlanLength == 8 && filterParams.maxPlanLength == 2) {
                filterParams.minPlanLength = null
                filterParams.maxPlanLength = null
            }

            //////////////////////////

            val language = Locale.getDefault().getValidLocale()
            // The same locale string goes into both the filter and sort params.
            body.filterParams.locale = language
            body.sortParams.locale = language
            // `userGender!!` throws a `NullPointerException` if the user manager has no gender
            // yet. `Other` and `Both` leave the sort gender null.
            body.sortParams.gender = when (DalreVan.userManager.userGender!!) {
                Gender.Male -> "male"
                Gender.Female -> "female"
                Gender.Other, Gender.Both -> null
            }

            return body
        }

        // `PLANS` hides athletes and asks for multi-day entries, `WORKOUTS` asks for single-day
        // ones, and `ATHLETES` shows athletes. Any other type sends only the term and locale.
        fun createSearchBody(term: String, type: SearchType) = FilterBody().apply {
            this.search = term

            when (type) {
                SearchType.PLANS -> {
                    showAthletes = false
                    filterParams.singleDay = false
                }
                SearchType.WORKOUTS -> filterParams.singleDay = true
                SearchType.ATHLETES -> showAthletes = true
                else -> {}
            }

            // For every language other than "es", `filterParams.locale` stays null;
            // `sortParams.locale` always gets the language.
            val language = Locale.getDefault().getValidLocale()
            if (language == "es") {
                // Spanish: send an empty filter locale
                filterParams.locale = ""
            }
            sortParams.locale = language
        }

        // Only `free` is set, so this body carries no search term, locale or sort fields.
        fun createFreeBody() = FilterBody().apply {
            filterParams.free = true
        }
    }
}
