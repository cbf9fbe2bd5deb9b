/*
 * Shows a cancelable dialog with two number pickers for height in feet (4 to 7) and inches (0 to
 * 11), seeded from a previous height given as total inches. Only the Save button reports a value,
 * passing feet and inches separately to the listener; dismissing the dialog reports nothing.
 */
package com.dalrevan.fitplan.main.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.DialogOnboardingHeightBinding

import kotlin.math.max
import kotlin.math.min

class OnboardingHeightImperialDialog(context: Context, listener: OnboardingHeightImperialDialog.Listener, previousValue : Int) : AlertDialog(context, R.style.SingleSelectionDialogTheme) {

    interface Listener {
        fun onHeightEntered(feet: Int, inches : Int)
    }

    private val binding: DialogOnboardingHeightBinding = DataBindingUtil.inflate<DialogOnboardingHeightBinding>(layoutInflater, R.layout.dialog_onboarding_height, null, false)

    init {
        setView(binding.root)
        setCancelable(true)
        setTitle(R.string.enter_your_height)

        binding.feetPicker.minValue = 4
        binding.feetPicker.maxValue = 7
        // Whole feet from total inches, clamped to 4..7: 70 inches gives 5, 100 inches gives 8 and
        // clamps to 7, and no previous value gives the 5 ft default.
        binding.feetPicker.value = when {
            previousValue > 0 -> max(4, min(7, previousValue / 12))
            else -> 5
        }

        binding.feetPicker.wrapSelectorWheel = false

        binding.inchesPicker.minValue = 0
        binding.inchesPicker.maxValue = 11
        // previousValue is total inches; heights outside the feet range snap inches to the matching end
        when {
            // Pairs with the feet default to give 5 ft 6 in; 70 inches gives 70 % 12 = 10, while
            // 40 inches gives feet 4 and inches 0.
            previousValue <= 0 -> binding.inchesPicker.value = 6
            (previousValue / 12) > 7 -> binding.inchesPicker.value = 11
            (previousValue / 12) < 4 -> binding.inchesPicker.value = 0
            else -> binding.inchesPicker.value = previousValue % 12
        }
        binding.inchesPicker.wrapSelectorWheel = false

        // Set after min and max so each label array has exactly one entry per value in the
        // picker's range.
        binding.feetPicker.displayedValues = getDisplayValues(binding.feetPicker.minValue, binding.feetPicker.maxValue, R.string.height_ft_unit)
        binding.inchesPicker.displayedValues = getDisplayValues(binding.inchesPicker.minValue, binding.inchesPicker.maxValue, R.string.height_inches_unit)

        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.save)) {
            _: DialogInterface, _: Int -> listener.onHeightEntered(binding.feetPicker.value, binding.inchesPicker.value)
        }
    }

    private fun getDisplayValues(min: Int, max: Int, resId: Int): Array<String> {
        // One formatted label per value from min to max inclusive, so 4..7 gives four labels.
        val displayValues = Array(max - min + 1) {i -> context.getString(resId, min + i)}
        return displayValues
    }
}
