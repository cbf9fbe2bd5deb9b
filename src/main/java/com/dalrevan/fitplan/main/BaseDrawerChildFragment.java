/*
 * Base fragment whose toolbar title is empty and whose back button is shown from the start;
 * subclasses can override either hook.
 */
package com.dalrevan.fitplan.main;

import com.dalrevan.fitplan.BaseToolbarFragment;

public abstract class BaseDrawerChildFragment extends BaseToolbarFragment {
    @Override
    protected String getTitleString() {
        return "";
    }

    @Override
    protected boolean showBackButtonInitially() {
        return true;
    }
}
