package com.dalrevan.fitplan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

public class PlanDescriptionDialog extends Dialog {
    TextView mContentView;


    public PlanDescriptionDialog(Context context, String description) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.dialog_plan_description);
        // mContentView is looked up directly and filled before ButterKnife.bind runs. The binding
        // class never assigns it.
        mContentView = (TextView) findViewById(R.id.plan_description_content);
        mContentView.setText(description);
        ButterKnife.bind(this);
        // The constructor shows the dialog itself.
        show();
    }

    void onClickClose() {
        dismiss();
    }

    void onTouchOutside() {
        dismiss();
    }
}
