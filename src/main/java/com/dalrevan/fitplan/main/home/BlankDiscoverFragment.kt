/*
 * A fragment that only gives BaseFragment the fragment_blank_discover layout. createFragment
 * returns a new instance and sets no arguments.
 */
package com.dalrevan.fitplan.main.home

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
