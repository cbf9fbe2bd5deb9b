/*
 * Shows a two-column row by writing a V1RowItem's left and right texts into the same row layout
 * that DefaultRowViewHolder inflates.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.workoutoverview.items.V1RowItem;

public class V1RowViewHolder extends BaseRowViewHolder<V1RowItem> {

    @BindView(R.id.left)
    TextView mLeft;
    @BindView(R.id.right)
    TextView mRight;

    public V1RowViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_v1_row);
    }

    @Override
    public void bind(V1RowItem item) {
        // Both texts are always overwritten, so a recycled row shows nothing from an earlier item.
        mLeft.setText(item.left);
        mRight.setText(item.right);
    }
}
