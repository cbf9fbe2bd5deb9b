/*
 * Extends the month calendar to mark days with completed workouts and days with planned upcoming
 * workouts, highlight today, and report the clicked day's workout to a listener. setWorkoutData
 * fills two lookups. The first maps calendar days to the latest completed workout. The second maps
 * planned workouts by offsets with completed gaps removed. It also computes how many rest days
 * remain before the next workout. The decorators created at field level and registered in init
 * query these lookups whenever the calendar redraws.
 */
package com.dalrevan.fitplan.main.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.j_2;
import com.prolificinteractive.materialcalendarview.k_2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.L;
import org.threeten.bp.f_2;
import org.threeten.bp.i_2;
import org.threeten.bp.temporal.b_2;

public class WorkoutCalendarView extends MaterialCalendarView {
  /**
   * Keyed by a workout's offset minus the number of completed offsets skipped before it, so
   * upcoming workouts sit on consecutive day numbers counted from the next workout.
   */
  private SparseArray<WorkoutModel> uncompletedWorkouts;
  /**
   * Holds at most one workout per calendar day: the one with the latest completion timestamp.
   */
  private HashMap<CalendarDay, UserWorkout> completedWorkouts;

  private WorkoutCalendarClickListener clickListener;

  private Drawable selectorDrawable;
  private Drawable workoutBgDrawable;
  private Drawable completedBgDrawable;

  private int unselectedColor;
  private int selectedColor;

  private i_2 nextWorkoutDate;
  private WorkoutModel nextWorkout;

  private CalendarDay today;

  /**
   * The number of days added before the next workout's date. It is recomputed on each
   * setWorkoutData and is never below 0.
   */
  private int restDaysRemaining;

