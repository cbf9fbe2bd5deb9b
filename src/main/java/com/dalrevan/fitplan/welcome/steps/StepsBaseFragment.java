/*
 * Shared base for the onboarding step screens, built on one layout with five buttons, a logo, a
 * header, a step toolbar and a skip link, whose views a binding class fills in. Subclasses supply
 * the icon, step number and header through abstract getters read in onViewCreated. They also
 * choose how many buttons to show and implement the per-button handlers that the package-private
 * click methods forward to. Skipping marks the user as skipped and tells the host's Listener.
 */
package com.dalrevan.fitplan.welcome.steps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.welcome.steps.views.OnboardingToolbarView;

public abstract class StepsBaseFragment extends BaseFragment {

    /**
     * StepsBaseFragment_ViewBinding fills these when the view is bound and nulls them on unbind,
     * so they are usable only while the view exists.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    ImageView logo;
    OnboardingToolbarView onboardingToolbarView;
    TextView skipText;
    TextView onboardingHeader;
    /**
     * Resolved from color resources at bind time and not read in this class.
     */
    int whiteColor;
    int blackColor;
    int greenColor;
    /**
     * Stays 0 until a subclass's getStep assigns it, and onSkipCLick ignores clicks while it is
     * below 1.
     */
    protected int step = 0;
    /**
     * This is separate from the subclasses' own private listeners, because each class fetches its
     * own interface from the context.
     */
    private Listener mListener;

    protected abstract int getLogoIcon();

    protected abstract int getStep();

    protected abstract int getHeaderTitle();

    protected abstract void onButton1Clicked();

    protected abstract void onButton2Clicked();

    protected abstract void onButton3Clicked();

    protected abstract void onButton4Clicked();

    protected abstract void onButton5Clicked();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = getListener(Listener.class, context);
    }

    void onButton1Click() {
        onButton1Clicked();
    }

    void onButton2Click() {
        onButton2Clicked();
    }

    void onButton3Click() {
        onButton3Clicked();
    }

    void onButton4Click() {
        onButton4Clicked();
    }

    void onButton5Click() {
        onButton5Clicked();
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    void onSkipCLick() {

        // Example: StepGoalFragment sets step to 2 in getStep, so a skip there sets the skip flag
        // and calls onSkipClick. A subclass whose getStep only returns a number leaves step at 0,
        // and the click is ignored.
        if (step >= 1) {
            DalreVan.getUserManager().setSkipTrue(true);
            mListener.onSkipClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_steps;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logo.setImageResource(getLogoIcon());
        // Subclasses that assign step do so when getStep is called here. The returned number is
        // formatted into the step_toolbar string.
        onboardingToolbarView.setTitle(String.format(getString(R.string.step_toolbar), getStep()));
        onboardingHeader.setText(getString(getHeaderTitle()));

    }


    /**
     * Each show method sets all five buttons, so calling one fully replaces whatever visibility an
     * earlier call set.
     */
    public void showFiveButtons() {
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button4.setVisibility(View.VISIBLE);
        button5.setVisibility(View.VISIBLE);
    }

    public void showFourButtons() {
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button4.setVisibility(View.VISIBLE);
        button5.setVisibility(View.GONE);
    }

    public void showThreeButtons() {
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button4.setVisibility(View.GONE);
        button5.setVisibility(View.GONE);
    }

    public void showTwoButtons() {
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);
        button5.setVisibility(View.GONE);
    }

    public interface Listener {
        void onSkipClick();
    }


}
