package com.dalrevan.fitplan.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.mapper.DeepLinkMapper;
import com.dalrevan.fitplan.deeplink.BranchSession;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.referral.popup.accept.UnlockedReferralActivity;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.welcome.steps.StepGenderFragment;
import com.dalrevan.fitplan.welcome.steps.StepGoalFragment;
import com.dalrevan.fitplan.welcome.steps.StepPreferencesFragment;
import com.dalrevan.fitplan.welcome.steps.StepsBaseFragment;

import eu.f3rog.blade.core.BundleWrapper;

import org.json.JSONObject;

/**
 * The launcher for a logged-out user: hosts the welcome fragments, starting with the intro
 * carousel. Log in leads to the main screen; sign up leads through the onboarding steps (gender,
 * goal, training location) to the recommended plan.
 */
public class WelcomeActivity extends BaseActivity implements OnBoardingFragment.Listener,
        LoginFragment.Listener, SignUpFragment.Listener, AuthListener, StepsBaseFragment.Listener,
        StepGenderFragment.Listener, StepGoalFragment.Listener, StepPreferencesFragment.Listener {

    /** The main screen and the recommended plan come with later work; started by their names. */
    static final String MAIN_ACTIVITY = "com.dalrevan.fitplan.main.MainActivity";
    static final String RECOMMENDED_PLAN_ACTIVITY = "com.dalrevan.fitplan.main.planoverview.RecommendedPlanActivity";

    boolean referralOnboarding;
    boolean referralPlanSingle;
    long referralPlanId;

    FrameLayout mContentFrame;
    AppCompatImageView cross;

    /** The name the new account signed up with, shown on the recommended plan. */
    private String userName;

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

    /** Branch reads the link that opened the app (sign-up reports it as the referral). */
    @Override
    protected void onStart() {
        super.onStart();
        BranchSession.start(this, this::onBranchParams);
    }

    /**
     * An invite link (Branch's referral feature) makes this a referral onboarding, with the link's
     * plan where it names one.
     */
    private void onBranchParams(JSONObject params) {
        if ("referral".equals(params.optString("~feature"))) {
            referralOnboarding = true;
            referralPlanId = DeepLinkMapper.map(params).planId;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WelcomeActivity_Helper.saveState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook button logs in from the activity, so its result goes on to the screen.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean handleBackPress() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return fragment instanceof BaseFragment && ((BaseFragment) fragment).handleBackPress();
    }

    @Override
    public void onClickLogin() {
        replaceFragment(LoginFragment.createFragment());
    }

    @Override
    public void onClickSignUp() {
        replaceFragment(SignUpFragment.createFragment());
    }

    @Override
    public void onClickHelp() {
        replaceFragment(ForgotPasswordFragment.createFragment());
    }

    @Override
    public void onClickSignUpWithEmail() {
        replaceFragment(SignUpWithEmailFragment.createFragment());
    }

    @Override
    public void onLoginSuccess() {
        openMainScreen();
    }

    @Override
    public void onSignUpSuccess(String userName) {
        this.userName = userName;
        startSteps();
    }

    @Override
    public void onSignUpSuccess(String method, String userName, String email) {
        this.userName = userName;
        startSteps();
    }

    @Override
    public void onSignUpSuccessButLoginFailed() {
        // The account exists: back to the intro, and on to the log-in.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        onClickLogin();
        DialogUtils.showAlertDialog(this, R.string.error_login_title, R.string.error_login_message);
    }

    @Override
    public void onGenderClick(Gender value) {
        int gender;
        switch (value) {
            case Male:
                gender = StepGenderFragment.MALE;
                break;
            case Female:
                gender = StepGenderFragment.FEMALE;
                break;
            default:
                gender = StepGenderFragment.OTHER;
                break;
        }
        StepGoalFragment fragment = new StepGoalFragment();
        Bundle arguments = new Bundle();
        BundleWrapper.from(arguments).put("<Arg-gender>", gender);
        fragment.setArguments(arguments);
        replaceFragment(fragment);
    }

    @Override
    public void onFitnessGoalClick() {
        replaceFragment(new StepPreferencesFragment());
    }

    @Override
    public void onPreferencesClick() {
        Bundle extras = new Bundle();
        BundleWrapper.from(extras).put("<Extra-userName>", userName);
        if (referralOnboarding) {
            // The invited user first sees what the invite unlocked, then the plan (the link's, else
            // the recommended one).
            BundleWrapper.from(extras).put("<Extra-planId>", referralPlanId);
            BundleWrapper.from(extras).put("<Extra-showRecommend>", true);
            startActivity(new Intent(this, UnlockedReferralActivity.class).putExtras(extras));
        } else {
            startActivity(new Intent().setClassName(this, RECOMMENDED_PLAN_ACTIVITY).putExtras(extras));
        }
        finish();
    }

    /**
     * The user leaves the onboarding without answering the rest; an invited user first sees what
     * the invite unlocked, which then leads on to the main screen (showRecommend false).
     */
    @Override
    public void onSkipClick() {
        if (referralOnboarding) {
            startActivity(new Intent(this, UnlockedReferralActivity.class));
            finish();
        } else {
            openMainScreen();
        }
    }

    /** The onboarding steps replace the welcome screens: back from the first one leaves. */
    private void startSteps() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(new StepGenderFragment(), true, false);
    }

    /** Signed in for good, whichever way (a log-in, a skipped step): the app starts there next time. */
    private void openMainScreen() {
        DalreVan.getUserManager().removeFirstLoginAfterRegistration();
        startActivity(new Intent().setClassName(this, MAIN_ACTIVITY));
        finish();
    }
}
