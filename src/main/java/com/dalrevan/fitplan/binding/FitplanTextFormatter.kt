/*
 * Turns raw model values, counts, quantities and timestamps into display text, mostly by filling
 * Android string and plural resources. Every function is static and stateless, so calls can happen
 * in any order. Some helpers feed others: tidyUpDecimalZeroes and convertQtyToFraction shape
 * ingredient quantities for localizePluralizeUnits, formatNumber backs getEqualOrGreaterCount, and
 * getPlanLocation is reused by getBookmarkDescription. Null models generally become empty text,
 * "0" or "-1" placeholders rather than errors. Bad enum indexes or names are the exception and
 * throw.
 */
package com.dalrevan.fitplan.binding

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.util.Linkify
import android.util.Patterns
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.plans.DiscoverPlans
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel
import com.dalrevan.fitplan.main.bookmarks.Bookmark
import io.noties.markwon.Markwon
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.roundToInt

object FitplanTextFormatter {

    @JvmStatic
    fun localizePluralizeUnits(context: Context, quantity: String, unit: String): String {
        // Looks up a plurals resource named "ingredient_" plus the unit at runtime. getIdentifier
        // returns 0 when no such resource exists.
        val resID = context.resources.getIdentifier(
            "ingredient_$unit",
            "plurals",
            context.packageName
        )
        // With no plural resource the unit is appended verbatim, so "2.500" with unit "g" gives
        // "2.5 g".
        return if (resID == 0) {
            tidyUpDecimalZeroes(quantity) + " $unit"
        } else try {
            // The plural form comes from the rounded quantity, while the text argument is the
            // fraction. For example, "0.500" stays "0.500", rounds to 1 and is shown as "1/2".
            context.resources.getQuantityString(
                resID,
                tidyUpDecimalZeroes(quantity).toFloat().roundToInt(),
                convertQtyToFraction(quantity)
            )
        } catch (e: Exception) {
            // Any exception while parsing or formatting falls back to the same plain text as the
            // missing-resource case.
            e.printStackTrace()
            tidyUpDecimalZeroes(quantity) + " $unit"
        }
    }

    /**
     * Matches exact three-decimal strings only, so "0.5" is not turned into "1/2" and falls
     * through to tidying.
     */
    private fun convertQtyToFraction(qty: String) = when (qty) {
        "0.125" -> "1/8"

        "0.200" -> "1/5"

        "0.240", "0.250" -> "1/4"

        "0.300", "0.333" -> "1/3"

        "0.500" -> "1/2"

        "0.667", "0.670" -> "2/3"

        "0.750" -> "3/4"

        "1.250" -> "1 1/4"

        "1.300", "1.333" -> "1 1/3"

        "1.500" -> "1 1/2"

        "1.750" -> "1 3/4"

        "2.500" -> "2 1/2"

        "3.500" -> "3 1/2"

        else -> tidyUpDecimalZeroes(qty)
    }

