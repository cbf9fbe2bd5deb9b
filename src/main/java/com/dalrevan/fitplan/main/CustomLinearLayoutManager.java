/*
 * LinearLayoutManager whose vertical scrolling can be switched off at runtime;
 * BaseRecyclerViewAdapter uses it to freeze the list while only a placeholder row is shown.
 */
package com.dalrevan.fitplan.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean mVerticalScrollDisabled = false;

    /**
     * This four-argument constructor is the one RecyclerView calls when the layout manager is
     * named in an XML layout.
     */
    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return !mVerticalScrollDisabled;
    }

    public void setVerticalScrollDisabled(boolean disabled) {
        mVerticalScrollDisabled = disabled;
    }
}
