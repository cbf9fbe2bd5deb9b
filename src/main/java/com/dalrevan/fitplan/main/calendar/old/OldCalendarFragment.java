/*
 * Shows the current plan run in a month calendar and, beneath it, the details of one picked day.
 * onViewCreated gathers this run's completed workouts and works out the next workout date. It
 * hands both to the calendar view and shows that view's next workout. A tap on a day calls
 * showWorkout with that day's workout or null. showWorkout picks one of two adapters by whether
 * the workout is among this run's completions, and their callbacks start WorkoutActivity, the
 * payment flow or an exercise preview. onClickEditReminder opens the system calendar's insert
 * screen on a separate path.
 */
package com.dalrevan.fitplan.main.calendar.old;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.workout.ExercisePreviewDialog;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The classic calendar (the setting in Settings): the month with the days of completed and of
 * upcoming workouts marked from today on, and under it the day picked: an upcoming workout's
 * exercises with the button that begins it, a completed one's logged sets with the button that
 * does it again, or a rest day.
 */
public class OldCalendarFragment extends BaseFragment {

    NestedScrollView scrollView;
    ProgressBar progressBar;
    WorkoutCalendarView calendarView;
    TextView workoutDayNumberHeader;
    RecyclerView mRecyclerView;
    View videoContainer;

    public static OldCalendarFragment createFragment() {
        return new OldCalendarFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_old;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setNestedScrollingEnabled(false);
        // The calendar passes the tapped day's workout, or null for a day without one.
        calendarView.setWorkoutCalendarClickListener(this::showWorkout);

        UserManager userManager = DalreVan.getUserManager();
        List<UserWorkout> completed = completedWorkouts();
        // With the list oldest first, the last entry is the most recent completion; null when
        // nothing is done in this run.
        UserWorkout lastCompleted = completed.isEmpty() ? null : completed.get(completed.size() - 1);
        // The next workout is due today, or tomorrow when one was done today; the plan's rest days follow.
        Calendar nextWorkoutDate = Calendar.getInstance();
        // Compared as calendar days, so a completion at 23:50 today moves the next workout to
        // tomorrow, while one from yesterday leaves it at today.
        if (lastCompleted != null && CalendarDay.today().equals(CalendarDay.from(new Date(lastCompleted.getCompletionTimestamp())))) {
            nextWorkoutDate.add(Calendar.DATE, 1);
        }
        calendarView.setWorkoutData(completed, userManager.getUncompletedWorkoutsForCurrentPlan(), nextWorkoutDate.getTime(),
                lastCompleted, null);
        // The data above is read synchronously, so the spinner hides as soon as the calendar is
        // filled.
        progressBar.setVisibility(View.GONE);
        // Opens on the calendar's next workout; a null there shows a rest day.
        showWorkout(calendarView.getNextWorkout());
    }

    /** The completed workouts of this run of the current plan, oldest first. */
    private static List<UserWorkout> completedWorkouts() {
        UserManager userManager = DalreVan.getUserManager();
        List<UserWorkout> completed = new ArrayList<>();
        for (UserWorkout workout : userManager.getAllCompletedWorkouts()) {
            // Only completions tagged with the current user plan id count, so workouts done in an
            // earlier run of the same plan are left out.
            if (workout.getUserPlanId() == userManager.getCurrentUserPlanId()) {
                completed.add(workout);
            }
        }
        return completed;
    }

    /** The day picked: null is a rest day. */
    private void showWorkout(WorkoutModel workout) {
        if (workout == null) {
            workoutDayNumberHeader.setText(R.string.rest_day);
            // Clearing the adapter removes the rows of a day shown before.
            mRecyclerView.setAdapter(null);
            return;
        }
        workoutDayNumberHeader.setText(getString(R.string.upcoming_workout_viewholder, workout.getOffset(), workout.getName()));
        UserWorkout done = null;
        // Keeps the last match, which in the oldest-first list is the latest completion when the
        // workout was done more than once.
        for (UserWorkout userWorkout : completedWorkouts()) {
            if (userWorkout.getWorkoutId() == workout.getId()) {
                done = userWorkout;
            }
        }
        // A workout done in this run shows its logged sets with a redo button; otherwise its
        // exercises with a begin button.
        if (done != null) {
            mRecyclerView.setAdapter(new OldCompletedWorkoutRecyclerAdapter(workout, done,
                    new OldCompletedWorkoutRecyclerAdapter.ExerciseClickListener() {
                        @Override
                        public void onClickRedoWorkout() {
                            WorkoutActivity.startActivity(requireActivity(), workout.getPlanId(), workout.getId(),
                                    true, false, 0, null, true);
                        }

                        @Override
                        public void onClickResumeSubscription() {
                            // Both adapters offer the payment flow for the workout's own plan.
                            DalreVan.getPaymentManager().startPaymentFlow(requireActivity(), workout.getPlanId());
                        }
                    }));
        } else {
            mRecyclerView.setAdapter(new OldWorkoutRecyclerAdapter(workout, new OldWorkoutRecyclerAdapter.ExerciseClickListener() {
                @Override
                public void onClickBeginWorkout() {
                    WorkoutActivity.startActivity(requireActivity(), workout.getPlanId(), workout.getId());
                }

                @Override
                public void onClickResumeSubscription() {
                    DalreVan.getPaymentManager().startPaymentFlow(requireActivity(), workout.getPlanId());
                }

                @Override
                public void onExerciseClick(ExerciseModel exerciseModel, boolean isLongClick, int position) {
                    // A tap on a row with no exercise opens nothing.
                    if (exerciseModel != null) {
                        ExercisePreviewDialog.createFragment(exerciseModel).show(getChildFragmentManager(), "ExercisePreview");
                    }
                }
            }));
        }
    }

    /**
     * A workout reminder in the phone's calendar: an hour-long event starting in 23 hours, with one
     * of the reminder messages.
     */
    void onClickEditReminder() {
        // One of these five messages is picked for each reminder.
        int[] messages = {R.string.workout_reminder_message1, R.string.workout_reminder_message2,
                R.string.workout_reminder_message3, R.string.workout_reminder_message4, R.string.workout_reminder_message5};
        // The same instant sets the event times and seeds the Random that picks the message index,
        // 0 to 4.
        long now = System.currentTimeMillis();
        // Begin is now plus 82,800,000 ms (23 h) and end now plus 86,400,000 ms (24 h), an
        // hour-long event; the long literal makes the multiplication by 1000 run in long.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, now + 3600 * 23 * 1000L)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, now + 3600 * 24 * 1000L)
                .putExtra(CalendarContract.Events.TITLE, getString(R.string.workout_reminder_title))
                .putExtra(CalendarContract.Events.DESCRIPTION, getString(messages[new Random(now).nextInt(messages.length)]));
        // The calendar app shows the prefilled event for the user to save or discard.
        startActivity(intent);
    }
}