    @JvmStatic
    fun tidyUpDecimalZeroes(decimal: String): String {
        return when {
            decimal.isEmpty() -> ""
            // Values below one are returned untouched, trailing zeros included.
            decimal.startsWith("0.", true) -> decimal
            else -> {
                // Keeps at most two decimals with a period separator, so "2.500" becomes
                // "2.5" and "3.000" becomes "3". Non-numeric input throws NumberFormatException.
                DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT)).format(decimal.toDouble()) ?: ""
            }
        }
    }

    /**
     * Unlike the String overload, this uses the default locale, so the decimal separator may be a
     * comma. Null gives "".
     */
    @JvmStatic
    fun tidyUpDecimalZeroes(decimal: Float?): String =
        decimal?.run { DecimalFormat("0.##").format(this) ?: "" } ?: ""

    @JvmStatic
    fun formatNumber(count: Int): String {
        return when {
            // Works in tenths of a million. For example, 1,250,000 / 100,000 = 12, and 12 / 10.0 =
            // 1.2 differs from 1, giving "1.2m". 25,000,000 gives 250, which divides evenly, so it
            // shows "25m".
            count > 1000000 -> {
                val correctedExact = count / 100000
                return "${
                    if (correctedExact < 1000 && correctedExact / 10.0 != (correctedExact / 10).toDouble()) correctedExact / 10.0 else correctedExact / 10
                }m"
            }
            // Same scheme in tenths of a thousand: 1,500 gives 15 and "1.5k". 12,345 gives 123,
            // which is not below 100, so the decimal is dropped and it shows "12k". Counts of 1000
            // or less, and negatives, are printed as plain digits.
            count > 1000 -> {
                val correctedExact = count / 100
                return "${
                    if (correctedExact < 100 && correctedExact / 10.0 != (correctedExact / 10).toDouble()) correctedExact / 10.0 else correctedExact / 10
                }k"
            }
            count == 0 -> "0"
            else -> count.toString()
        }
    }

    @JvmStatic
    fun getMarkdown(context: Context, text: String?): Spanned {
        // Null input yields an empty Spanned instead of running the renderer.
        text ?: return SpannedString.valueOf("")
        val markedDown = Markwon.create(context).toMarkdown(text)
        // Copies into a SpannableString so Linkify can attach link spans on top of the markdown
        // styling.
        val markedDownContainer = SpannableString.valueOf(markedDown)
        // With a null scheme, Linkify uses the matched text itself as the link target. This
        // applies to @mentions, hashtags (\p{L} admits letters of any script), emails and web
        // URLs.
        val pattern: Pattern = Pattern.compile("(@[A-Za-z0-9_.]+)")
        Linkify.addLinks(markedDownContainer, pattern, null)
        val hashTagPattern: Pattern = Pattern.compile("(#[A-Za-z0-9_\\p{L}]+)")
        Linkify.addLinks(markedDownContainer, hashTagPattern, null)
        Linkify.addLinks(markedDownContainer, Patterns.EMAIL_ADDRESS, null)
        Linkify.addLinks(markedDownContainer, Patterns.WEB_URL, null)
        return markedDownContainer
    }

    @JvmStatic
    fun getPlanLocation(context: Context, location: Int): String {

        return DiscoverPlans.getPlanLocation(
            context,
            DiscoverPlans.Location.values()[location]
        )
    }

    @JvmStatic
    fun getPlanType(context: Context, type: Int): String {
        return DiscoverPlans.getPlanType(context, DiscoverPlans.Type.values()[type])
    }

    @JvmStatic
    fun getWorkoutExerciseCount(data: WorkoutModel?): String {
        return data?.exercises?.size?.toString() ?: "0"
    }

    @JvmStatic
    fun getWorkoutDescription(context: Context, workout: WorkoutModel?): String {
        // A null workout renders as "-1 min" with an empty equipment part.
        return String.format(
            context.getString(R.string.string_bullet_point_string),
            "${workout?.expectedDuration ?: -1} min",
            workout?.equipment ?: ""
        )
    }

    @JvmStatic
    fun getExerciseCount(context: Context, workout: WorkoutModel?): String {
        val count = workout?.exercises?.size ?: 0
        // The count is passed twice: once to pick the plural form and once as the format argument.
        return context.resources.getQuantityString(R.plurals.exercises, count, count)
    }

    @JvmStatic
    fun getBookmarkDescription(context: Context, bookmark: Bookmark?): String {
        // The location name is upper-cased and matched to a Location constant, defaulting to HOME
        // when absent. An unknown name throws IllegalArgumentException. The ordinal is then mapped
        // back through getPlanLocation.
        val location = DiscoverPlans.Location.valueOf(
            bookmark?.location?.uppercase() ?: "HOME"
        ).ordinal
        return String.format(
            context.getString(R.string.string_bullet_point_string_bullet_point_string),
            "${bookmark?.duration ?: -1} min",
            context.resources.getQuantityString(R.plurals.exercises, bookmark?.exerciseCount ?: -1, bookmark?.exerciseCount ?: -1),
            getPlanLocation(context, location)
        )
    }

    /**
     * Removes the "- name" prefix and turns "|" separators into bullets. Null sets give "".
     */
    @JvmStatic
    fun getExerciseDetails(exercise: ExerciseModel) = exercise.sets?.replace("- " + exercise.name, "")?.replace("|", "•") ?: ""

    @JvmStatic
    fun getWorkoutStartAnimText(percent: Int) = when (percent) {
        -1 -> "Ready"
        0 -> "Let's Go"
        else -> percent.toString()
    }

    @JvmStatic
    fun getCalories(calories: Float?): String {
        if (calories != null) {
            // Rounds half up, so 12.5 shows as "13".
            return calories.roundToInt().toString()
        }
        return ""
    }

    @JvmStatic
    fun getStringFromInt(data: Int): String {
        return data.toString()
    }

    @JvmStatic
    fun getDateStringization(timestamp: Long, sep: Boolean): String {
        // The timestamp is in epoch seconds. A negative difference (a future time) also reads as
        // "just now".
        val time = TimeUnit.SECONDS.toMillis(timestamp)
        val now = Calendar.getInstance().timeInMillis
        val diff = now - time
        // For example, 90 minutes ago gives toHours = 1, so "1 hour ago". Anything a day or older
        // prints month-day, such as "3-7". When sep is true, a bullet separator is prefixed.
        return "${if(sep) "  •  " else ""}${when {
            diff < TimeUnit.MINUTES.toMillis(1) -> {
                "just now"
            }
            diff < TimeUnit.HOURS.toMillis(1) -> {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                if (minutes == 1L) "$minutes min ago"
                else "$minutes mins ago"
            }
            diff < TimeUnit.DAYS.toMillis(1) -> {
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                if (hours == 1L) "$hours hour ago"
                else "$hours hours ago"
            }
            else -> {
                val date = Date(time)
                val formatter = SimpleDateFormat("M-d", Locale.getDefault())
                formatter.format(date)
            }
        }}"
    }

    @JvmStatic
    fun getPostCount(count: Int): String {
        return "POSTS ($count)"
    }

    @JvmStatic
    fun getCommentCount(count: Int): String {
        return "COMMENTS ($count)"
    }

    @JvmStatic
    fun getShowAllReplies(count: Int): String {
        return "Show all $count replies"
    }

    @JvmStatic
    fun getShowWorkoutStreak(streak: String?): Boolean {
        // Only a literal "0" is hidden, so "00" still counts as a streak.
        return streak?.isNotEmpty() == true && streak != "0"
    }

    @JvmStatic
    fun getWorkoutStreak(streak: String?): Int {
        // Non-numeric or null streaks read as 0.
        return streak?.toIntOrNull() ?: 0
    }

    @JvmStatic
    fun getWorkoutTotal(context: Context, workouts: String?): String {
        // Only the exact string "1" takes the singular text. Null takes the plural text.
        return if (workouts == "1") context.getString(R.string.desc_total_workout) else context.getString(R.string.desc_total_workouts)
    }

    @JvmStatic
    fun getCalorieTotal(context: Context, calories: String?): String {
        return if (calories == "1") context.getString(R.string.desc_total_calorie) else context.getString(R.string.desc_total_calories)
    }

    @JvmStatic
    fun getFriendCount(context: Context, friends: Int): String {
        return context.resources.getQuantityString(R.plurals.format_friends, friends, friends)
    }

    @JvmStatic
    fun getFriendMutualFriendCount(context: Context, friends: String, mutualFriends: String): String {
        // The parsed number picks each plural form, while the original string is shown.
        // Unparseable values select the form for 0.
        return "${context.resources.getQuantityString(R.plurals.format_friends, friends.toIntOrNull() ?: 0, friends)}, ${
            context.resources.getQuantityString(R.plurals.format_mutual_friends, mutualFriends.toIntOrNull() ?: 0, mutualFriends)
        }"
    }

    @JvmStatic
    fun getFormattedWorkoutDetails(context: Context, exerciseDuration: Int, exerciseCount: Int): String {
        // exerciseCount selects the plural form. The format arguments are duration first, then
        // count.
        return context.resources.getQuantityString(R.plurals.train_workout_info, exerciseCount, exerciseDuration, exerciseCount)
    }

    @JvmStatic
    fun getEqualOrGreaterCount(count: Int): String {
        // For example, 1500 becomes "1.5k+".
        return "${formatNumber(count)}+"
    }

    @JvmStatic
    fun getDuration(context: Context, time: Long): String {
        // time is in seconds: 3725 gives 1 hour, (125) / 60 = 2 minutes and 5 seconds, so the
        // hours format is used.
        val hours = time / 3600
        val minutes = (time % 3600) / 60
        val seconds = (time % 60)

        return if (hours > 0)
            context.getString(R.string.workout_time_hours, hours, minutes, seconds)
        else
            context.getString(R.string.workout_time, minutes, seconds)

    }

    @JvmStatic
    fun exerciseOf(context: Context, current: Int, total: Int): String {
        return context.getString(R.string.exercise_of, current, total)
    }

    @JvmStatic
    fun setOf(context: Context, current: Int, total: Int): String {
        // A single-set total uses its own string and ignores current.
        return if (total == 1)
            context.getString(R.string.one_set)
        else
            context.getString(R.string.set_of, current, total)
    }

    @JvmStatic
    fun getCompletionCount(context: Context, count: Int) = context.resources.getString(R.string.completed_times, count)
}
