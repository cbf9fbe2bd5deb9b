/*
 * Shows a full-screen loading view as soon as it is constructed, and blocks dismissal by back
 * press or outside touch.
 */
package com.dalrevan.fitplan.welcome;

import android.app.Dialog;
import android.content.Context;

import com.dalrevan.fitplan.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.loading_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }
}
