/*
 * Shows a two-column row by writing a left and a right text into the TextViews of the row layout,
 * either from a DefaultRowItem or from a label and a UserSet.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.main.workoutoverview.items.DefaultRowItem;

public class DefaultRowViewHolder extends BaseRowViewHolder<DefaultRowItem> {

    @BindView(R.id.left)
    TextView mLeft;
    @BindView(R.id.right)
    TextView mRight;

    public DefaultRowViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_v1_row);
    }

    @Override
    public void bind(DefaultRowItem item) {
        mLeft.setText(item.left);
        mRight.setText(item.right);
    }

    /**
     * A null UserSet leaves the right text as it was, so a recycled row keeps whatever value it
     * showed before.
     */
    public void bindValues(String left, UserSet rightValue) {
        mLeft.setText(left);
        if (rightValue != null)
            mRight.setText(rightValue.toString());
    }
}
