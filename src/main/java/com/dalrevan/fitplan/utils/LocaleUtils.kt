package com.dalrevan.fitplan.utils

import com.dalrevan.fitplan.data.models.nutrition.ingredients.Name
import com.dalrevan.fitplan.data.models.nutrition.recipe.Introduction
import com.dalrevan.fitplan.data.models.nutrition.recipe.LocaleTitle
import com.dalrevan.fitplan.data.models.nutrition.recipe.Steps
import java.util.Locale

private const val SPANISH = "es"
private const val ENGLISH = "en"

/**
 * The languages the app's content comes in: Spanish for a Spanish device, English otherwise.
 */
fun getValidLocale(locale: Locale): String = if (locale.language == SPANISH) SPANISH else ENGLISH

@JvmName("validLocaleOf")
fun Locale.getValidLocale(): String = getValidLocale(this)

object LocaleUtils {

    /** The locale parameter of the content requests. */
    @JvmStatic
    fun getLocale(): String = getValidLocale(Locale.getDefault())

    /** The device's language code, such as "en" or "es". */
    @JvmStatic
    fun getCurrentLocale(): String = Locale.getDefault().language

    @JvmStatic
    fun getLocaleText(title: LocaleTitle?): String = pick(title?.en_US, title?.es)

    @JvmStatic
    fun getLocaleText(introduction: Introduction?): String = pick(introduction?.en_US, introduction?.es)

    @JvmStatic
    fun getLocaleText(steps: Steps?): String = pick(steps?.en_US, steps?.es)

    @JvmStatic
    fun getLocaleText(name: Name?): String = pick(name?.en_US, name?.es)

    /** The Spanish text on a Spanish device when there is one, else the English text. */
    private fun pick(english: String?, spanish: String?): String =
        (if (getLocale() == SPANISH && !spanish.isNullOrEmpty()) spanish else english) ?: ""
}
