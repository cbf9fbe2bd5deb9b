/*
 * First onboarding step, which asks for the user's gender using the base fragment's buttons. Each
 * handler logs the localized choice, stores an int code in the user manager and passes the
 * matching Gender to the hosting Listener.
 */
package com.dalrevan.fitplan.welcome.steps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.user.Gender;

public class StepGenderFragment extends StepsBaseFragment {

    /**
     * StepGoalFragment switches on the same 0, 1 and 2 gender values.
     */
    public static final int MALE = 0;
    public static final int FEMALE = 1;
    public static final int OTHER = 2;
    private StepGenderFragment.Listener mListener;

    @Override
    protected int getLogoIcon() {
        return R.drawable.page1_icon;
    }

    @Override
    public boolean handleBackPress() {
        DalreVan.getEventTracker().trackBackPressed(getString(R.string.screen_gender));
        return super.handleBackPress();
    }

    @Override
    protected int getHeaderTitle() {
        return R.string.step1_gender;
    }

    @Override
    protected int getStep() {
        // This only returns 1 and does not assign the base step field, so step stays 0 and the
        // base skip handler does nothing on this screen.
        return 1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is held only between onAttach and onDetach, so the button handlers need the
        // fragment to be attached.
        mListener = getListener(StepGenderFragment.Listener.class, context);
    }

    /**
     * Buttons 4 and 5 are hidden by showTwoButtons, which is why these handlers are empty.
     */
    @Override
    protected void onButton4Clicked() {

    }

    @Override
    protected void onButton5Clicked() {

    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTwoButtons();
    }

    @Override
    protected void onButton1Clicked() {
        // The tracker gets the localized label, while the user manager gets the int code.
        DalreVan.getEventTracker().trackUserGenderSelected(getString(R.string.gender_male));
        DalreVan.getUserManager().addUserGender(MALE);
        mListener.onGenderClick(Gender.Male);
    }

    @Override
    protected void onButton2Clicked() {
        DalreVan.getEventTracker().trackUserGenderSelected(getString(R.string.gender_female));
        DalreVan.getUserManager().addUserGender(FEMALE);
        mListener.onGenderClick(Gender.Female);
    }

    @Override
    protected void onButton3Clicked() {
        DalreVan.getEventTracker().trackUserGenderSelected(getString(R.string.gender_decline_to_state));
        DalreVan.getUserManager().addUserGender(OTHER);
        mListener.onGenderClick(Gender.Other);
    }

    public interface Listener {
        void onGenderClick(Gender value);
    }
}
