/*
 * Shows a section title with an optional information button, set either from a TitleRowItem or
 * from direct values. A tap on the button reaches the handler through the binding class's
 * listener, and the handler builds a HowToReadDialog with the row's context.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.workoutoverview.HowToReadDialog;
import com.dalrevan.fitplan.main.workoutoverview.items.TitleRowItem;

public class TitleRowViewHolder extends BaseRowViewHolder<TitleRowItem> {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.information_button)
    View mInformationButton;

    public TitleRowViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_title_row);
    }

    @Override
    public void bind(TitleRowItem item) {
        mTitle.setText(item.title);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        mInformationButton.setVisibility(item.showInformationButton ? View.VISIBLE : View.GONE);
    }

    public void bindValues(String title, boolean showInformationButton) {
        mTitle.setText(title);
        mInformationButton.setVisibility(showInformationButton ? View.VISIBLE : View.GONE);
    }

    /**
     * The binding class attaches this handler to the information button view.
     */
    @OnClick
    void onClickInformationButton() {
        new HowToReadDialog(itemView.getContext());
    }
}
