/*
 * Recipe ingredient line with English and Spanish notes; the locale getters ask LocaleUtils on
 * every read, so their results follow the current locale.
 */
package com.dalrevan.fitplan.data.models.nutrition.recipe

import com.dalrevan.fitplan.utils.LocaleUtils

import java.io.Serializable

data class Ingredient(
        val ingredient: String,
        val prepNote: String,
        val prepNoteEs: String,
        val quantity: String,
        val section: String,
        val sectionEs: String,
        val shopNote: String,
        val shopNoteEs: String,
        val unit: String,
        var localeTitle: String

): Serializable {

    val localePrepNote: String
        get() {
            // Only a current locale equal to "es" selects Spanish; any other value gets the
            // English note.
            if (LocaleUtils.getCurrentLocale() == "es") {
                return if (prepNoteEs.isEmpty()) "" else prepNoteEs
            } else {
                return prepNote
            }
        }

    // Content-based hash over the same fields the generated equals compares
    override fun hashCode(): Int {
        // localeTitle is a var, so changing it alters the hash of an instance already held in a
        // hash-based collection.
        return listOf(ingredient, prepNote, prepNoteEs, quantity, section, sectionEs,
                shopNote, shopNoteEs, unit, localeTitle).hashCode()
    }

    val localeShopNote: String
        get() {
            if (LocaleUtils.getCurrentLocale() == "es") {
                return shopNoteEs
            } else {
                return shopNote
            }
        }

}
