/*
 * Extends the Material calendar view to mark days with finished workouts, project upcoming
 * workouts onto future days, tint today and report the workout behind a tapped day. setWorkoutData
 * fills its state: it maps completed records by calendar day, places uncompleted workouts in a
 * sparse array keyed by adjusted offset, computes the rest days still owed and moves the selection
 * to the next workout day. The decorators and the tap listener all read that state through the
 * lookup helpers, and invalidateDecorators makes the decorators re-run after each update.
 */
package com.dalrevan.fitplan.main.calendar.old;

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
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

public class WorkoutCalendarView extends MaterialCalendarView {

    /**
     * Captured once in init; isToday and the rest-day count compare against this value, not the
     * live date.
     */
    private CalendarDay today;
    private LocalDate nextWorkoutDate;
    private Drawable selectorDrawable;
    private Drawable workoutBgDrawable;
    private Drawable completedBgDrawable;
    private int restDaysRemaining;

    /**
     * Uncompleted workouts keyed by offset minus the completed workouts lying between them; see
     * setWorkoutData.
     */
    private SparseArray<WorkoutModel> uncompletedWorkouts = new SparseArray<>(100);
    /**
     * At most one completed record per day, the latest by completion timestamp.
     */
    private HashMap<CalendarDay, UserWorkout> completedWorkouts = new HashMap<>(100);

    private HashSet<CalendarDay> reminderDays = new HashSet<>();

    private int selectedColor;
    private int unselectedColor;

    private WorkoutCalendarClickListener clickListener;
    private WorkoutModel nextWorkout;

    public WorkoutCalendarView(Context context) {
        super(context);
        init();
    }

