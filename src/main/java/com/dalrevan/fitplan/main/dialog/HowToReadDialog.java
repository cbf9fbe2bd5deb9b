/*
 * Shows a full-screen dialog with a fixed title and a "how to read" tip list from app resources.
 * Each string in the how_to_read_tips array gets its own AthletesTipView. The dialog shows itself
 * at the end of its constructor, so creating one is enough to display it. A tap on the outer
 * layout or on the close button dismisses it.
 */
package com.dalrevan.fitplan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.DialogExerciseTipsBinding;
import com.dalrevan.fitplan.views.AthletesTipView;

public class HowToReadDialog extends Dialog {

    private DialogExerciseTipsBinding binding;
    TextView mTitle;
    LinearLayout mTipsLayout;

    public HowToReadDialog(Context context) {
        super(context, R.style.FullscreenDialog);
        // The binding is inflated with the dialog's own layout inflater.
        binding = DialogExerciseTipsBinding.inflate(getLayoutInflater());
        mTitle = binding.title;
        mTipsLayout = binding.exerciseAthletesTipLayout;
        binding.popOverLayout.setOnClickListener(v -> onTouchOutside());
        binding.closeButton.setOnClickListener(v -> onClickClose());

        setContentView(binding.getRoot());

        String title = context.getString(R.string.how_to_read_title);
        String[] tips = context.getResources().getStringArray(R.array.how_to_read_tips);
        mTitle.setText(title);
        for (String tip : tips) {
            // Tips are added in the order the resource array lists them.
            AthletesTipView athletesTipView = new AthletesTipView(getContext());
            athletesTipView.setTip(tip);
            mTipsLayout.addView(athletesTipView);
        }
        show();
    }

    void onTouchOutside() {
        dismiss();
    }

    void onClickClose() {
        dismiss();
    }
}
