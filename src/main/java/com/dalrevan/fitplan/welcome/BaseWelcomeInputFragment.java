package com.dalrevan.fitplan.welcome;

import android.view.View;

import com.dalrevan.fitplan.BaseToolbarFragment;

/**
 * Base of the welcome screens with a form: under a toolbar with a back arrow, with the keyboard
 * shown on the input that starts with the focus.
 */
public abstract class BaseWelcomeInputFragment extends BaseToolbarFragment {

    /** The input that gets the focus and the keyboard when the screen shows; null for none. */
    protected View getInitialInputFocusView() {
        return null;
    }

    @Override
    protected boolean showBackButtonInitially() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        View focusView = getInitialInputFocusView();
        if (focusView != null && activity != null) {
            activity.showSoftKeyboard(focusView);
        }
    }
}
