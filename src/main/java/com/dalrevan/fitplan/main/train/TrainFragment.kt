/*
 * Shows the workout due now and begins it. onStart registers on the event bus and checks for a
 * workout; each sync completion while started checks again. When the plan has no uncompleted
 * workouts, this fragment replaces itself with TrainNoWorkoutFragment. Otherwise WorkoutInteractor
 * loads the workout on the io scheduler and hands it to showWorkout on the main thread.
 * showWorkout fills the views and stores the workout that the begin methods use. onDestroyView
 * clears the pending loads.
 */
package com.dalrevan.fitplan.main.train

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dalrevan.fitplan.BaseToolbarFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel
import com.dalrevan.fitplan.data.repository.WorkoutRepositoryImpl
import com.dalrevan.fitplan.domain.interactor.WorkoutInteractor
import com.dalrevan.fitplan.events.SyncCompletedEvent
import com.dalrevan.fitplan.main.workout.WorkoutActivity
import com.dalrevan.fitplan.utils.doIfPaidOrSingleOrFreeAccess
import com.dalrevan.fitplan.views.MagicButton
import com.facebook.drawee.view.SimpleDraweeView
import com.squareup.otto.Subscribe
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Today's workout: the ongoing one, else the next of the current plan, with its picture, length,
 * equipment and the user's rest between sets; the card and the button begin it (or, with an
 * expired payment, the button resumes the subscription).
 */
class TrainFragment : BaseToolbarFragment() {

    lateinit var workoutContainer: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var image: SimpleDraweeView
    lateinit var title: TextView
    lateinit var description: TextView
    lateinit var time: TextView
    lateinit var equipment: TextView
    lateinit var rest: TextView
    lateinit var equipmentContainer: LinearLayout
    lateinit var restContainer: LinearLayout
    lateinit var startWorkoutButton: MagicButton

    private val subscriptions = CompositeSubscription()
    /**
     * This is the last workout shown. It stays null until the first load, and both begin paths do
     * nothing while it is null.
     */
    private var workout: WorkoutModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_train

    override fun getTitleString(): String = getString(R.string.nav_train)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the loading state until showWorkout runs. INVISIBLE keeps the container's space in
        // the layout.
        progressBar.visibility = View.VISIBLE
        workoutContainer.visibility = View.INVISIBLE
    }

    /** Checked each time the screen starts, and again after each sync while it is started. */
    override fun onStart() {
        super.onStart()
        DalreVan.sEventBus.register(this)
        checkWorkout()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with the register in onStart, so a stopped fragment receives no
        // sync events.
        DalreVan.sEventBus.unregister(this)
    }

    @Subscribe
    fun onSyncCompletedEvent(event: SyncCompletedEvent?) {
        // A sync ends on another thread; by the time it is handled the screen may be gone.
        activity?.runOnUiThread { if (isAdded) checkWorkout() }
    }

    /** The workout due now; with none left in the plan, the plan's end takes this screen's place. */
    private fun checkWorkout() {
        if (DalreVan.getUserManager().uncompletedWorkoutsForCurrentPlan.isEmpty()) {
            // The no-workout screen takes this fragment's container id and tag.
            // commitAllowingStateLoss lets the swap go through even when it runs after the state
            // has been saved.
            parentFragmentManager.beginTransaction()
                .replace(id, TrainNoWorkoutFragment.createFragment(), tag)
                .commitAllowingStateLoss()
            return
        }
        // Every check adds its own subscription. They all stay in subscriptions until
        // onDestroyView.
        subscriptions.add(WorkoutInteractor(WorkoutRepositoryImpl(), DalreVan.getUserManager())
            .trainWorkout
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showWorkout(it) }, {
                Timber.e(it, "Train workout not loaded")
                // On failure the spinner is hidden, but the container stays invisible. The screen
                // stays empty until the next check.
                progressBar.visibility = View.GONE
            }))
    }

    override fun onDestroyView() {
        // clear unsubscribes any pending load, so no result reaches views that are gone. The
        // CompositeSubscription stays usable for the next view.
        subscriptions.clear()
        super.onDestroyView()
    }

    private fun showWorkout(workout: WorkoutModel) {
        this.workout = workout
        progressBar.visibility = View.GONE
        workoutContainer.visibility = View.VISIBLE
        image.setImageURI(Uri.parse(workout.imageUrl))
        title.text = getString(R.string.upcoming_workout_viewholder, workout.offset, workout.name)
        description.text = workout.description
        time.text = getString(R.string.train_expected_duration, workout.expectedDuration)
        equipment.text = workout.equipment
        // An empty or null equipment text hides the whole equipment row.
        equipmentContainer.visibility = if (TextUtils.isEmpty(workout.equipment)) View.GONE else View.VISIBLE
        val restTimer = DalreVan.getUserManager().restTimer
        rest.text = getString(R.string.rest_time_between_sets, restTimer.minutes, restTimer.seconds)
        // The rest row is shown only when the user's rest timer is enabled. Its minutes and
        // seconds are filled in either way.
        restContainer.visibility = if (restTimer.isEnabled) View.VISIBLE else View.GONE
        // The button gets the workout id as a long. Its listener leads either to beginWorkout or
        // to the payment flow for this workout's plan.
        startWorkoutButton.setWorkoutId(workout.id.toLong(), object : MagicButton.WorkoutListener {
            override fun onClickBeginWorkout() {
                beginWorkout()
            }

            override fun onClickResumeSubscription() {
                DalreVan.getPaymentManager().startPaymentFlow(requireActivity(), workout.planId)
            }
        })
    }

    fun onClickBeginWorkout() {
        // With an expired payment, this opens the payment flow for the plan of the shown workout.
        // It does nothing if no workout has loaded.
        if (DalreVan.getUserManager().hasExpiredPayment()) {
            workout?.let { DalreVan.getPaymentManager().startPaymentFlow(requireActivity(), it.planId) }
        } else {
            beginWorkout()
        }
    }

    /** The workout's overview, where the workout session starts (behind the paywall of its plan). */
    private fun beginWorkout() {
        // Returns without doing anything before the first workout is loaded.
        val workout = workout ?: return
        val activity = requireActivity()
        DalreVan.getPaymentManager().doIfPaidOrSingleOrFreeAccess(activity, workout.planId) {
            // The start is tracked and WorkoutActivity is opened only when
            // doIfPaidOrSingleOrFreeAccess runs this block.
            DalreVan.getEventTracker().trackWorkoutStart(workout.id, workout.name, workout.offset, false, workout.planId.toLong())
            WorkoutActivity.startActivity(activity, workout.planId, workout.id)
        }
    }

    companion object {
        @JvmStatic
        fun createFragment(): TrainFragment = TrainFragment()
    }
}