  /**
   * Each of the four decorators picks its days through shouldDecorate and reads the current
   * drawables and lookups at draw time. This is why setWorkoutData calls invalidateDecorators
   * after changing them.
   */
  private final j_2 completedWorkoutDayDecorator = new j_2() {

    @Override
    public void decorate(k_2 view) {
      view.a(completedBgDrawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
      return isCompletedWorkoutDay(day);
    }
  };

  private final j_2 workoutDayDecorator = new j_2() {

    @Override
    public void decorate(k_2 view) {
      view.a(workoutBgDrawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
      return isWorkoutDay(day);
    }
  };

  private final j_2 currentDayDecorator = new j_2() {

    @Override
    public void decorate(k_2 view) {
      view.a(new ForegroundColorSpan(selectedColor));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
      return isToday(day);
    }
  };

  /**
   * Applies selectorDrawable to every day, with no condition.
   */
  private final j_2 selectorDecorator = new j_2() {

    @Override
    public void decorate(k_2 view) {
      view.b(selectorDrawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
      return true;
    }
  };

  public WorkoutCalendarView(Context context) {
    super(context);
    init();
  }

  public WorkoutCalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }
  
  private UserWorkout getCompletedWorkoutForDate(CalendarDay day) {
    return completedWorkouts.get(day);
  }

  /**
   * Returns null until setWorkoutData has set both a start date and a next workout. The key is the
   * day count between nextWorkoutDate and this day, plus the next workout's offset, minus
   * restDaysRemaining. Example: a day 3 days out, next offset 5 and 1 rest day give key 7.
   */
  private WorkoutModel getUncompletedWorkoutForDate(CalendarDay day) {
    if (nextWorkoutDate == null || nextWorkout == null) {
      return null;
    }
    i_2 loopDate = i_2.a(day.e(), day.d() + 1, day.c());
    int offsetDaysFromNextWorkout = (int) b_2.DAYS.a(nextWorkoutDate, loopDate);
    int workoutNumber = offsetDaysFromNextWorkout + nextWorkout.getOffset() - restDaysRemaining;
    return uncompletedWorkouts.get(workoutNumber, null);
  }

  /**
   * When a day has both a planned and a completed workout, the planned one is returned.
   */
  private WorkoutModel getWorkoutForDate(CalendarDay day) {
    WorkoutModel model = getUncompletedWorkoutForDate(day);
    if (model != null) {
      return model;
    }

    UserWorkout completedWorkout = getCompletedWorkoutForDate(day);
    if (completedWorkout != null) {
      return DalreVan.getUserManager().getWorkout(completedWorkout.getWorkoutId());
    }
    return null;
  }

  private void init() {
    // 100 is only the starting capacity; both lookups grow as needed.
    completedWorkouts = new HashMap<>(100);
    uncompletedWorkouts = new SparseArray<>(100);

    Resources res = getResources();
    // If there are no resources, the drawables stay null and both colours stay 0.
    if (res != null) {
      selectorDrawable = res.getDrawable(R.drawable.selector_calendar);
      workoutBgDrawable = res.getDrawable(R.drawable.bg_calendar_workout);
      completedBgDrawable = res.getDrawable(R.drawable.bg_calendar_completed);
      selectedColor = res.getColor(R.color.fitplan_7);
      unselectedColor = res.getColor(R.color.fitplan_6);
    }

    // single selection
    setSelectionMode(1);

    // The listener receives the clicked day's workout, or null when no workout falls on that day.
    setOnDateChangedListener((widget, day, selected) -> {
      if (clickListener != null) {
        clickListener.onDayClick(getWorkoutForDate(day));
      }
    });

    setTitleMonths(R.array.calendar_month_initials);
    setWeekDayLabels(R.array.calendar_weekday_initials);
    // vertical title animation
    setTitleAnimationOrientation(1);
    setArrowColor(unselectedColor);

    addDecorator(completedWorkoutDayDecorator);
    addDecorator(workoutDayDecorator);
    addDecorator(currentDayDecorator);
    addDecorator(selectorDecorator);

    // today is read once, here, and is what isToday compares against from then on.
    today = CalendarDay.f();
    setCurrentDate(today);
    setSelectedDate(today);
  }

  private boolean isCompletedWorkoutDay(CalendarDay day) {
    return getCompletedWorkoutForDate(day) != null;
  }

  private boolean isToday(CalendarDay day) {
    return day.equals(today);
  }

  private boolean isWorkoutDay(CalendarDay day) {
    return getUncompletedWorkoutForDate(day) != null;
  }

  public WorkoutModel getNextWorkout() {
    return nextWorkout;
  }

  public void setWorkoutCalendarClickListener(WorkoutCalendarClickListener listener) {
    clickListener = listener;
  }

  /**
   * Steps in order: reset state, take the first uncompleted workout as the next one, index
   * completed workouts by day and by offset, place uncompleted workouts on compacted offsets,
   * compute the rest days, then move the selection and redraw.
   */
  public void setWorkoutData(List<UserWorkout> completed, List<WorkoutModel> uncompleted, Date start, UserWorkout lastWorkout) {
    nextWorkoutDate = f_2.a(start.getTime()).a(L.e()).toLocalDate();
    nextWorkout = null;
    this.completedWorkouts.clear();
    this.uncompletedWorkouts.clear();

    WorkoutModel completedBeforeNext = null;
    // This local map shadows the field of the same name. It records which workout offsets are
    // completed; the field is reached through this.
    SparseBooleanArray completedWorkouts = new SparseBooleanArray();
    if (uncompleted != null && uncompleted.size() > 0) {
      nextWorkout = uncompleted.get(0);
    }

    if (completed != null) {
      for (UserWorkout workout : completed) {
        CalendarDay day = CalendarDay.a(new Date(workout.getCompletionTimestamp()));
        UserWorkout existingWorkout = this.completedWorkouts.get(day);

        // When two workouts were completed on the same day, the one with the later timestamp is
        // kept.
        if (existingWorkout == null) {
          this.completedWorkouts.put(day, workout);
        }
        else if (existingWorkout.getCompletionTimestamp() < workout.getCompletionTimestamp()) {
          this.completedWorkouts.put(day, workout);
        }

        WorkoutModel model = DalreVan.getUserManager().getWorkout(workout.getWorkoutId());
        if (model != null) {
          completedWorkouts.put(model.getOffset(), true);
          // Tracks the completed workout with the highest offset that is still below the next
          // workout's offset.
          if (nextWorkout != null && model.getOffset() < nextWorkout.getOffset()) {
            if (completedBeforeNext == null || model.getOffset() > completedBeforeNext.getOffset()) {
              completedBeforeNext = model;
            }
          }
        }
      }
    }

    if (uncompleted != null && uncompleted.size() > 0) {
      // offset counts the completed offsets skipped so far. Example: with uncompleted offsets 2, 5
      // and 6 and completed offsets 3 and 4, the keys become 2, 3 and 4.
      int offset = 0;
      for (int i = 0; i < uncompleted.size(); i++) {
        WorkoutModel workout = uncompleted.get(i);
        if (i > 0) {
          WorkoutModel previousWorkout = uncompleted.get(i - 1);
          if (workout.getOffset() - previousWorkout.getOffset() > 0) {
            for (int j = previousWorkout.getOffset(); j < workout.getOffset(); j++) {
              boolean completed2 = completedWorkouts.get(j, false);
              if (completed2) {
                offset++;
              }
            }
          }
        }
        this.uncompletedWorkouts.put(workout.getOffset() - offset, workout);
      }
    }

    restDaysRemaining = 0;
    if (completedBeforeNext != null && nextWorkout != null) {
      // Example: next offset 5 after completed offset 2 gives 2 rest days. If the last workout was
      // 2 days ago, 1 more is taken off, leaving 1.
      restDaysRemaining = nextWorkout.getOffset() - completedBeforeNext.getOffset() - 1;
      if (lastWorkout != null) {
        i_2 fromDate = i_2.a(today.e(), today.d() + 1, today.c());
        i_2 toDate = f_2.a(lastWorkout.getCompletionTimestamp()).a(L.e()).toLocalDate();
        int daysSinceLastWorkout = (int) b_2.DAYS.a(toDate, fromDate);
        if (daysSinceLastWorkout > 0) {
          restDaysRemaining -= daysSinceLastWorkout - 1;
        }
      }
      // Clamped so that a long break since the last workout never gives a negative rest count.
      restDaysRemaining = Math.max(0, restDaysRemaining);
    }
    // newStart is derived from start and restDaysRemaining. toEpochSecond gives seconds, which are
    // multiplied by 1000 for Date's milliseconds.
    long startTimestamp = f_2.a(start.getTime()).a(L.e()).a(restDaysRemaining).toEpochSecond();
    Date newStart = new Date(startTimestamp * 1000);
    setSelectedDate(newStart);
    setCurrentDate(newStart);

    // Redraws all decorators so they pick up the new lookups.
    invalidateDecorators();
  }

  interface WorkoutCalendarClickListener {
    void onDayClick(WorkoutModel workout);
  }
}
