/*
 * Full-screen dialog that adds one AthletesTipView per tip string of an ExerciseModel and shows
 * itself from the constructor; the close button or the surrounding layout dismisses it.
 */
package com.dalrevan.fitplan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.views.AthletesTipView;

public class ExerciseTipsDialog extends Dialog {

    LinearLayout mTipsLayout;


    public ExerciseTipsDialog(Context context, ExerciseModel exerciseModel) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.dialog_exercise_tips);
        // Binding must follow setContentView, since mTipsLayout is looked up in the content just
        // set.
        ButterKnife.bind(this);

        for (String tipText : exerciseModel.getTipsArray()) {
            AthletesTipView atv = new AthletesTipView(getContext());
            atv.setTip(tipText);
            mTipsLayout.addView(atv);
        }

        show();
    }

    void onClickClose() {
        dismiss();
    }

    void onTouchOutside() {
        dismiss();
    }
}
