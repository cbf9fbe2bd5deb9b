/*
 * Inflates the search sticky-header layout and shows a given title in mHeaderLabel, which must be
 * assigned before bind is called.
 */
package com.dalrevan.fitplan.main.search;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;

public class SearchHeaderViewHolder extends RecyclerViewHolder {
    TextView mHeaderLabel;

    public SearchHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_search_sticky_header);
    }

    public void bind(String title) {
        mHeaderLabel.setText(title);
    }
}
