/*
 * Shows one completed workout and lets the user start it again. The arguments give a workout id
 * and, optionally, the id of one completion. onViewCreated picks that completion from the user
 * manager's completed workouts, or the last completion of the workout when no id is given. It
 * binds the completion and the current plan, if it is the completion's plan, to the layout. Then
 * it loads the workout itself off the main thread. When the workout arrives, showWorkout sets the
 * list of exercises and the redo button.
 */
package com.dalrevan.fitplan.main.stats

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.user.UserWorkout
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel
import com.dalrevan.fitplan.data.repository.WorkoutRepositoryImpl
import com.dalrevan.fitplan.databinding.FragmentWorkoutStatsBinding
import com.dalrevan.fitplan.main.dialog.HowToReadDialog
import com.dalrevan.fitplan.main.workout.WorkoutActivity
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * A completed workout: its picture, how many exercises were done in how long, and per exercise
 * each set as logged against the plan (CompletedWorkoutRecyclerAdapter); the workout can be done
 * again from here. Without a user workout id, the workout's latest completion is shown.
 */
class WorkoutStatsFragment : BaseFragment() {

    /** Set by a host that shows the stats inside its own screen, where there is no back. */
    var hideBackButton = false

    /**
     * This is bound in onViewCreated, so showWorkout must run only after that, as the subscription
     * there ensures.
     */
    private lateinit var binding: FragmentWorkoutStatsBinding
    private val subscriptions = CompositeSubscription()
    private var workoutId = 0
    private var userWorkoutId: Long? = null

    override fun getLayoutId(): Int = R.layout.fragment_completed_workout_stats

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workoutId = it.getInt(EXTRA_WORKOUT_ID)
            // containsKey tells an absent id apart from a stored 0, because getLong returns 0 for
            // a missing key.
            userWorkoutId = if (it.containsKey(EXTRA_USER_WORKOUT_ID)) it.getLong(EXTRA_USER_WORKOUT_ID) else null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        val userManager = DalreVan.getUserManager()
        // With a user workout id, the match is by that id. Otherwise the last completion in the
        // list with this workout id is used. With no match the result is null.
        val completed = userManager.allCompletedWorkouts.lastOrNull {
            userWorkoutId?.let { id -> it.id.toLong() == id } ?: (it.workoutId == workoutId)
        }
        binding.userWorkout = completed
        // The plan is bound only when the user's current plan is the one the workout was done in,
        // and otherwise it is null.
        binding.planModel = userManager.userCurrentPlan?.takeIf { it.id == completed?.planId }

        // hideBackButton must be set before the view is created, because it is read only here.
        if (!hideBackButton) {
            binding.toolbar.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            binding.toolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        binding.informationButton.setOnClickListener { HowToReadDialog(requireContext()) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = false
        // The label follows the payment state at the moment the view is created.
        binding.redoButton.setText(
            if (userManager.hasExpiredPayment()) R.string.resume_subscription else R.string.redo_workout)

        subscriptions.add(WorkoutRepositoryImpl().getWorkoutById(workoutId.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showWorkout(it, completed) }, { Timber.e(it, "Workout %d not loaded", workoutId) }))
    }

    override fun onDestroyView() {
        // Clearing the subscription stops a workout load that is still running from calling
        // showWorkout after the binding's views are gone.
        subscriptions.clear()
        super.onDestroyView()
    }

    private fun showWorkout(workout: WorkoutModel, completed: UserWorkout?) {
        binding.workoutModel = workout
        // Without a matching completion, no exercise list is shown, but the workout and the redo
        // button still are.
        if (completed != null) {
            binding.recyclerView.adapter = CompletedWorkoutRecyclerAdapter(workout, completed)
        }
        binding.redoButton.setOnClickListener {
            // The payment is checked again at the tap, as RedoWorkoutButton does.
            if (DalreVan.getUserManager().hasExpiredPayment()) {
                // An expired payment sends the user to payment for the workout's plan instead of
                // starting the workout.
                DalreVan.getPaymentManager().startPaymentFlow(requireActivity(), workout.planId)
            } else {
                WorkoutActivity.startActivity(requireActivity(), workout.planId, workout.id, startWorkout = true)
            }
        }
    }

    companion object {
        private const val EXTRA_WORKOUT_ID = "EXTRA_WORKOUT_ID"
        private const val EXTRA_USER_WORKOUT_ID = "EXTRA_USER_WORKOUT_ID"

        @JvmStatic
        fun createFragment(workoutId: Int, userWorkoutId: Long?): WorkoutStatsFragment {
            val fragment = WorkoutStatsFragment()
            // The user workout id key is left out when it is null, so onCreate reads it back as
            // null and shows the last completion.
            fragment.arguments = if (userWorkoutId != null) {
                bundleOf(EXTRA_WORKOUT_ID to workoutId, EXTRA_USER_WORKOUT_ID to userWorkoutId)
            } else {
                bundleOf(EXTRA_WORKOUT_ID to workoutId)
            }
            return fragment
        }
    }
}
