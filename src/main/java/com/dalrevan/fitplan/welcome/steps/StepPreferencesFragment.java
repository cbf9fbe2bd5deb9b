/*
 * Third onboarding step, which asks where the user prefers to work out. Each of the two buttons
 * stores a preference code, logs the matching location event and notifies the host Listener. The
 * skip link is extended so it logs its own event after the base skip handling.
 */
package com.dalrevan.fitplan.welcome.steps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

public class StepPreferencesFragment extends StepsBaseFragment {

    /**
     * Preference codes passed to addUserPreference. The second button carries the at-home label
     * and stores PREFER_OUTSIDE (1).
     */
    public static final int PREFER_GYM = 0;
    public static final int PREFER_OUTSIDE = 1;
    private Listener mListener;

    @Override
    protected int getLogoIcon() {
        return R.drawable.page_1_compas_icon;
    }

    @Override
    protected int getStep() {
        // Setting step to 3 when the base onViewCreated asks for it lets the base skip handler act
        // on this screen.
        return super.step = 3;
    }

    @Override
    public boolean handleBackPress() {
        DalreVan.getEventTracker().trackBackPressed(getString(R.string.screen_location));
        return super.handleBackPress();
    }

    @Override
    protected int getHeaderTitle() {
        return R.string.step1_workout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = getListener(Listener.class, context);
    }

    /**
     * Buttons 3 to 5 are hidden by showTwoButtons, so these handlers are empty.
     */
    @Override
    protected void onButton3Clicked() {

    }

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
        skipText.setText(getString(R.string.step1_bottom_skip_text));
        showTwoButtons();
        button1.setText(getString(R.string.step1_prefer_gym));
        button2.setText(getString(R.string.step1_prefer_at_home));

    }

    @Override
    protected void onButton1Clicked() {

        // The preference is stored before control passes to the host listener.
        DalreVan.getUserManager().addUserPreference(PREFER_GYM);
        DalreVan.getEventTracker().trackUserGymLocationSelected();
        mListener.onPreferencesClick();


    }

    @Override
    protected void onButton2Clicked() {

        DalreVan.getUserManager().addUserPreference(PREFER_OUTSIDE);
        DalreVan.getEventTracker().trackUserHomeLocationSelected();
        mListener.onPreferencesClick();

    }

    @Override
    void onSkipCLick() {
        // The skip event is logged after the base handler runs, and it is logged even when step is
        // below 1 and the base handler did nothing.
        super.onSkipCLick();
        DalreVan.getEventTracker().trackUserSkipLocation();
    }

    public interface Listener {
        void onPreferencesClick();
    }


}
