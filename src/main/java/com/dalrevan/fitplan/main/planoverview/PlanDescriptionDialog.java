/*
 * A dialog that dismisses itself when the user taps either the surrounding overlay or the close
 * button.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.app.Dialog;
import android.content.Context;

import butterknife.OnClick;

public class PlanDescriptionDialog extends Dialog {

    @OnClick
    void onTouchOutside() {
        dismiss();
    }

    @OnClick
    void onClickClose() {
        dismiss();
    }

    protected PlanDescriptionDialog(Context context) {
        super(context);
    }
}