    public WorkoutCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Resources res = getResources();
        // If resources are unavailable, the drawables stay null and both colors stay 0.
        if (res != null) {
            selectorDrawable = res.getDrawable(R.drawable.selector_calendar);
            workoutBgDrawable = res.getDrawable(R.drawable.bg_calendar_workout);
            completedBgDrawable = res.getDrawable(R.drawable.bg_calendar_completed);

            selectedColor = res.getColor(R.color.colorAccent);
            unselectedColor = res.getColor(R.color.fitplan_6);
        }
        this.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // A tap selects a single date and passes the listener the workout for it, or null when
        // that day has none.
        this.setOnDateChangedListener((widget, date, selected) -> {
            if (clickListener != null) {
                clickListener.onDayClick(getWorkoutForDate(date));
            }
        });
        this.setTitleMonths(R.array.calendar_month_initials);
        this.setWeekDayLabels(R.array.calendar_weekday_initials);
        this.setTitleAnimationOrientation(VERTICAL);
        this.setArrowColor(unselectedColor);
        // The decorator fields are assigned by field initializers before the constructor body
        // calls init, so they are non-null here.
        this.addDecorator(completedWorkoutDayDecorator);
        this.addDecorator(workoutDayDecorator);
        this.addDecorator(currentDayDecorator);
        this.addDecorator(selectorDecorator);
        this.setCurrentDate(today = CalendarDay.today());
        this.setSelectedDate(today);
    }

    public void setWorkoutData(List<UserWorkout> completedWorkouts,
        List<WorkoutModel> uncompletedWorkouts,
        Date nextWorkoutDate,
        UserWorkout lastCompletedWorkout,
        List<Date> reminderDays) {
        // nextWorkoutDate must not be null; it is reduced to a local date in the device's default
        // time zone.
        this.nextWorkoutDate = Instant
            .ofEpochMilli(nextWorkoutDate.getTime())
            .atZone(ZoneId.systemDefault())
            .toLocalDate();
        SparseBooleanArray completedWorkoutOffsets = new SparseBooleanArray();
        // Holds the completed workout with the highest offset still below the next workout's
        // offset, not an offset number.
        WorkoutModel lastCompletedWorkoutOffset = null;

        nextWorkout = null;
        if (uncompletedWorkouts != null && uncompletedWorkouts.size() > 0) {
            // The first uncompleted workout in the given order is treated as the next one.
            nextWorkout = uncompletedWorkouts.get(0);
        }

        // These collections are cleared first, so entries from earlier calls do not remain.
        this.reminderDays.clear();
        this.completedWorkouts.clear();
        this.uncompletedWorkouts.clear();
        if (reminderDays != null) {
            for (Date date : reminderDays) {
                this.reminderDays.add(CalendarDay.from(date));
            }
        }

        if (completedWorkouts != null) {
            for (UserWorkout userWorkout : completedWorkouts) {
                CalendarDay calendarDay = CalendarDay.from(new Date(userWorkout.getCompletionTimestamp()));
                UserWorkout cachedWorkout = this.completedWorkouts.get(calendarDay);
                // Keeps the later completion when two records fall on the same day.
                if (cachedWorkout == null || cachedWorkout.getCompletionTimestamp() < userWorkout.getCompletionTimestamp()) {
                    this.completedWorkouts.put(calendarDay, userWorkout);
                }

                WorkoutModel completedWorkout = DalreVan.getUserManager().getWorkout(userWorkout.getWorkoutId());
                if (completedWorkout != null) {
                    completedWorkoutOffsets.put(completedWorkout.getOffset(), true);

                    if (nextWorkout != null && completedWorkout.getOffset() < nextWorkout.getOffset()) {
                        if (lastCompletedWorkoutOffset == null || completedWorkout.getOffset() > lastCompletedWorkoutOffset.getOffset()) {
                            lastCompletedWorkoutOffset = completedWorkout;
                        }
                    }
                }
            }
        }

        if (uncompletedWorkouts != null && uncompletedWorkouts.size() > 0) {
            int uncompletedOffset = 0;
            for (int i = 0; i < uncompletedWorkouts.size(); i++) {
                WorkoutModel model0 = uncompletedWorkouts.get(i);
                if (i > 0) {
                    WorkoutModel model1 = uncompletedWorkouts.get(i - 1);
                    int diff = model0.getOffset() - model1.getOffset();
                    // if completed workouts has a workout between them, need to subtract that from uncompleted offset
                    if (diff > 0) {
                        // Counts completed offsets in the half-open range from the previous offset
                        // up to the current one, adding to a running total. Example: uncompleted
                        // offsets 2 and 5 with offsets 3 and 4 completed give a total of 2, so the
                        // workouts get keys 2 and 3 and appear on consecutive days.
                        for (int j = model1.getOffset(); j < model0.getOffset(); j++) {
                            boolean completed = completedWorkoutOffsets.get(j, false);
                            if (completed) {
                                uncompletedOffset++;
                            }
                        }
                    }
                }

                // The first workout always keeps its own offset as key, which
                // getUncompletedWorkoutForDate relies on to place nextWorkout.
                this.uncompletedWorkouts.put(model0.getOffset() - uncompletedOffset, model0);
            }
        }

        restDaysRemaining = 0;
        if (lastCompletedWorkoutOffset != null && nextWorkout != null) {
            // Rest days are the offset gap minus one, reduced by each full day passed beyond the
            // first since the last completion, and never negative. Example: next offset 7 and last
            // completed offset 4 give 2; a last completion two days before today subtracts 1,
            // leaving 1.
            restDaysRemaining = nextWorkout.getOffset() - lastCompletedWorkoutOffset.getOffset() - 1;
            if (lastCompletedWorkout != null) {
                // The code treats CalendarDay months as zero-based, hence the + 1 for LocalDate's
                // 1 to 12 months.
                LocalDate today = LocalDate.of(this.today.getYear(), this.today.getMonth() + 1, this.today.getDay());
                LocalDate lastCompletedDay = Instant.ofEpochMilli(lastCompletedWorkout.getCompletionTimestamp()).atZone(ZoneId.systemDefault()).toLocalDate();
                int daysSinceLastCompletion = (int) ChronoUnit.DAYS.between(lastCompletedDay, today);
                if (daysSinceLastCompletion > 0) {
                    restDaysRemaining -= (daysSinceLastCompletion - 1);
                }
            }
            restDaysRemaining = Math.max(0, restDaysRemaining);
        }

        // Shifts the next workout date by the remaining rest days in the default zone; converting
        // through epoch seconds drops any milliseconds.
        Instant nextWorkoutInstant = Instant.ofEpochMilli(nextWorkoutDate.getTime()).atZone(ZoneId.systemDefault()).plusDays(restDaysRemaining).toInstant();
        Date nextAvailableDate = new Date(nextWorkoutInstant.getEpochSecond() * 1000);
        this.setSelectedDate(nextAvailableDate);
        // Selects and scrolls to that day; invalidateDecorators then redraws every day against the
        // rebuilt maps.
        this.setCurrentDate(nextAvailableDate);
        invalidateDecorators();
    }

    private WorkoutModel getWorkoutForDate(CalendarDay day) {
        // An uncompleted workout projected onto a day takes precedence over a completed record on
        // the same day; the completed case resolves the model through the user manager, which may
        // return null.
        WorkoutModel uncompletedWorkout = getUncompletedWorkoutForDate(day);
        if (uncompletedWorkout != null) {
            return uncompletedWorkout;
        }

        UserWorkout completedWorkout = getCompletedWorkoutForDate(day);
        if (completedWorkout != null) {
            return DalreVan.getUserManager().getWorkout(completedWorkout.getWorkoutId());
        } else {
            return null;
        }
    }

    private WorkoutModel getUncompletedWorkoutForDate(CalendarDay day) {
        if (nextWorkoutDate == null || nextWorkout == null) {
            return null;
        }
        LocalDate cell = LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay());
        // Turns the cell's distance from the next workout date into a key in uncompletedWorkouts.
        // Example: next offset 7 with 1 rest day maps nextWorkoutDate + 1 day to key 7, the next
        // workout itself, and the day after to key 8.
        int daysSinceNextWorkout = (int) ChronoUnit.DAYS.between(nextWorkoutDate, cell);
        int offset = nextWorkout.getOffset() + daysSinceNextWorkout - restDaysRemaining;
        return uncompletedWorkouts.get(offset, null);
    }

    private UserWorkout getCompletedWorkoutForDate(CalendarDay day) {
        // Looks up by CalendarDay equality, so a record completed at any time on that date
        // matches.
        return completedWorkouts.get(day);
    }

    private boolean isToday(CalendarDay day) {
        return day.equals(today);
    }

    private boolean isWorkoutDay(CalendarDay day) {
        WorkoutModel workout = getUncompletedWorkoutForDate(day);
        return workout != null;
    }

    private boolean isCompletedWorkoutDay(CalendarDay day) {
        return getCompletedWorkoutForDate(day) != null;
    }

    private boolean isReminderSet(CalendarDay day) {
        return reminderDays.contains(day);
    }

    public WorkoutModel getNextWorkout() {
        return nextWorkout;
    }

    private final DayViewDecorator completedWorkoutDayDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return isCompletedWorkoutDay(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(completedBgDrawable);
        }
    };

    private final DayViewDecorator workoutDayDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return isWorkoutDay(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(workoutBgDrawable);
        }
    };

    private final DayViewDecorator currentDayDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return isToday(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(selectedColor));
        }
    };

    /**
     * Applies the selection drawable to every day, so whichever cell is selected uses it.
     */
    private final DayViewDecorator selectorDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return true;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setSelectionDrawable(selectorDrawable);
        }
    };

    public void setWorkoutCalendarClickListener(WorkoutCalendarClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Package-private callback; the argument is the workout for the tapped day, not necessarily
     * the next workout.
     */
    interface WorkoutCalendarClickListener {
        void onDayClick(WorkoutModel nextWorkout);
    }
}
