/*
 * Builds and immediately shows a full-screen dialog that lists the how-to-read tips from a string
 * array under a title, with one AthletesTipView per entry. Two click handlers each dismiss it.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.AthletesTipView;

public class HowToReadDialog extends Dialog {

    @BindView(R.id.exercise_athletes_tip_layout)
    LinearLayout mTipsLayout;
    @BindView(R.id.title)
    TextView mTitle;

    public HowToReadDialog(Context context) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.dialog_exercise_tips);
        // Binding must follow setContentView so that the title and tips layout exist before they
        // are filled below.
        ButterKnife.bind(this);

        String title = context.getString(R.string.how_to_read_title);
        String[] tips = context.getResources().getStringArray(R.array.how_to_read_tips);

        mTitle.setText(title);

        for (String tip : tips) {
            AthletesTipView athletesTipView = new AthletesTipView(getContext());
            athletesTipView.setTip(tip);
            mTipsLayout.addView(athletesTipView);
        }
        // Because show is called here, constructing the dialog is enough to display it, and
        // callers need not call show again.
        show();
    }

    @OnClick
    void onTouchOutside() {
        dismiss();
    }

    @OnClick
    void onClickClose() {
        dismiss();
    }
}
