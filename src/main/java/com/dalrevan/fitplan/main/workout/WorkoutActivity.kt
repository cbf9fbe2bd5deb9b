package com.dalrevan.fitplan.main.workout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.R
import eu.f3rog.blade.core.BundleWrapper

/**
 * The workout session of one workout of a plan (or of a single workout): its overview first when
 * showOverview, else its exercises from pageIndex. The screens started here (overview, exercise
 * pager, sets, timers) come with the workout session; until then the activity holds the workout
 * it was started for.
 */
class WorkoutActivity : BaseActivity() {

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

    override fun getLayoutId(): Int = R.layout.activity_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        WorkoutActivity_Helper.inject(this, intent)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Whether the session starts at once (set by "view workout" and redo). */
        const val EXTRA_START_WORKOUT = "startWorkout"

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
