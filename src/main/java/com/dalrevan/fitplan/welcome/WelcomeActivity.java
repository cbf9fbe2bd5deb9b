package com.dalrevan.fitplan.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.MainActivity;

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
        // A user already logged in goes straight on to the main screen.
        if (MainActivity.isUserLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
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
