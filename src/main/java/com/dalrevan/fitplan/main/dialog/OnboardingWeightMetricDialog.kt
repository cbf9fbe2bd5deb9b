package com.dalrevan.fitplan.main.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.DialogOnboardingHeightMetricBinding

import kotlin.math.max
import kotlin.math.min

/**
 * Asks for body weight in kilograms, 20 to 200, with a cancelable one-picker dialog built on the
 * metric height layout; only Save passes the chosen kilos to the listener.
 */
class OnboardingWeightMetricDialog(context: Context, listener: OnboardingWeightMetricDialog.Listener, previousValue : Int) : AlertDialog(context, R.style.SingleSelectionDialogTheme) {

    interface Listener {
        fun onWeightEnteredMetric(kilos: Int)
    }

    /**
     * The shared layout's cmPicker holds kilograms in this dialog.
     */
    private val binding: DialogOnboardingHeightMetricBinding = DataBindingUtil.inflate<DialogOnboardingHeightMetricBinding>(layoutInflater, R.layout.dialog_onboarding_height_metric, null, false)

    init {
        setView(binding.root)
        setCancelable(true)
        setTitle(R.string.enter_your_weight)

        binding.cmPicker.minValue = 20
        binding.cmPicker.maxValue = 200
        // Clamps a previous weight into range, so 10 becomes 20 and 250 becomes 200; zero or
        // negative gives 70.
        binding.cmPicker.value = when {
            previousValue > 0 -> max(20, min(previousValue, 200))
            else -> 70
        }

        binding.cmPicker.displayedValues = getDisplayValues(binding.cmPicker.minValue, binding.cmPicker.maxValue)

        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.save)) {
            _: DialogInterface, _: Int -> listener.onWeightEnteredMetric(binding.cmPicker.value)
        }
    }

    private fun getDisplayValues(min: Int, max: Int): Array<String> {
        // Builds 181 labels for 20..200, one per picker value, each formatted with the kilogram
        // unit string.
        val displayValues = Array(max - min + 1) {i -> context.getString(R.string.weight_kgs_unit, min + i)}
        return displayValues
    }
}
