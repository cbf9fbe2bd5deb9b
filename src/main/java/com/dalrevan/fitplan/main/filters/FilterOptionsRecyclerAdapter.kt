/*
 * Drives a RecyclerView of filter sections, one row per section, where each row's holder shows the
 * section's items and reports taps back through a shared listener. The adapter owns one set of
 * selected constraints and hands it by reference to every bound holder. A tap toggles a constraint
 * in that set, tells the caller through filterClickListener, and then resubmits a filtered copy of
 * the full section list, so the focus, frequency and length sections appear or vanish with the
 * plan-type picks. The full list is built once at construction: a fixed nine-section catalogue for
 * the "Home" screen, or the caller's nutritionFilterData for any other screen. Callers seed picks
 * with select, clear them with reset, and read them back from getFilterConstraints, ordered by
 * category index.
 */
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
 * filterClickListener takes no arguments, so a caller that needs the new picks must read them with
 * getFilterConstraints. nutritionFilterData is used only when screen is not "Home".
 */
class FilterOptionsRecyclerAdapter(
    private val context: Context,
    private val filterClickListener: () -> Unit,
    private val screen: String,
    private val nutritionFilterData: List<FilterSection>
) :
    ListAdapter<FilterSection, RecyclerViewHolder>(object :
        DiffUtil.ItemCallback<FilterSection>() {
        /**
         * A section's identity is its title alone, so two sections with equal titles would be
         * treated as one item by the diff when the list is resubmitted.
         */
        override fun areItemsTheSame(oldItem: FilterSection, newItem: FilterSection): Boolean {
            return oldItem.sectionTitle == newItem.sectionTitle
        }

        /**
         * Only title and column count are compared, and the selection is not stored in
         * FilterSection, so a change in picks alone never marks a row as changed; reset therefore
         * forces a rebind with notifyDataSetChanged.
         */
        override fun areContentsTheSame(oldItem: FilterSection, newItem: FilterSection): Boolean {
            return oldItem.sectionTitle == newItem.sectionTitle &&
                    oldItem.numColumns == newItem.numColumns
        }
    }) {
    // The full, unfiltered list; every later submitList passes a subset of it. It is computed in
    // the property initializer, which runs after the constructor properties context, screen and
    // nutritionFilterData are set.
    private val allFilters = getAllFilters()
    // The one record of the picks. Re-adding a constraint that the set already holds, by
    // FilterConstraint's own equality, changes nothing.
    private val selectedConstraints: HashSet<FilterConstraint> = HashSet()

    // A second tap on the same constraint removes it. For example, tapping gym with nothing picked
    // gives {gym}, and tapping it again gives {}.
    private val onFilterSelected = FilterSectionViewHolder.FilterItemClickListener { item ->
        if (selectedConstraints.contains(item.constraint)) {
            selectedConstraints.remove(item.constraint)
        } else {
            selectedConstraints.add(item.constraint)
        }

        // The caller is notified after the toggle, so a getFilterConstraints call made inside the
        // callback already sees the new state, but before the visible sections are recomputed.
        filterClickListener()
        // This must come after the toggle, because which sections stay visible depends on the plan
        // and single picks that may have just changed.
        updateAvailableFilters()
    }

    init {
        // RecyclerView.Adapter throws if stable ids are switched on after observers are
        // registered; calling it in init, before the adapter can be set on a RecyclerView, keeps
        // to that rule.
        setHasStableIds(true)
        // Every section is shown at first; a later select call may hide some of them.
        submitList(allFilters)
    }

    // The id is the row's index in the currently submitted list, not tied to a section, so hiding
    // a section hands its id to the next one. For example, with focus hidden, length moves from id
    // 8 to id 7.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Each position is its own view type, so RecyclerView only reuses a holder at the same index;
    // onCreateViewHolder ignores the value.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Every row uses the same holder class and the same click listener, so the toggle logic for
    // all sections stays in this adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return FilterSectionViewHolder(parent, onFilterSelected)
    }

    // The holder receives the live set, not a copy, together with the section at this position in
    // the submitted list.
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        (holder as FilterSectionViewHolder).bind(getItem(position), selectedConstraints)
    }

    // Only the exact, case-sensitive string "Home" selects the built catalogue; any other value
    // passes the supplied list through unchanged.
    private fun getAllFilters(): List<FilterSection> {
        return if (screen == "Home")
            getHomeFilters()
        else
            nutritionFilterData
    }

    // Builds the Home catalogue in display order. The first argument of every constraint is its
    // category index and equals the section's position, from 0 for gender to 8 for length, and
    // getFilterConstraints sorts on that index. Labels are read from the context's resources once,
    // at construction.
    private fun getHomeFilters(): List<FilterSection> {
        // Filled in place by each section's apply block below.
        val filterData = mutableListOf<FilterSection>()

        // Gender, three columns with icons, category 0. Female and male use an
        // EqualsStringConstraint on "sex", while unisex uses a ContainsConstraint on "metadata".
        FilterSection(
            context.getString(R.string.filter_title_gender),
            3,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_gender_female),
                    R.drawable.ic_female,
                    EqualsStringConstraint(
                        0,
                        context.getString(R.string.filter_chip_gender_female),
                        "sex",
                        "female"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_gender_male),
                    R.drawable.ic_male,
                    EqualsStringConstraint(
                        0,
                        context.getString(R.string.filter_chip_gender_male),
                        "sex",
                        "male"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_gender_unisex),
                    R.drawable.ic_unisex,
                    ContainsConstraint(
                        0,
                        context.getString(R.string.filter_chip_gender_unisex),
                        "metadata",
                        "unisex"
                    )
                )
            )
        ).apply {
            // The value returned by apply is discarded; only the append matters, and the same
            // holds for every section below.
            filterData += this
        }

        // Location, two columns with icons, category 1; both items test "metadata".
        FilterSection(
            context.getString(R.string.filter_title_location),
            2,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_location_home),
                    R.drawable.ic_home,
                    ContainsConstraint(
                        1,
                        context.getString(R.string.filter_chip_location_home),
                        "metadata",
                        "home"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_location_gym),
                    R.drawable.ic_gym,
                    ContainsConstraint(
                        1,
                        context.getString(R.string.filter_chip_location_gym),
                        "metadata",
                        "gym"
                    )
                )
            )
        ).apply {
            filterData += this
        }

        // Plan type, category 2, with no icons; each item tests a different field.
        // updateAvailableFilters recognises these picks by their button labels, not by these field
        // values.
        FilterSection(
            context.getString(R.string.filter_title_plan_type),
            2,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_type_plan),
                    ContainsConstraint(
                        2,
                        context.getString(R.string.filter_chip_type_plan),
                        "plan",
                        "plan"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_single),
                    ContainsConstraint(
                        2,
                        context.getString(R.string.filter_chip_type_single),
                        "single",
                        "single"
                    )
                )
            )
        ).apply {
            filterData += this
        }

        // Frequency, category 3, with a subtitle as the second argument; it is hidden when single
        // is picked without plan.
        FilterSection(
            context.getString(R.string.filter_title_frequency),
            context.getString(R.string.filter_subtitle_frequency),
            2,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_frequency_1),
                    ContainsConstraint(
                        3,
                        context.getString(R.string.filter_chip_frequency_1),
                        "metadata",
                        "1-3x-week"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_frequency_4),
                    ContainsConstraint(
                        3,
                        context.getString(R.string.filter_chip_frequency_4),
                        "metadata",
                        "4x-week"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_frequency_5),
                    ContainsConstraint(
                        3,
                        context.getString(R.string.filter_chip_frequency_5),
                        "metadata",
                        "5x-week"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_frequency_6),
                    ContainsConstraint(
                        3,
                        context.getString(R.string.filter_chip_frequency_6),
                        "metadata",
                        "6-7x-week"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        // Duration, category 4, three columns, with all items testing "singleLength".
        FilterSection(
            context.getString(R.string.filter_title_duration),
            context.getString(R.string.filter_subtitle_duration),
            3,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_duration_low),
                    ContainsConstraint(
                        4,
                        context.getString(R.string.filter_chip_duration_low),
                        "singleLength",
                        "30"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_duration_medium),
                    ContainsConstraint(
                        4,
                        context.getString(R.string.filter_chip_duration_medium),
                        "singleLength",
                        "30-60"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_duration_high),
                    ContainsConstraint(
                        4,
                        context.getString(R.string.filter_chip_duration_high),
                        "singleLength",
                        "60"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        // Level, one column, category 5.
        FilterSection(
            context.getString(R.string.filter_title_level),
            1,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_level_beginner),
                    ContainsConstraint(
                        5,
                        context.getString(R.string.filter_chip_level_beginner),
                        "metadata",
                        "beginner"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_level_intermediate),
                    ContainsConstraint(
                        5,
                        context.getString(R.string.filter_chip_level_intermediate),
                        "metadata",
                        "intermediate"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_level_advanced),
                    ContainsConstraint(
                        5,
                        context.getString(R.string.filter_chip_level_advanced),
                        "metadata",
                        "advanced"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        // Training type, category 6, with thirteen items in two columns, all testing "metadata".
        FilterSection(
            context.getString(R.string.filter_title_training_type),
            2,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_type_weights),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_weights),
                        "metadata",
                        "weightlifting"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_bopdyweight),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_bopdyweight),
                        "metadata",
                        "bodyweight"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_hiit),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_hiit),
                        "metadata",
                        "hiit"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_strength),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_strength),
                        "metadata",
                        "strength"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_functional),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_functional),
                        "metadata",
                        "functional"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_mobility),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_mobility),
                        "metadata",
                        "mobility"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_sports),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_sports),
                        "metadata",
                        "sports"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_dynamic),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_dynamic),
                        "metadata",
                        "dynamic"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_follow_along),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_follow_along),
                        "metadata",
                        "follow-along"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_body_building),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_body_building),
                        "metadata",
                        "bodybuilding"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_focus_prenatal),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_focus_prenatal),
                        "metadata",
                        "prenatal"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_hands_free),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_hands_free),
                        "metadata",
                        "hands-free"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_type_pilates),
                    ContainsConstraint(
                        6,
                        context.getString(R.string.filter_chip_type_pilates),
                        "metadata",
                        "pilates"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        // Focus, category 7, three columns with icons; it is hidden when plan is picked without
        // single.
        FilterSection(
            context.getString(R.string.filter_title_focus),
            3,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_focus_abs),
                    R.drawable.ic_abs,
                    ContainsConstraint(
                        7,
                        context.getString(R.string.filter_chip_focus_abs),
                        "metadata",
                        "abs"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_focus_booty),
                    R.drawable.ic_booty,
                    ContainsConstraint(
                        7,
                        context.getString(R.string.filter_chip_focus_booty),
                        "metadata",
                        "booty"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_focus_chest),
                    R.drawable.ic_chest,
                    ContainsConstraint(
                        7,
                        context.getString(R.string.filter_button_focus_chest),
                        "metadata",
                        "chest"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_focus_legs),
                    R.drawable.ic_legs,
                    ContainsConstraint(
                        7,
                        context.getString(R.string.filter_button_focus_legs),
                        "metadata",
                        "legs"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_focus_arms),
                    R.drawable.ic_arms,
                    ContainsConstraint(
                        7,
                        context.getString(R.string.filter_button_focus_arms),
                        "metadata",
                        "arms"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_focus_back),
                    R.drawable.ic_back_muscles,
                    ContainsConstraint(
                        7,
                        context.getString(R.string.filter_button_focus_back),
                        "metadata",
                        "back"
                    )
                )
            )
        ).apply {
            filterData += this
        }

        // Length, category 8, with a subtitle, and all items test "daysCount"; it is hidden when
        // single is picked without plan.
        FilterSection(
            context.getString(R.string.filter_title_length),
            context.getString(R.string.filter_subtitle_length),
            2,
            listOf(
                FilterItem(
                    context.getString(R.string.filter_button_length_2),
                    ContainsConstraint(
                        8,
                        context.getString(R.string.filter_chip_length_2),
                        "daysCount",
                        "14"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_length_4),
                    ContainsConstraint(
                        8,
                        context.getString(R.string.filter_chip_length_4),
                        "daysCount",
                        "14-28"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_length_5),
                    ContainsConstraint(
                        8,
                        context.getString(R.string.filter_chip_length_5),
                        "daysCount",
                        "28-42"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_length_6),
                    ContainsConstraint(
                        8,
                        context.getString(R.string.filter_chip_length_6),
                        "daysCount",
                        "42-56"
                    )
                ),
                FilterItem(
                    context.getString(R.string.filter_button_length_8),
                    ContainsConstraint(
                        8,
                        context.getString(R.string.filter_chip_length_8),
                        "daysCount",
                        "56"
                    )
                ),
            )
        ).apply {
            filterData += this
        }

        // Nine sections, in category order 0 through 8.
        return filterData
    }

    // Matches on displayName against the plan button's label, which is read from resources on
    // every call; updateAvailableFilters calls this several times for each section.
    private fun isFitplanSelected() = selectedConstraints.any { constraint ->
        constraint.displayName == context.getString(R.string.filter_button_type_plan)
    }

    // Same test as isFitplanSelected, against the single button's label.
    private fun isSingleSelected() = selectedConstraints.any { constraint ->
        constraint.displayName == context.getString(R.string.filter_button_type_single)
    }

    // Hides the focus section when only plans are selected, and the frequency and length
    // sections when only single workouts are selected.
    private fun updateAvailableFilters() {
        // Both branches apply the same rule: the Home branch folds it into one negated expression,
        // and the other branch spells it out as an if chain. For a supplied list, sections are
        // matched only by title, so a section is hidden only if its title equals one of these
        // resource strings.
        if (screen == "Home") {
            // With plan alone picked, focus is removed and 8 of 9 sections are submitted. With
            // both plan and single, or with neither, all 9 are kept. Picks inside a hidden section
            // stay in selectedConstraints and are still returned by getFilterConstraints.
            submitList(allFilters.filter { section ->
                if (isFitplanSelected() && isSingleSelected()) {
                    true
                } else {
                    // With single alone picked, frequency and length both fail this test, leaving
                    // 7 sections.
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
                    // With plan alone picked, focus is dropped here, before the single check is
                    // reached.
                    false
                } else
                    !(isSingleSelected() && (section.sectionTitle == context.getString(R.string.filter_title_frequency) || section.sectionTitle == context.getString(
                        R.string.filter_title_length
                    )))
            })
        }
    }

    /** Picks these constraints as well (the picks in force when the sheet opens). */
    fun select(constraints: List<FilterConstraint>) {
        // Adds to the current picks rather than replacing them, so call reset first to replace
        // them. Unlike a tap, this does not call filterClickListener.
        selectedConstraints.addAll(constraints)
        // Recomputes the visible sections, so a sheet opened with a plan pick already shows no
        // focus section.
        updateAvailableFilters()
    }

    // The selection is cleared, the bound views are refreshed and the list is resubmitted, so
    // sections hidden by the last selection are shown again.
    fun reset() {
        // As with select, filterClickListener is not called.
        selectedConstraints.clear()
        // Clearing the set changes no section's compared contents, so the diff alone would leave
        // rows drawn with the old picks.
        notifyDataSetChanged()
        // Runs after the clear, so neither plan nor single is picked and all sections pass the
        // filter again.
        updateAvailableFilters()
    }

    // Returns a new list, so callers cannot change the adapter's set through it.
    fun getFilterConstraints(): List<FilterConstraint> {
        // For example, picks {beginner (5), female (0)} come back as [female, beginner]. sortedBy
        // is stable, so constraints in the same category keep the HashSet's iteration order, which
        // is not defined.
        return selectedConstraints.sortedBy { it.categoryIndex }.toList()
    }
}
