/*
 * Row holder for a two-column layout; its left and right TextView fields are assigned by
 * V1RowViewHolder_ViewBinding, not by this class.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;

public class V1RowViewHolder extends RecyclerViewHolder {
    TextView mLeft;
    TextView mRight;

    public V1RowViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_v1_row);
    }
}
