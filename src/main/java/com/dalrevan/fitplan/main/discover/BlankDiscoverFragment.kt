/*
 * Minimal fragment that only supplies a fixed layout to BaseFragment, with a factory that builds
 * it without arguments.
 */
package com.dalrevan.fitplan.main.discover

import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R

class BlankDiscoverFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_blank_discover
    }

    companion object {

        fun createFragment(): BlankDiscoverFragment {
            return BlankDiscoverFragment()
        }
    }
}
