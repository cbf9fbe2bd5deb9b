/*
 * Shows the user's upcoming and completed workouts in one RecyclerView and switches it between two
 * ListAdapters through a TabLayout. The tabs are added as the activity-scoped CalendarViewModel's
 * two LiveData lists emit. Tabs are told apart only by the string tags "upcoming" and "completed",
 * which both observers and the tab listener compare. A row click passes the view holder's adapter
 * position to its adapter's onClick lambda, which turns it into ids for the host activity's
 * Listener. Completed workouts also feed the week view, and their rows show the completion date
 * with an English ordinal suffix.
 */
package com.dalrevan.fitplan.main.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentCalendarBinding
import com.dalrevan.fitplan.databinding.ViewHolderCompletedWorkoutBinding
import com.dalrevan.fitplan.databinding.ViewHolderUpcomingWorkoutBinding
import com.dalrevan.fitplan.main.calendar.data.WorkoutData
import com.dalrevan.fitplan.main.calendar.data.WorkoutUserData
import com.dalrevan.fitplan.utils.LocaleUtils
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarFragment : BaseFragment() {
    /**
     * Callbacks to the host. onAttach requires the context to implement this, and onDetach clears
     * it, so the listener!! in the click lambdas relies on clicks arriving only while attached.
     */
    interface Listener {
        fun onSelectWorkout(workoutId: Long, planId: Long, isSingle: Boolean, isAllowed: Boolean)
        fun onClickPlanProgress(planId: Long)
        fun onSelectCompletedWorkout(workoutId: Long, userWorkoutId: Long)
    }

    private lateinit var viewModel: CalendarViewModel
    private lateinit var binding: FragmentCalendarBinding
    private var listener: Listener? = null
    private lateinit var upcomingAdapter: UpcomingWorkoutsAdapter
    private lateinit var completedAdapter: CompletedWorkoutAdapter

    companion object { fun createFragment() = CalendarFragment() }

    override fun getLayoutId() = R.layout.fragment_calendar

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Scoped to the activity, so the same CalendarViewModel instance outlives this fragment's
        // view and serves anything else in that activity that asks for it.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(CalendarViewModel::class.java)
        // Binds the root already inflated from getLayoutId rather than inflating again; the !!
        // requires that layout to be a data-binding layout.
        binding = DataBindingUtil.bind(root)!!

        // Upcoming rows always open within the user manager's current plan with isSingle false,
        // and access comes from the loaded plan's free-access flag, which is false while
        // viewModel.plan is still null.
        upcomingAdapter = UpcomingWorkoutsAdapter(this.context!!) { workoutId ->
            listener!!.onSelectWorkout(
                workoutId = workoutId,
                planId = DalreVan.getUserManager().currentPlanId,
                isSingle = false,
                isAllowed = viewModel.plan?.isAllowFreeAccess ?: false
            )
        }
        completedAdapter = CompletedWorkoutAdapter(this.context!!) { workoutId, userWorkoutId ->
            listener!!.onSelectCompletedWorkout(workoutId, userWorkoutId)
        }

        viewModel.upcomingWorkouts.observe(viewLifecycleOwner, Observer { upcoming ->
            val tab = binding.tabLayout.newTab()
            tab.tag = "upcoming"
            tab.text = getString(R.string.upcoming_tab_title, upcoming.size)
            // Upcoming goes at index 0 whichever list arrives first, and nothing is added once
            // an upcoming tab exists, so the order is always upcoming then completed.
            if (binding.tabLayout.getTabAt(0)?.tag != "upcoming") binding.tabLayout.addTab(tab, 0)

            upcomingAdapter.setData(upcoming)
            // An upcoming emission shows the upcoming adapter unless the completed tab is selected.
            if (binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.tag != "completed")
                binding.calendarRecycler.adapter = upcomingAdapter
        })

        viewModel.completedWorkouts.observe(viewLifecycleOwner, Observer {
            // The week view receives every completed emission, independently of the tab state.
            binding.weekView.completedWorkouts = it
            completedAdapter.setData(it)

            val tab = binding.tabLayout.newTab()
            tab.tag = "completed"
            tab.text = getString(R.string.completed_tab_title, it.size)
            // With no tabs the completed tab is appended alone. With one tab it goes to index 1.
            // With two tabs nothing is added. For example, if completed arrives first it gets
            // index 0, upcoming then inserts itself before it, and later completed emissions see
            // tabCount 2.
            when (binding.tabLayout.tabCount) {0 -> binding.tabLayout.addTab(tab)
            1 -> binding.tabLayout.addTab(tab, 1)}
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Selection swaps the whole adapter instead of its contents, so each adapter keeps its
            // own list between switches.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.tag == "completed") binding.calendarRecycler.adapter = completedAdapter
                else if (tab.tag == "upcoming") binding.calendarRecycler.adapter = upcomingAdapter
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException naming both classes if the host does not implement
        // Listener.
        if (context is Listener)
            listener = context
        else
            throw RuntimeException(javaClass.simpleName + " attached to invalid context. Expecting " + Listener::class.java.simpleName)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Diffs submitted lists with WorkoutData.DIFF_CALLBACK. setData also keeps the latest list in
     * data, which is readable but can only be set through setData.
     */
    internal class UpcomingWorkoutsAdapter(context: Context, onWorkoutSelected: (Long) -> Unit) :
        ListAdapter<WorkoutData, RecyclerView.ViewHolder>(WorkoutData.DIFF_CALLBACK) {
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Maps a clicked position to that row's id as a Long, looking the item up in the adapter's
         * current list at click time.
         */
        private val onClick: (Int) -> Unit = { onWorkoutSelected(getItem(it).id.toLong()) }
        var data: List<WorkoutData> = emptyList()
            private set;

        fun setData(value: List<WorkoutData>) {
            data = value
            submitList(value)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ViewHolderUpcomingWorkoutBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.view_holder_upcoming_workout_cell, parent, false)
            return WorkoutViewHolder(binding, onClick)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as WorkoutViewHolder).bindData(getItem(position))
        }

        private class WorkoutViewHolder(private val binding: ViewHolderUpcomingWorkoutBinding, onClick: (Int) -> Unit) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                // adapterPosition is read when the click happens, so it reflects the position
                // after any diff moved the row since binding.
                binding.root.setOnClickListener { onClick(adapterPosition) }
            }

            fun bindData(data: WorkoutData) {
                binding.data = data
            }

        }
    }

    /**
     * Works like the upcoming adapter, but with WorkoutUserData, and each click reports both the
     * workout id and the user-workout id.
     */
    private class CompletedWorkoutAdapter(context: Context, onWorkoutSelected: (Long, Long) -> Unit) :
        ListAdapter<WorkoutUserData, RecyclerView.ViewHolder>(WorkoutUserData.DIFF_CALLBACK) {
        private val layoutInflater = LayoutInflater.from(context)
        private val onClick: (Int) -> Unit = {
            onWorkoutSelected(getItem(it).id.toLong(), getItem(it).userWorkoutId.toLong())
        }
        var data: List<WorkoutUserData> = emptyList()
            private set;

        fun setData(value: List<WorkoutUserData>) {
            data = value
            submitList(value)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ViewHolderCompletedWorkoutBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.view_holder_completed_workout, parent, false)
            return CompletedWorkoutViewHolder(binding, onClick)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CompletedWorkoutViewHolder).bindData(getItem(position))
        }

        private class CompletedWorkoutViewHolder(
            private val binding: ViewHolderCompletedWorkoutBinding,
            onClick: (Int) -> Unit
        ) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Each holder builds its own formatters using the locale LocaleUtils reports when the
             * holder is created, so a later locale change only shows in newly created holders.
             */
            val dayFormat: SimpleDateFormat = SimpleDateFormat("d", Locale(LocaleUtils.getCurrentLocale()))
            val monthFormat: SimpleDateFormat = SimpleDateFormat("MMM", Locale(LocaleUtils.getCurrentLocale()))
            val yearFormat: SimpleDateFormat = SimpleDateFormat("yy", Locale(LocaleUtils.getCurrentLocale()))

            init {
                binding.root.setOnClickListener { onClick(adapterPosition) }
            }

            fun bindData(data: WorkoutUserData) {
                // Reuses the upcoming_workout_viewholder string, filled with the item's offset and
                // name.
                binding.workoutLabel.text = binding.root.context.getString(
                    R.string.upcoming_workout_viewholder,
                    data.offset, data.name
                )
                binding.workoutTime.text = getTimestamp(data.completionTimestamp)
            }

            private fun getTimestamp(time: Long): String {
                val date = Date(time)
                // The "d" pattern gives the day without a leading zero, which is parsed back to an
                // Int so getSuffix can choose the ordinal.
                val dayNumber = dayFormat.format(date).toInt()
                val suffix = getSuffix(dayNumber)
                // Produces the abbreviated month, a space, the day plus suffix, a comma, an
                // apostrophe and the two-digit year. Day 22, for example, becomes "22nd".
                return "${monthFormat.format(date)} $dayNumber$suffix, \'${yearFormat.format(date)}"
            }

            // 11th, 12th and 13th take "th" despite their last digit
            private fun getSuffix(dayNumber: Int): String = if (dayNumber % 100 in 11..13) "th" else when (dayNumber % 10) {
                // For day 21, 21 % 100 is 21, outside 11..13, and 21 % 10 is 1, so the result is
                // "st". Day 12 stops at the 11..13 check and returns "th".
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }

        }
    }
}
