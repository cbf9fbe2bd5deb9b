package com.dalrevan.fitplan.main.workout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.UserExerciseRepository
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel
import com.dalrevan.fitplan.main.exercise.ExercisesViewPagerFragment
import com.dalrevan.fitplan.main.zumba.GuidedWorkoutFullScreenVideoActivity
import com.dalrevan.fitplan.main.zumba.RewardActivity
import com.dalrevan.fitplan.utils.ActivityUtils
import com.dalrevan.fitplan.utils.LocaleUtils
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton
import com.dalrevan.fitplan.views.MagicButton
import eu.f3rog.blade.core.BundleWrapper
import fragments.FragmentFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The workout session of one workout of a plan (or of a single workout): its overview first when
 * showOverview, else its exercises from pageIndex. A circuit plan's workout (presentation type
 * [PRESENTATION_TYPE_CIRCUIT]) goes round its exercises (CircuitViewPagerFragment), any other one
 * page by page (ExercisesViewPagerFragment). A single workout opened with no overview (its guided
 * page's play and Begin) whose first exercise has a video is a guided workout: that video plays
 * in GuidedWorkoutFullScreenVideoActivity instead. A completed workout ends on its reward
 * (RewardActivity); one given up ends the session.
 */
class WorkoutActivity : BaseActivity(),
    WorkoutOverviewRecyclerAdapter.ExerciseClickListener,
    MagicButton.WorkoutListener,
    HoldToEndWorkoutButton.WorkoutListener,
    ExercisesViewPagerFragment.WorkoutListener,
    CircuitViewPagerFragment.Listener {

    @JvmField
    var showOverview = true

    @JvmField
    var isSingleWorkout = false

    @JvmField
    var workoutId = 0

    @JvmField
    var planId = 0

    @JvmField
    var pageIndex = 0

    /** The presentation type of the workout's own plan, once the server has sent that plan. */
    private var planPresentationType: Int? = null

    /** The first pages wait for the plan when only the server knows its presentation type. */
    private var pagesPending = false
    private var planAnswered = false

    override fun getLayoutId(): Int = R.layout.activity_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        WorkoutActivity_Helper.inject(this, intent)
        super.onCreate(savedInstanceState)
        pagesPending = savedInstanceState == null
        DalreVan.getApi().getSinglePlanDetails(LocaleUtils.getLocale(), planId.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                planPresentationType = it.result?.presentationType
                planAnswered = true
                showPendingPages()
            }, {
                Timber.e(it, "Plan %d not loaded", planId)
                planAnswered = true
                showPendingPages()
            })
        if (savedInstanceState == null) {
            val guidedVideo = if (!showOverview && isSingleWorkout) {
                DalreVan.getUserManager().getWorkout(workoutId)?.exercises?.firstOrNull()?.video
            } else null
            if (guidedVideo != null) {
                pagesPending = false
                GuidedWorkoutFullScreenVideoActivity.start(this, workoutId.toLong(), guidedVideo.videoUrl720)
                return
            }
            val userManager = DalreVan.getUserManager()
            if (userManager.userCurrentPlan != null && userManager.currentPlanId == planId.toLong()) {
                pagesPending = false
                showFirstPages()
            }
        }
    }

    /** An answer while the activity is stopped waits for its return. */
    override fun onResumeFragments() {
        super.onResumeFragments()
        showPendingPages()
    }

    private fun showPendingPages() {
        if (pagesPending && planAnswered && !supportFragmentManager.isStateSaved) {
            pagesPending = false
            showFirstPages()
        }
    }

    /** The first pages: the overview when showOverview, and the exercises when started at once or with no overview. */
    private fun showFirstPages() {
        run {
            if (showOverview) {
                replaceFragment(
                    FragmentFactory.newWorkoutOverviewFragment(planId.toLong(), workoutId.toLong(), isSingleWorkout, presentationType()),
                    false, false
                )
            }
            // Started at once (or with no overview): the exercises, over the overview if any.
            if (!showOverview || intent.getBooleanExtra(EXTRA_START_WORKOUT, false)) {
                showExercises(pageIndex, showOverview)
            }
        }
    }

    /** The presentation of the workout's plan: the current plan's as held, any other's (a single's) as the server sent it. */
    private fun presentationType(): Int {
        val userManager = DalreVan.getUserManager()
        val plan = userManager.userCurrentPlan
        return if (plan != null && userManager.currentPlanId == planId.toLong()) plan.presentationType else planPresentationType ?: 0
    }

    /** The exercises from the one at [index]; over the overview when there is one to go back to. */
    private fun showExercises(index: Int, overOverview: Boolean) {
        val fragment = if (presentationType() == PRESENTATION_TYPE_CIRCUIT) {
            CircuitViewPagerFragment.createFragment(planId.toLong(), workoutId.toLong(), isSingleWorkout, index)
        } else {
            FragmentFactory.newExercisesViewPagerFragment(workoutId.toLong(), index, true, false)
        }
        replaceFragment(fragment, overOverview, overOverview)
    }

    // ---- the overview: an exercise, the begin button (MagicButton), the end button

    /** A tap opens the exercises at it; a long tap previews it. */
    override fun onExerciseClick(exercise: ExerciseModel, isLongClick: Boolean, position: Int) {
        if (isLongClick) {
            ExercisePreviewDialog.createFragment(exercise).show(supportFragmentManager, "ExercisePreview")
        } else {
            showExercises(position, true)
        }
    }

    override fun onClickBeginWorkout() {
        showExercises(0, true)
    }

    override fun onClickResumeSubscription() {
        DalreVan.getPaymentManager().startPaymentFlow(this, planId)
    }

    override fun onHoldToEndWorkout() {
        completeWorkout()
    }

    override fun onHoldToCancelWorkout() {
        onWorkoutDismissed()
    }

    // ---- the exercises (ExercisesViewPagerFragment) and the circuit (CircuitViewPagerFragment)

    /** The workout is recorded: its reward shows, then the session ends. */
    override fun onWorkoutEnded(workoutId: Long, finishOnComplete: Boolean, planId: Long, restartOnWorkoutEnd: Boolean) {
        RewardActivity.startActivity(this, this.planId.toLong(), workoutId, isSingleWorkout)
        if (finishOnComplete) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /** The workout is given up: nothing of it is kept. */
    override fun onWorkoutDismissed() {
        ActivityUtils.stopWorkoutMode(this)
        DalreVan.getWorkoutManager().cancelOngoingWorkout()
        finish()
    }

    override fun exitWorkoutPager() {
        finish()
    }

    override fun circuitComplete() {
        completeWorkout()
    }

    /**
     * Sends the ongoing workout's sets and time to the server (what the exercise pager's end
     * button does); the workout ends either way, its saved sets dropped once the server has them.
     */
    private fun completeWorkout() {
        val workoutId = workoutId.toLong()
        UserExerciseRepository.saveWorkoutTime(this.workoutId, DalreVan.getWorkoutManager().calculateWorkoutTime())
        val request = UserExerciseRepository.createCompleteWorkoutRequest(this.workoutId)
        DalreVan.getApi().completeWorkout(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ActivityUtils.stopWorkoutMode(this)
                DalreVan.getWorkoutManager().clearOngoingWorkout()
                UserExerciseRepository.clearWorkoutData(this.workoutId)
                onWorkoutEnded(workoutId, true, planId.toLong(), false)
            }, { e ->
                Timber.e(e, "Failed to upload WorkoutComplete")
                ActivityUtils.stopWorkoutMode(this)
                DalreVan.getWorkoutManager().clearOngoingWorkout()
                AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(R.string.failed_to_set_ongoing_workout_complete)
                    .setPositiveButton(android.R.string.ok) { _, _ -> onWorkoutEnded(workoutId, true, planId.toLong(), false) }
                    .setCancelable(false)
                    .show()
            })
    }

    /**
     * The guided player's end: played through (the player has sent it) is a completed workout;
     * left early (the player has cancelled it) ends the session.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GuidedWorkoutFullScreenVideoActivity.GUIDED_PLAYER_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) onWorkoutEnded(workoutId.toLong(), true, planId.toLong(), false) else finish()
        }
    }

    override fun handleBackPress(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        return fragment is com.dalrevan.fitplan.BaseFragment && fragment.handleBackPress()
    }

    companion object {
        /** Whether the session starts at once (set by "view workout" and redo). */
        const val EXTRA_START_WORKOUT = "startWorkout"

        /** A plan whose workouts are done as circuits: round after round of all their exercises. */
        const val PRESENTATION_TYPE_CIRCUIT = 3

        /**
         * Opens the workout's session; with a request code (from an activity) its result comes
         * back to the caller.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            planId: Int,
            workoutId: Int,
            showOverview: Boolean = true,
            isSingleWorkout: Boolean = false,
            pageIndex: Int = 0,
            requestCode: Int? = null,
            startWorkout: Boolean = false
        ) {
            val extras = Bundle()
            BundleWrapper.from(extras).apply {
                put("<Extra-planId>", planId)
                put("<Extra-workoutId>", workoutId)
                put("<Extra-showOverview>", showOverview)
                put("<Extra-isSingleWorkout>", isSingleWorkout)
                put("<Extra-pageIndex>", pageIndex)
            }
            val intent = Intent(context, WorkoutActivity::class.java)
                .putExtras(extras)
                .putExtra(EXTRA_START_WORKOUT, startWorkout)
            if (requestCode != null && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
