package com.dalrevan.fitplan.main.feed.introduction

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.dalrevan.fitplan.BaseFragment

/**
 * One page of the feed introduction: shows the layout it is given and nothing else. The layout id
 * comes in the arguments and is kept in the saved state (StepFragment_Helper).
 */
open class StepFragment : BaseFragment() {

    @JvmField
    @LayoutRes
    var layoutId: Int = 0

    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        StepFragment_Helper.inject(this)
        StepFragment_Helper.restoreState(this, savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StepFragment_Helper.saveState(this, outState)
    }

    companion object {
        /** The key StepFragment_Helper reads the layout id from. */
        internal const val ARG_LAYOUT_ID = "<Arg-layoutId>"

        fun newInstance(@LayoutRes layoutId: Int): StepFragment =
            StepFragment().apply { arguments = bundleOf(ARG_LAYOUT_ID to layoutId) }
    }
}
