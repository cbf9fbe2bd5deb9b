/*
 * Shows a cancelable dialog with one number picker for height in centimetres, 100 to 250, seeded
 * from a previous value; only the Save button passes the chosen centimetres to the listener.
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

class OnboardingHeightMetricDialog(context: Context, listener: OnboardingHeightMetricDialog.Listener, previousValue : Int) : AlertDialog(context, R.style.SingleSelectionDialogTheme) {

    interface Listener {
        fun onHeightEnteredMetric(centimeters: Int)
    }

    private val binding: DialogOnboardingHeightMetricBinding = DataBindingUtil.inflate<DialogOnboardingHeightMetricBinding>(layoutInflater, R.layout.dialog_onboarding_height_metric, null, false)

    init {
        setView(binding.root)
        setCancelable(true)
        setTitle(R.string.enter_your_height)

        binding.cmPicker.minValue = 100
        binding.cmPicker.maxValue = 250
        // Clamps a previous value into range, so 260 becomes 250 and 90 becomes 100; zero or
        // negative means none and gives 150.
        binding.cmPicker.value = when {
            previousValue > 0 -> max(100, min(previousValue, 250))
            else -> 150
        }

        // Assigned after min and max so the label count matches the range.
        binding.cmPicker.displayedValues = getDisplayValues(binding.cmPicker.minValue, binding.cmPicker.maxValue)

        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.save)) {
            _: DialogInterface, _: Int -> listener.onHeightEnteredMetric(binding.cmPicker.value)
        }
    }

    private fun getDisplayValues(min: Int, max: Int): Array<String> {
        // Builds 151 labels for 100..250, one per picker value, each formatted with the centimetre
        // unit string.
        val displayValues = Array(max - min + 1) {i -> context.getString(R.string.height_cm_unit, min + i)}
        return displayValues
    }
}
