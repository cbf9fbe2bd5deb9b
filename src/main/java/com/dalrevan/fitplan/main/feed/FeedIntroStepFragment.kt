package com.dalrevan.fitplan.main.feed

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.dalrevan.fitplan.main.feed.introduction.StepFragment

/**
 * A page of the feed introduction under the name FeedIntroActivity uses: it is a StepFragment.
 */
class FeedIntroStepFragment : StepFragment() {

    companion object {
        fun newInstance(@LayoutRes layoutId: Int): FeedIntroStepFragment =
            FeedIntroStepFragment().apply { arguments = bundleOf(ARG_LAYOUT_ID to layoutId) }
    }
}
