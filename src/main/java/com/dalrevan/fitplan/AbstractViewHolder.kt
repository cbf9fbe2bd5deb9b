/*
 * Base RecyclerView holder that forwards taps on the bound root view to one ClickListener, with
 * the holder's layout position and a flag for long presses. Long presses are forwarded only when
 * the holder is built with isLongClick set.
 */
package com.dalrevan.fitplan

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolder(
    binding: ViewDataBinding,
    isLongClick: Boolean = false
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

    interface ClickListener {
        fun onClick(v: View, position: Int, isLongClick: Boolean)
    }

    var clickListener: ClickListener? = null

    init {
        binding.root.setOnClickListener(this)
        // Without this flag the root gets no long-click listener, so onLongClick never runs.
        if (isLongClick)
            binding.root.setOnLongClickListener(this)
    }

    override fun onClick(v: View?) {
        clickListener?.onClick(v!!, layoutPosition, false)
    }

    override fun onLongClick(v: View?): Boolean {
        // The long press is consumed (true) only when a listener is set; with none, false lets the
        // press go on to other handlers.
        return clickListener?.let {
            clickListener!!.onClick(v!!, layoutPosition, true)
            true
        } ?: false
    }
}
