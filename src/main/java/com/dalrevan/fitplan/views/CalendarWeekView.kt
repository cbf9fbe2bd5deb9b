/*
 * Shows the current Sunday-to-Saturday week as a row of day cells, with a date-range header and a
 * streak count, and highlights the days that have a completed workout. Each constructor inflates
 * the layout and then runs init, which fixes the locale and the reference date and labels the
 * cells. Assigning completedWorkouts later walks the same week again to set highlights. The
 * reminder button opens a prefilled calendar event.
 */
package com.dalrevan.fitplan.views

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.ViewCalendarWeekBinding
import com.dalrevan.fitplan.main.calendar.data.WorkoutUserData
import com.dalrevan.fitplan.utils.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

class CalendarWeekView : FrameLayout {
    constructor(context: Context) : super(context) {
        // Inflation must come first because init writes to binding properties and to the inflated
        // child views.
        bindViews(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        bindViews(context)
        init()
    }

    private lateinit var binding: ViewCalendarWeekBinding
    lateinit var dayInitials: Array<String>
    lateinit var currentDate: Calendar
    lateinit var locale: Locale

    private fun bindViews(context: Context) {
    // Inflate the layout
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_calendar_week, this, true)
    }

    private fun init() {
        // This locale is used for every Calendar and formatter below, so week boundaries and month
        // names follow it.
        locale = Locale(LocaleUtils.getCurrentLocale())
        //get current date time with Calendar()
        val cal = Calendar.getInstance(locale)
        // currentDate keeps the moment the view was built, and fillWorkoutData reuses its day of
        // week to find the same week's first day.
        currentDate = cal

        //day of week initials
        dayInitials = if (currentDate.firstDayOfWeek == Calendar.MONDAY) {
            arrayOf("S", "M", "T", "W", "T", "F", "S")
        } else {
            arrayOf("S", "M", "T", "W", "T", "F", "S")
        }

        //calculate start and end date of this week
        val currentDayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK)
        val firstDayOfWeek = Calendar.getInstance(locale)
        // DAY_OF_WEEK counts Sunday as 1, so stepping back by (day - 1) lands on Sunday. On a
        // Wednesday (4) it moves back 3 days, and lastDayOfWeek moves forward 7 - 4 = 3 days to
        // Saturday.
        firstDayOfWeek.add(Calendar.DATE, (currentDayOfWeek - 1) * -1)
        val lastDayOfWeek = Calendar.getInstance(locale)
        lastDayOfWeek.add(Calendar.DATE, 7 - currentDayOfWeek)

        //set start and end day of week in widget
        val formatter = SimpleDateFormat("MMM d", locale)
        // With English month names, March 21 formats as "Mar 21" and gains "st", giving "Mar
        // 21st".
        binding.weekStart = formatter.format(firstDayOfWeek.time) + getSuffix(firstDayOfWeek.get(Calendar.DAY_OF_MONTH))
        binding.weekEnd = formatter.format(lastDayOfWeek.time) + getSuffix(lastDayOfWeek.get(Calendar.DAY_OF_MONTH))

        //set streak count
        binding.streakCount = DalreVan.getUserManager().workoutStreakCount

        //set widget day abbreviations and date
        var iterator = 0
        // Every child must be a CalendarDayView, and there can be at most seven, one per entry of
        // dayInitials. firstDayOfWeek is advanced in place, so the cells get consecutive dates
        // even across a month end.
        for (child in binding.calendarDayLayout.children) {
            (child as CalendarDayView).setDayNumber(firstDayOfWeek.get(Calendar.DAY_OF_MONTH))
            firstDayOfWeek.add(Calendar.DATE, 1)
            child.setDayInitial(dayInitials[iterator])
            iterator++
        }

        binding.editWorkoutReminder.setOnClickListener {
            editReminder()
        }
    }

    /**
     * For example, 22 leaves remainder 2 and gets "nd", while 12 hits the teen check first and
     * gets "th".
     */
    private fun getSuffix(dayNumber: Int): String {
        // 11th, 12th and 13th take "th" despite their last digit
        if (dayNumber % 100 in 11..13) {
            return "th"
        }
        val remainder = dayNumber % 10
        return when (remainder) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Assigning a list redraws the highlights at once, and the default empty list leaves every day
     * unhighlighted.
     */
    var completedWorkouts: List<WorkoutUserData> = listOf()
        set(value) {
            field = value
            fillWorkoutData()
        }

    private fun fillWorkoutData() {
        // Clearing first stops days from an earlier assignment from staying highlighted.
        for (child in binding.calendarDayLayout.children) {
            (child as CalendarDayView).setHighlighted(false)
        }
        if (completedWorkouts.isNotEmpty()) {
            val currentDayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK)
            val workoutDate = Calendar.getInstance(locale)
            val firstDayOfWeek = Calendar.getInstance(locale)
            // This is the same step back to Sunday as in init, based on currentDate's day of week.
            firstDayOfWeek.add(Calendar.DATE, (currentDayOfWeek - 1) * -1)
            for (child in binding.calendarDayLayout.children) {
                for (workout in completedWorkouts) {
                    workoutDate.timeInMillis = workout.completionTimestamp
                    val completedWorkoutDate = workoutDate.get(Calendar.DAY_OF_MONTH)
                    val completedWorkoutDateMonth = workoutDate.get(Calendar.MONTH)
                    val completedWorkoutDateYear = workoutDate.get(Calendar.YEAR)
                    // Day, month and year are compared together, so a workout from another month
                    // with the same day number does not match.
                    if (firstDayOfWeek.get(Calendar.DAY_OF_MONTH) == completedWorkoutDate &&
                        firstDayOfWeek.get(Calendar.MONTH) == completedWorkoutDateMonth &&
                        firstDayOfWeek.get(Calendar.YEAR) == completedWorkoutDateYear
                    ) {
                        (child as CalendarDayView).setHighlighted(true)
                        // One match is enough to highlight the day, so the remaining workouts are
                        // skipped.
                        break
                    }
                }
                // The date moves to the next day for the next child whether or not a match was
                // found.
                firstDayOfWeek.add(Calendar.DATE, 1)
            }
        }
    }

    fun editReminder() {
        // Seeded with the current time, nextInt(5) picks one of the five reminder messages as the
        // event description.
        val random = Random(System.currentTimeMillis())
        val options = arrayOf(R.string.workout_reminder_message1, R.string.workout_reminder_message2, R.string.workout_reminder_message3, R.string.workout_reminder_message4, R.string.workout_reminder_message5)
        // The prefilled event starts 23 hours from now (82,800,000 ms) and ends one hour later,
        // and the calendar's insert screen lets the user change it before saving.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, System.currentTimeMillis() + 3600 * 23 * 1000)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, System.currentTimeMillis() + 3600 * 24 * 1000)
            .putExtra(CalendarContract.Events.TITLE, context.getString(R.string.workout_reminder_title))
            .putExtra(CalendarContract.Events.DESCRIPTION, context.getString(options[random.nextInt(5)]))
        context.startActivity(intent)
    }
}
