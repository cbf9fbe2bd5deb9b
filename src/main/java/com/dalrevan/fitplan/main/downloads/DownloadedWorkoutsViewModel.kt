package com.dalrevan.fitplan.main.downloads

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel
import io.realm.Realm

/**
 * The workouts of a plan whose videos are downloaded (saved by the video preloader), and which of
 * them the user selected to delete.
 */
class DownloadedWorkoutsViewModel : ViewModel() {

    class DownloadedWorkoutViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DownloadedWorkoutsViewModel() as T
    }

    private val workouts = MutableLiveData<List<WorkoutModel>>(emptyList())
    private val plan = MutableLiveData<SinglePlanModel?>()
    private val selected = LinkedHashSet<Int>()

    val downloadedWorkouts: LiveData<List<WorkoutModel>> = workouts
    val downloadedPlan: LiveData<SinglePlanModel?> = plan

    /** Whether the plan is a single workout (its rows show the workout's name without its day). */
    var isSingle = false
        private set

    val selectedDownloadCount: Int
        get() = selected.size

    /** The screen's count of the selection, told when the view model changes it itself. */
    var onSelection: (Int) -> Unit = {}

    fun setPlanId(planId: Long) {
        plan.value = Realm.getDefaultInstance().use { realm ->
            realm.where(SinglePlanModel::class.java).equalTo("id", planId.toInt()).findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
        isSingle = plan.value?.isSingle ?: false
        load()
    }

    fun isDownloadSelected(workoutId: Int) = workoutId in selected

    fun toggleSelectedDownload(workoutId: Int, select: Boolean) {
        if (select) selected.add(workoutId) else selected.remove(workoutId)
    }

    fun selectAllDownloads() {
        workouts.value.orEmpty().mapTo(selected) { it.id }
    }

    fun deselectAllDownloads() {
        selected.clear()
    }

    /**
     * Deletes the videos of the selected workouts, which then leave the list; the screen is told
     * of the empty selection while they are still listed.
     */
    fun deleteSelectedDownloads() {
        val preloader = DalreVan.getVideoPreloader()
        workouts.value.orEmpty().filter { it.id in selected }.forEach { preloader.delete(it) }
        selected.clear()
        onSelection(0)
        load()
    }

    private fun load() {
        val preloader = DalreVan.getVideoPreloader()
        workouts.value = plan.value?.workouts.orEmpty()
            .filter { preloader.isDownloaded(it) }
            .sortedBy { it.offset }
    }
}
