package com.dalrevan.fitplan.main.filters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.RecyclerViewHolder
import com.dalrevan.fitplan.main.filters.constraints.ContainsConstraint
import com.dalrevan.fitplan.main.filters.constraints.EqualsStringConstraint
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint

/**
 * Shows one row per filter section and keeps the set of selected constraints across all sections.
 * On the "Home" screen the sections are built here; on any other screen they are the ones passed
 * in.
 */
class FilterOptionsRecyclerAdapter(
    private val context: Context,
    private val filterClickListener: () -> Unit,
    private val screen: String,
    private val nutritionFilterData: List<FilterSection>
) :
    ListAdapter<FilterSection, RecyclerViewHolder>(object :
        DiffUtil.ItemCallback<FilterSection>() {
        override fun areItemsTheSame(oldItem: FilterSection, newItem: FilterSection): Boolean {
            // Sections are matched by title, so two sections with the same title would be treated
            // as the same item.
            return oldItem.sectionTitle == newItem.sectionTitle
        }

        override fun areContentsTheSame(oldItem: FilterSection, newItem: FilterSection): Boolean {
            // Only the title and column count are compared, so a section whose filterItems changed
            // but whose title and numColumns did not counts as unchanged and is not rebound by the
            // diff.
            return oldItem.sectionTitle == newItem.sectionTitle &&
                    oldItem.numColumns == newItem.numColumns
        }
    }) {
    // Property initializers run in declaration order, so this list is built before the init block
    // submits it. getAllFilters reads only context and the constructor values, which are already
    // set at this point.
    private val allFilters = getAllFilters()
    private val selectedConstraints: HashSet<FilterConstraint> = HashSet()

    // The click toggles the constraint in or out of the set. This relies on the constraint's
    // equals and hashCode, since a HashSet decides membership that way.
    private val onFilterSelected = FilterSectionViewHolder.FilterItemClickListener { item ->
        if (selectedConstraints.contains(item.constraint)) {
            selectedConstraints.remove(item.constraint)
        } else {
            selectedConstraints.add(item.constraint)
        }

        // The outside listener runs after the set has changed but before the list is resubmitted.
        // It therefore sees the new selection while the old sections are still on screen.
        filterClickListener()
        // Filtering always starts again from allFilters, so a section hidden by an earlier click
        // comes back once its hiding condition no longer holds. Constraints chosen inside a hidden
        // section stay in selectedConstraints and are still returned by getFilterConstraints.
        updateAvailableFilters()
    }

    init {
        // setHasStableIds throws once observers are registered, so it must be called here, before
        // the adapter is attached to a RecyclerView.
        setHasStableIds(true)
        // submitList computes its diff asynchronously, so the rows may appear after construction
        // returns.
        submitList(allFilters)
    }

    // With stable ids on, the id is simply the position. When a section is hidden, the sections
    // after it move up and take over the ids of their new positions.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so RecyclerView never hands a holder built for
        // one section to another section. onCreateViewHolder ignores the value and always builds a
        // FilterSectionViewHolder.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return FilterSectionViewHolder(parent, onFilterSelected)
    }

    // The cast holds because onCreateViewHolder only creates FilterSectionViewHolder. The holder
    // receives the live selection set, not a copy, so it reads the current state each time it is
    // bound.
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        (holder as FilterSectionViewHolder).bind(getItem(position), selectedConstraints)
    }

    private fun getAllFilters(): List<FilterSection> {
        // This is an exact, case-sensitive string match. Any other screen value, including an
        // empty one, uses nutritionFilterData.
        return if (screen == "Home")
            getHomeFilters()
        else
            nutritionFilterData
    }

    // categoryIndex runs 0 to 8 in the same order the sections are appended. That is the order
    // getFilterConstraints sorts by, so a new section should take the next index and be appended
    // in sequence.
    private fun getHomeFilters(): List<FilterSection> {
        val filterData = mutableListOf<FilterSection>()

        // Within this section, female and male compare the "sex" key for equality, while unisex is
        // matched as contained in "metadata".
        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_gender),
            numColumns = 3,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_gender_female),
                    iconResId = R.drawable.ic_female,
                    constraint = EqualsStringConstraint(
                        categoryIndex = 0,
                        displayName = context.getString(R.string.filter_chip_gender_female),
                        key = "sex",
                        value = "female"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_gender_male),
                    iconResId = R.drawable.ic_male,
                    constraint = EqualsStringConstraint(
                        categoryIndex = 0,
                        displayName = context.getString(R.string.filter_chip_gender_male),
                        key = "sex",
                        value = "male"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_gender_unisex),
                    iconResId = R.drawable.ic_unisex,
                    constraint = ContainsConstraint(
                        categoryIndex = 0,
                        displayName = context.getString(R.string.filter_chip_gender_unisex),
                        key = "metadata",
                        value = "unisex"
                    )
                )
            )
        ).apply {
            filterData += this
        }

        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_location),
            numColumns = 2,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_location_home),
                    iconResId = R.drawable.ic_home,
                    constraint = ContainsConstraint(
                        categoryIndex = 1,
                        displayName = context.getString(R.string.filter_chip_location_home),
                        key = "metadata",
                        value = "home"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_location_gym),
                    iconResId = R.drawable.ic_gym,
                    constraint = ContainsConstraint(
                        categoryIndex = 1,
                        displayName = context.getString(R.string.filter_chip_location_gym),
                        key = "metadata",
                        value = "gym"
                    )
                )
            )
        ).apply {
            filterData += this
        }

        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_plan_type),
            numColumns = 2,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_plan),
                    constraint = ContainsConstraint(
                        categoryIndex = 2,
                        displayName = context.getString(R.string.filter_chip_type_plan),
                        key = "plan",
                        value = "plan"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_single),
                    constraint = ContainsConstraint(
                        categoryIndex = 2,
                        displayName = context.getString(R.string.filter_chip_type_single),
                        key = "single",
                        value = "single"
                    )
                )
            )
        ).apply {
            filterData += this
        }

        // The frequency section is one of the two that are hidden when only single workouts are
        // selected.
        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_frequency),
            subTitle = context.getString(R.string.filter_subtitle_frequency),
            numColumns = 2,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_frequency_1),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 3,
                        displayName = context.getString(R.string.filter_chip_frequency_1),
                        key = "metadata",
                        value = "1-3x-week"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_frequency_4),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 3,
                        displayName = context.getString(R.string.filter_chip_frequency_4),
                        key = "metadata",
                        value = "4x-week"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_frequency_5),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 3,
                        displayName = context.getString(R.string.filter_chip_frequency_5),
                        key = "metadata",
                        value = "5x-week"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_frequency_6),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 3,
                        displayName = context.getString(R.string.filter_chip_frequency_6),
                        key = "metadata",
                        value = "6-7x-week"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_duration),
            subTitle = context.getString(R.string.filter_subtitle_duration),
            numColumns = 3,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_duration_low),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 4,
                        displayName = context.getString(R.string.filter_chip_duration_low),
                        key = "singleLength",
                        value = "30"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_duration_medium),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 4,
                        displayName = context.getString(R.string.filter_chip_duration_medium),
                        key = "singleLength",
                        value = "30-60"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_duration_high),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 4,
                        displayName = context.getString(R.string.filter_chip_duration_high),
                        key = "singleLength",
                        value = "60"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_level),
            numColumns = 1,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_level_beginner),
                    constraint = ContainsConstraint(
                        categoryIndex = 5,
                        displayName = context.getString(R.string.filter_chip_level_beginner),
                        key = "metadata",
                        value = "beginner"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_level_intermediate),
                    constraint = ContainsConstraint(
                        categoryIndex = 5,
                        displayName = context.getString(R.string.filter_chip_level_intermediate),
                        key = "metadata",
                        value = "intermediate"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_level_advanced),
                    constraint = ContainsConstraint(
                        categoryIndex = 5,
                        displayName = context.getString(R.string.filter_chip_level_advanced),
                        key = "metadata",
                        value = "advanced"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_training_type),
            numColumns = 2,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_weights),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_weights),
                        key = "metadata",
                        value = "weightlifting"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_bopdyweight),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_bopdyweight),
                        key = "metadata",
                        value = "bodyweight"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_hiit),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_hiit),
                        key = "metadata",
                        value = "hiit"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_strength),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_strength),
                        key = "metadata",
                        value = "strength"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_functional),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_functional),
                        key = "metadata",
                        value = "functional"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_mobility),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_mobility),
                        key = "metadata",
                        value = "mobility"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_sports),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_sports),
                        key = "metadata",
                        value = "sports"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_dynamic),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_dynamic),
                        key = "metadata",
                        value = "dynamic"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_follow_along),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_follow_along),
                        key = "metadata",
                        value = "follow-along"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_body_building),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_body_building),
                        key = "metadata",
                        value = "bodybuilding"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_focus_prenatal),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_focus_prenatal),
                        key = "metadata",
                        value = "prenatal"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_hands_free),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_hands_free),
                        key = "metadata",
                        value = "hands-free"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_type_pilates),
                    constraint = ContainsConstraint(
                        categoryIndex = 6,
                        displayName = context.getString(R.string.filter_chip_type_pilates),
                        key = "metadata",
                        value = "pilates"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        // The focus section is hidden when only plans are selected.
        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_focus),
            numColumns = 3,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_focus_abs),
                    iconResId = R.drawable.ic_abs,
                    constraint = ContainsConstraint(
                        categoryIndex = 7,
                        displayName = context.getString(R.string.filter_chip_focus_abs),
                        key = "metadata",
                        value = "abs"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_focus_booty),
                    iconResId = R.drawable.ic_booty,
                    constraint = ContainsConstraint(
                        categoryIndex = 7,
                        displayName = context.getString(R.string.filter_chip_focus_booty),
                        key = "metadata",
                        value = "booty"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_focus_chest),
                    iconResId = R.drawable.ic_chest,
                    constraint = ContainsConstraint(
                        categoryIndex = 7,
                        displayName = context.getString(R.string.filter_button_focus_chest),
                        key = "metadata",
                        value = "chest"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_focus_legs),
                    iconResId = R.drawable.ic_legs,
                    constraint = ContainsConstraint(
                        categoryIndex = 7,
                        displayName = context.getString(R.string.filter_button_focus_legs),
                        key = "metadata",
                        value = "legs"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_focus_arms),
                    iconResId = R.drawable.ic_arms,
                    constraint = ContainsConstraint(
                        categoryIndex = 7,
                        displayName = context.getString(R.string.filter_button_focus_arms),
                        key = "metadata",
                        value = "arms"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_focus_back),
                    iconResId = R.drawable.ic_back_muscles,
                    constraint = ContainsConstraint(
                        categoryIndex = 7,
                        displayName = context.getString(R.string.filter_button_focus_back),
                        key = "metadata",
                        value = "back"
                    )
                )
            )
        ).apply {
            filterData += this
        }

        // The length section is also hidden when only single workouts are selected.
        FilterSection(
            sectionTitle = context.getString(R.string.filter_title_length),
            subTitle = context.getString(R.string.filter_subtitle_length),
            numColumns = 2,
            filterItems = listOf(
                FilterItem(
                    displayName = context.getString(R.string.filter_button_length_2),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 8,
                        displayName = context.getString(R.string.filter_chip_length_2),
                        key = "daysCount",
                        value = "14"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_length_4),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 8,
                        displayName = context.getString(R.string.filter_chip_length_4),
                        key = "daysCount",
                        value = "14-28"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_length_5),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 8,
                        displayName = context.getString(R.string.filter_chip_length_5),
                        key = "daysCount",
                        value = "28-42"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_length_6),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 8,
                        displayName = context.getString(R.string.filter_chip_length_6),
                        key = "daysCount",
                        value = "42-56"
                    )
                ),
                FilterItem(
                    displayName = context.getString(R.string.filter_button_length_8),
                    isVisible = true,
                    constraint = ContainsConstraint(
                        categoryIndex = 8,
                        displayName = context.getString(R.string.filter_chip_length_8),
                        key = "daysCount",
                        value = "56"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        return filterData
    }

    // A selected plan is found by comparing each constraint's displayName with the text of a
    // string resource, not by its key or value. The match therefore depends on the resolved text
    // being equal.
    private fun isFitplanSelected() = selectedConstraints.any { constraint ->
        constraint.displayName == context.getString(R.string.filter_button_type_plan)
    }

    // Same display-name text match as isFitplanSelected, for the single-workout option.
    private fun isSingleSelected() = selectedConstraints.any { constraint ->
        constraint.displayName == context.getString(R.string.filter_button_type_single)
    }

    // Hides the focus section when only plans are selected, and the frequency and length
    // sections when only single workouts are selected.
    private fun updateAvailableFilters() {
        // Both branches keep the same sections. If both plan and single are selected, everything
        // is shown; if only plan is selected, focus is dropped; if only single is selected,
        // frequency and length are dropped. Outside "Home" the sections come from
        // nutritionFilterData, so a section is dropped only if its title equals one of these Home
        // title strings.
        if (screen == "Home") {
            submitList(allFilters.filter { section ->
                if (isFitplanSelected() && isSingleSelected()) {
                    true
                } else {
                    // This is a negated OR of the two hiding rules. A section is kept unless plan
                    // hides it (focus) or single hides it (frequency, length).
                    !((isFitplanSelected() && section.sectionTitle == context.getString(R.string.filter_title_focus)) ||
                            (isSingleSelected() && (section.sectionTitle == context.getString(R.string.filter_title_frequency) || section.sectionTitle == context.getString(
                                R.string.filter_title_length
                            ))))
                }
            })
        } else {
            submitList(allFilters.filter { section ->
                if (isFitplanSelected() && isSingleSelected()) {
                    true
                } else if (isFitplanSelected() && section.sectionTitle == context.getString(R.string.filter_title_focus)) {
                    false
                } else
                    !(isSingleSelected() && (section.sectionTitle == context.getString(R.string.filter_title_frequency) || section.sectionTitle == context.getString(
                        R.string.filter_title_length
                    )))
            })
        }
    }

    // Only the selection and the bound views are refreshed; the list is not resubmitted. Sections
    // hidden by the last selection stay hidden until updateAvailableFilters runs again.
    fun reset() {
        selectedConstraints.clear()
        notifyDataSetChanged()
    }

    // Returns a new list ordered by categoryIndex, so constraints are grouped by section. For
    // example, a level pick (5) comes after a gender pick (0). Within one category the order
    // follows HashSet iteration, which is not fixed. An empty selection gives an empty list.
    fun getFilterConstraints(): List<FilterConstraint> {
        return selectedConstraints.sortedBy { it.categoryIndex }.toList()
    }
}
