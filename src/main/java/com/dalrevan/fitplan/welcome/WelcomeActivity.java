package com.dalrevan.fitplan.welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.R;

/**
 * The launcher for a logged-out user: hosts the welcome fragments, starting with the intro
 * carousel.
 */
public class WelcomeActivity extends BaseActivity implements OnBoardingFragment.Listener {

    boolean referralOnboarding;
    boolean referralPlanSingle;
    long referralPlanId;

    FrameLayout mContentFrame;
    AppCompatImageView cross;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WelcomeActivity_Helper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        cross.setVisibility(View.GONE);
        if (savedInstanceState == null) {
            replaceFragment(OnBoardingFragment.createFragment(), false, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WelcomeActivity_Helper.saveState(this, outState);
    }

    @Override
    public void onClickLogin() {
    }

    @Override
    public void onClickSignUp() {
    }
}
