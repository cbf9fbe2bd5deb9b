package com.dalrevan.fitplan.main.calendar

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel
import com.dalrevan.fitplan.events.SyncCompletedEvent
import com.dalrevan.fitplan.main.bookmarks.Bookmark
import com.dalrevan.fitplan.main.calendar.data.WorkoutData
import com.dalrevan.fitplan.main.calendar.data.WorkoutUserData
import com.squareup.otto.Subscribe

/**
 * The current plan's workouts for the calendar and the progress grid, shared by the screens of
 * one activity: those still to do (by day) and those done in this run of the plan (newest first),
 * loaded from the user's state and again after each sync; and the workouts bookmarked (the saved ids, then each change).
 */
class CalendarViewModel : ViewModel() {

    private val userManager = DalreVan.getUserManager()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val upcoming = MutableLiveData<List<WorkoutData>>()
    private val completed = MutableLiveData<List<WorkoutUserData>>()
    private val completeFound = MutableLiveData<Boolean>()
    private val bookmarkList = MutableLiveData<List<Bookmark>>(emptyList())

    val upcomingWorkouts: LiveData<List<WorkoutData>> = upcoming
    val completedWorkouts: LiveData<List<WorkoutUserData>> = completed
    val bookmarks: LiveData<List<Bookmark>> = bookmarkList

    val plan: SinglePlanModel?
        get() = userManager.userCurrentPlan

    init {
        load()
        PreferenceManager.getDefaultSharedPreferences(DalreVan.getContext())
            .getStringSet("bookmarkedWorkouts", emptySet())!!.forEach { addBookmark(it.toInt()) }
        DalreVan.sEventBus.register(this)
    }

    override fun onCleared() {
        DalreVan.sEventBus.unregister(this)
        super.onCleared()
    }

    /** A sync may end on any thread; the lists are read again on the main thread. */
    @Subscribe
    fun onSyncCompletedEvent(event: SyncCompletedEvent) {
        mainHandler.post { load() }
    }

    private fun load() {
        upcoming.value = userManager.uncompletedWorkoutsForCurrentPlan.map {
            WorkoutData(it.id, it.planId, it.offset, it.name)
        }
        val done = userManager.allCompletedWorkouts
            .filter { it.userPlanId.toLong() == userManager.currentUserPlanId }
            .sortedByDescending { it.completionTimestamp }
            .map { userWorkout ->
                val workout = userManager.getWorkout(userWorkout.workoutId)
                WorkoutUserData(userWorkout.workoutId, userWorkout.planId, workout?.offset ?: 0,
                    workout?.name ?: "", userWorkout.completionTimestamp, userWorkout.id)
            }
        completed.value = done
        completeFound.value = done.isNotEmpty()
    }

    /** Tells, after each load, whether any workout of this run of the plan is done. */
    fun observeCompleteFound(): LiveData<Boolean> = completeFound

    fun isComplete(workoutId: Int): Boolean =
        completed.value.orEmpty().any { it.id == workoutId }

    /** The latest completion of the workout in this run of the plan, if it is done. */
    fun findUserWorkoutId(workoutId: Int): Long? =
        completed.value.orEmpty().firstOrNull { it.id == workoutId }?.userWorkoutId?.toLong()

    fun addBookmark(workoutId: Int) {
        val workout = userManager.getWorkout(workoutId) ?: return
        if (bookmarkList.value.orEmpty().any { it.id == workoutId.toLong() }) {
            return
        }
        val plan = plan
        val bookmark = Bookmark().apply {
            id = workout.id.toLong()
            planId = workout.planId.toLong()
            name = workout.name
            description = workout.description
            imageUrl = workout.imageUrl
            duration = workout.expectedDuration
            exerciseCount = workout.exercises.size
            athleteName = "${workout.athleteFirstName} ${workout.athleteLastName}".trim()
            if (plan != null && plan.id == workout.planId) {
                planName = plan.name
                planImage = plan.imageUrl ?: ""
            }
        }
        bookmarkList.value = bookmarkList.value.orEmpty() + bookmark
    }

    fun removeBookmark(workoutId: Int) {
        bookmarkList.value = bookmarkList.value.orEmpty().filter { it.id != workoutId.toLong() }
    }
}
