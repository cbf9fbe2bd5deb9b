/*
 * Shows the current plan's workouts as a seven-column grid of numbered day cells, with a detail
 * area below for one chosen workout. The grid starts with at most 28 cells, and a toggle switches
 * between that view and the full list. Tapping a cell reaches refreshOverview through a callback
 * handed to the adapter. For a workout not yet complete, that method fills in the exercise list,
 * the bookmark state and the start button; for a completed one, it swaps in a child stats fragment
 * instead. Completion state comes from the activity-scoped view model, and the grid repaints when
 * it reports new completions and on every start.
 */
package com.dalrevan.fitplan.main.progress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel
import com.dalrevan.fitplan.databinding.FragmentProgressTabBinding
import com.dalrevan.fitplan.databinding.ViewHolderProgressDayBinding
import com.dalrevan.fitplan.main.calendar.CalendarViewModel
import com.dalrevan.fitplan.main.stats.WorkoutStatsFragment
import com.dalrevan.fitplan.main.workout.ExercisePreviewDialog
import com.dalrevan.fitplan.main.workout.WorkoutActivity
import com.dalrevan.fitplan.main.workout.WorkoutOverviewAdapter
import com.dalrevan.fitplan.utils.doIfPaidOrSingleOrFreeAccess

class ProgressTabFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance and its
     * completion and bookmark data.
     */
    private val viewModel: CalendarViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CalendarViewModel::class.java)
    }

    private lateinit var binding: FragmentProgressTabBinding

    /**
     * Lazy, so requireContext runs only once the fragment is attached; refreshOverview is passed
     * in as the selection callback.
     */
    private val gridAdapter: ProgressGridAdapter by lazy {
        ProgressGridAdapter(requireContext(), viewModel, ::refreshOverview)
    }

    /**
     * Read once on first use and copied, because a set returned by SharedPreferences.getStringSet
     * must not be modified in place; later edits change this copy and write the whole set back.
     */
    private val bookmarkedIds: MutableSet<String> by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(
            "bookmarkedWorkouts",
            mutableSetOf()
        )!!.toMutableSet()
    }

    /**
     * Stays 1 when no arguments are given; with arguments but no key, getInt yields 0.
     */
    internal var presentationType = 1

    override fun getLayoutId(): Int = R.layout.fragment_progress_tab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            presentationType = it.getInt(EXTRA_PRESENTATION_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that was already inflated for this fragment instead of inflating a new
        // one.
        binding = DataBindingUtil.bind(view)!!
        binding.gridCollapsed = true
        // Set up progress recycler view
        binding.grid.also {
            // Seven columns give one row per week, so the 28-cell cap shows four weeks.
            it.layoutManager = GridLayoutManager(it.context, 7)
            it.adapter = gridAdapter
        }
        binding.seeAll.setOnClickListener {
            // Comparing against false treats a null flag as collapsed, so the tap expands to the
            // full list, sorted by offset like the initial fill.
            if (binding.gridCollapsed != false) {
                binding.gridCollapsed = false
                gridAdapter.submitList(DalreVan.getUserManager().userCurrentPlan?.workouts?.sortedBy { it.offset })
            } else {
                binding.gridCollapsed = true
                // Collapsing goes back to the first 28 workouts by offset.
                gridAdapter.submitList(DalreVan.getUserManager().userCurrentPlan?.workouts?.sortedBy { it.offset }?.subList(0, 28))
            }
        }

        // Each toggle updates the view model, the local set and the stored preference together,
        // then flips the icon state, so all three stay in step.
        binding.overview.bookmark.setOnClickListener {
            if (binding.overview.bookmarked == true) {
                viewModel.removeBookmark(binding.overview.workout?.id!!)
                bookmarkedIds.remove(binding.overview.workout?.id.toString())
                // The whole set is written back on every change, not just the changed id.
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
                    putStringSet("bookmarkedWorkouts", bookmarkedIds)
                }
                binding.overview.bookmarked = false
            } else {
                viewModel.addBookmark(binding.overview.workout?.id!!)
                bookmarkedIds.add(binding.overview.workout?.id.toString())
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
                    putStringSet("bookmarkedWorkouts", bookmarkedIds)
                }
                binding.overview.bookmarked = true
            }
        }

        // Initial fill: plans longer than 28 workouts show the first 28 plus the See all control;
        // shorter plans show everything and hide it.
        DalreVan.getUserManager().userCurrentPlan?.workouts?.sortedBy { it.offset }?.also { workouts ->
            if (workouts.size > 28) {
                gridAdapter.submitList(workouts.subList(0, 28))
                binding.seeAll.visibility = View.VISIBLE
            } else {
                gridAdapter.submitList(workouts)
                binding.seeAll.visibility = View.GONE
            }
        }

        // Show latest workout overview
        val userManager = DalreVan.getUserManager()
        // A positive nextWorkoutId selects that workout; otherwise the overview falls back to the
        // workout with the highest offset.
        val latestWorkout = if (userManager.nextWorkoutId > 0) {
            userManager.getWorkout(userManager.nextWorkoutId)!!
        } else {
            userManager.userCurrentPlan?.workouts?.sortedBy { it.offset }!!.last()
        }
        refreshOverview(latestWorkout)

        // Cell status depends on the view model's completion data, so any completion event
        // repaints every cell.
        viewModel.observeCompleteFound().observe(viewLifecycleOwner, Observer {
            gridAdapter.notifyDataSetChanged()
        })
    }

    override fun onStart() {
        super.onStart()
        // Repaints on each start so the cells show completion state read from the view model at
        // that moment.
        gridAdapter.notifyDataSetChanged()
    }

    /**
     * Kept so the previous stats fragment can be removed when a newer one replaces it.
     */
    private var statsFragment: WorkoutStatsFragment? = null
    private fun refreshOverview(selectedWorkout: WorkoutModel) {
        binding.workoutNumber.text = getString(R.string.day_number, selectedWorkout.offset)

        // Ids are compared as strings because the bookmark set stores them as strings.
        binding.overview.bookmarked = bookmarkedIds.contains(selectedWorkout.id.toString())

        if (!viewModel.isComplete(selectedWorkout.id)) {
            binding.stats.visibility = View.GONE
            binding.overview.root.visibility = View.VISIBLE

            binding.overview.apply {
                workout = selectedWorkout
                nestedScrollview.isEnabled = false
                circuitFlow.visibility = View.GONE
                downloadButton.visibility = View.GONE
                back.visibility = View.GONE
                share.visibility = View.GONE
                settings.visibility = View.GONE

                downloadButton.visibility = View.GONE
                downloadProgress.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                val recyclerView = recyclerView
                // The inner list reports that it can scroll only once the outer scroll view cannot
                // move further down, so the outer container scrolls first.
                recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
                    override fun canScrollVertically(): Boolean {
                        return if (!binding.parentScroll.canScrollVertically(1)) {
                            // The list should only scroll if the container view itself can't scroll
                            true
                        } else false
                    }
                }

                // Tapping an exercise runs the access check for the workout's plan before any
                // preview dialog is considered.
                recyclerView.adapter =
                    WorkoutOverviewAdapter(requireContext(), selectedWorkout) { exercise, index ->
                        DalreVan.getPaymentManager().doIfPaidOrSingleOrFreeAccess(
                            requireActivity(),
                            selectedWorkout.planId
                        ) {
                            // With the circuit presentation type, no preview opens even after
                            // the access check passes.
                            if (presentationType != WorkoutActivity.PRESENTATION_TYPE_CIRCUIT)
                                ExercisePreviewDialog.createFragment(exercise)
                                    .show(childFragmentManager, "ExercisePreview")
                        }
                    }
                startButton.apply {
                    text = getString(R.string.view_workout)
                    // Clears the listener set by an earlier selection before attaching one bound
                    // to the current workout.
                    setOnClickListener(null)
                    setOnClickListener {
                        WorkoutActivity.startActivity(
                            activity,
                            selectedWorkout.planId,
                            selectedWorkout.id,
                            startWorkout = true
                        )
                    }
                }

            }
        } else {
            binding.overview.root.visibility = View.GONE
            binding.stats.visibility = View.VISIBLE
            val oldFragment = statsFragment
            // Built from the plan workout id and the matching user workout id from the view model.
            statsFragment = WorkoutStatsFragment.createFragment(
                selectedWorkout.id,
                viewModel.findUserWorkoutId(selectedWorkout.id)
            )
            // Embedded in this tab, so the stats screen's back button is hidden.
            statsFragment!!.hideBackButton = true
            // The old fragment is removed and the new one placed in the stats container within a
            // single transaction.
            childFragmentManager.beginTransaction().apply {
                oldFragment?.also { remove(it) }
                replace(binding.stats.id, statsFragment!!)
            }.commit()
        }
    }

    /**
     * Paints one cell per workout and tracks which cell is selected, so taps can repaint only the
     * cells that change.
     */
    internal class ProgressGridAdapter(
        context: Context,
        private val viewModel: CalendarViewModel,
        onWorkoutSelected: (WorkoutModel) -> Unit
    ) : ListAdapter<WorkoutModel, RecyclerView.ViewHolder>(WorkoutModel.DIFF_CALLBACK) {

        private val layoutInflater = LayoutInflater.from(context)

        /**
         * Null until the first tap; while null, the current workout's cell is highlighted instead.
         */
        private var selectedWorkoutIndex: Int? = null

        /**
         * Computed once against the list present at first read and never recomputed; it is -1 when
         * the next workout is not in that list.
         */
        private val currentWorkoutIndex: Int by lazy {
            currentList.map { it.id }.indexOf(DalreVan.getUserManager().nextWorkoutId)
        }

        /**
         * Repaints both the tapped cell and the previously highlighted one. For example, with
         * current index 5 and no selection, tapping 9 repaints 9 and 5; tapping 12 next repaints
         * 12 and 9.
         */
        private val onClick = { position: Int ->
            val workout = getItem(position)
            onWorkoutSelected(workout)

            val oldPosition = selectedWorkoutIndex ?: currentWorkoutIndex
            selectedWorkoutIndex = position
            notifyItemChanged(position)
            notifyItemChanged(oldPosition)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewHolderProgressDayBinding>(
                layoutInflater,
                R.layout.view_holder_progress_day_cell,
                parent,
                false
            )
            return ProgressDayViewHolder(binding, onClick)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ProgressDayViewHolder).bindData(position + 1, calculateStatus(position))
        }

        // 1 = complete, 2 = selected or current, 3 = any other day
        private fun calculateStatus(position: Int): Int {
            // Copied into a local so the null check allows a smart cast against the mutable field.
            val selectedWorkoutIndex = selectedWorkoutIndex
            // Order matters: a selected cell always shows 2 even when complete, completion beats
            // the current-workout highlight, and the current workout gets 2 only while nothing is
            // selected. For example, with current index 5 complete, cell 5 shows 1.
            return when {
                selectedWorkoutIndex != null && position == selectedWorkoutIndex -> 2
                viewModel.isComplete(getItem(position).id) -> 1
                position == currentWorkoutIndex && this.selectedWorkoutIndex == null -> 2
                else -> 3
            }
        }

        private class ProgressDayViewHolder(
            private val binding: ViewHolderProgressDayBinding,
            onClick: (index: Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                // Skips taps on a holder whose position is not yet known, for example during a
                // layout change.
                binding.root.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClick(adapterPosition) }
            }

            /**
             * Receives the 1-based day number, so position 0 shows as day 1.
             */
            fun bindData(day: Int, status: Int) {
                binding.apply {
                    currentDay = "$day"
                    this.status = status
                    executePendingBindings()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_PRESENTATION_TYPE = "EXTRA_PRESENTATION_TYPE"

        /**
         * Stores the presentation type in the arguments bundle, where onCreate reads it back.
         */
        fun createFragment(presentationType: Int): ProgressTabFragment {
            val args = bundleOf(
                EXTRA_PRESENTATION_TYPE to presentationType
            )
            val fragment = ProgressTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
