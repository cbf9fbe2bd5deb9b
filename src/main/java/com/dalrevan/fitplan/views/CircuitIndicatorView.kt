/*
 * Displays circuit progress as a position out of a total by pushing each property into the
 * inflated data-binding layout whenever it is assigned.
 */
package com.dalrevan.fitplan.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.ViewCircuitIndicatorBinding

class CircuitIndicatorView : FrameLayout {
    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        bindViews(context)
    }

    private lateinit var binding: ViewCircuitIndicatorBinding

    private fun bindViews(context: Context) {
        //Inflate the layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_circuit_indicator, this, true)
    }

    /**
     * Only assignment updates the binding, so neither initial value is pushed to the layout until
     * its property is set.
     */
    var circuitProgress = 0
        set(value) {
            field = value
            // Progress is stored zero-based but shown one-based: a circuitProgress of 0 displays
            // as 1 of circuitTotal.
            binding.progress = field + 1
        }

    var circuitTotal = 1
        set(value) {
            field = value
            binding.total = field
        }
}
