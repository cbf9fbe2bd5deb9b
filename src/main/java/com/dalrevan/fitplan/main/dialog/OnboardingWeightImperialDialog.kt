/*
 * Asks for body weight in pounds, 50 to 500, with a cancelable one-picker dialog that reuses the
 * metric height layout; only Save passes the chosen pounds to the listener.
 */
package com.dalrevan.fitplan.main.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.DialogOnboardingHeightMetricBinding

import kotlin.math.max
import kotlin.math.min

class OnboardingWeightImperialDialog(context: Context, listener: OnboardingWeightImperialDialog.Listener, previousValue : Int) : AlertDialog(context, R.style.SingleSelectionDialogTheme) {

    interface Listener {
        fun onWeightEntered(pounds: Int)
    }

    /**
     * The layout's cmPicker holds pounds here; only its range and labels differ from the height
     * use.
     */
    private val binding: DialogOnboardingHeightMetricBinding = DataBindingUtil.inflate<DialogOnboardingHeightMetricBinding>(layoutInflater, R.layout.dialog_onboarding_height_metric, null, false)

    init {
        setView(binding.root)
        setCancelable(true)
        setTitle(R.string.enter_your_weight)

        binding.cmPicker.minValue = 50
        binding.cmPicker.maxValue = 500
        // Clamps a previous weight into range, so 40 becomes 50 and 600 becomes 500; zero or
        // negative gives 150.
        binding.cmPicker.value = when {
            previousValue > 0 -> max(50, min(previousValue, 500))
            else -> 150
        }

        binding.cmPicker.displayedValues = getDisplayValues(binding.cmPicker.minValue, binding.cmPicker.maxValue)

        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.save)) {
            _: DialogInterface, _: Int -> listener.onWeightEntered(binding.cmPicker.value)
        }
    }

    private fun getDisplayValues(min: Int, max: Int): Array<String> {
        // Builds 451 labels for 50..500, one per picker value, each formatted with the pound unit
        // string.
        val displayValues = Array(max - min + 1) {i -> context.getString(R.string.weight_lbs_unit, min + i)}
        return displayValues
    }
}
