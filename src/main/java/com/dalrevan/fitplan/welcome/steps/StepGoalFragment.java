/*
 * Second onboarding step, which offers fitness goals whose set depends on a gender int read from
 * the fragment arguments. onCreate injects gender first. onViewCreated then uses it to show three
 * male/other goals or five female goals and set their labels. Each click handler maps the same
 * button to a different goal code by gender, logs the visible label, stores the code and tells the
 * host Listener.
 */
package com.dalrevan.fitplan.welcome.steps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

public class StepGoalFragment extends StepsBaseFragment {

    /**
     * Goal codes passed to addUserGoal. Male and female goals share one range from 0 to 7, so a
     * code alone tells which set it came from.
     */
    public static final int MALE_SHRED = 0;
    public static final int MALE_BUILD_MUSCLE = 1;
    public static final int MALE_PERFORMANCE = 2;
    public static final int FEMALE_TONE = 3;
    public static final int FEMALE_BURN = 4;
    public static final int FEMALE_GAINS = 5;
    public static final int FEMALE_SHRED = 6;
    public static final int FEMALE_ATHLETIC = 7;
    /**
     * These are the same 0, 1 and 2 codes that StepGenderFragment stores.
     */
    private static final int MALE = 0;
    private static final int FEMALE = 1;
    private static final int OTHER = 2;
    /**
     * Package-visible so StepGoalFragment_Helper can write it. It stays 0 (MALE) when the
     * arguments carry no gender.
     */
    int gender;
    private Listener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so gender is already set by the time later
        // lifecycle steps read it.
        StepGoalFragment_Helper.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLogoIcon() {
        return R.drawable.page1_flag_icon;
    }

    @Override
    protected int getStep() {
        // Assigning step as well as returning it turns on the base skip handler, which acts only
        // when step >= 1. The base class calls this from onViewCreated, so skipping works only
        // after the view exists.
        return super.step = 2;
    }

    @Override
    public boolean handleBackPress() {
        DalreVan.getEventTracker().trackBackPressed(getString(R.string.screen_goal));
        return super.handleBackPress();
    }

    @Override
    protected int getHeaderTitle() {
        return R.string.step1_goal;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = getListener(Listener.class, context);
    }

    /**
     * Reached only with the five-button female layout, because showThreeButtons hides buttons 4
     * and 5.
     */
    @Override
    protected void onButton4Clicked() {
        DalreVan.getUserManager().addUserGoal(FEMALE_ATHLETIC);
        mListener.onFitnessGoalClick();
    }

    @Override
    protected void onButton5Clicked() {
        DalreVan.getUserManager().addUserGoal(FEMALE_GAINS);
        mListener.onFitnessGoalClick();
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
        // A value other than 0, 1 or 2 matches no case and leaves the buttons' visibility and text
        // unchanged.
        switch (gender) {
            case MALE:
            case OTHER:
                showThreeButtons();
                button1.setText(getString(R.string.step1_male_shred));
                button2.setText(getString(R.string.step1_male_build_muscle));
                button3.setText(getString(R.string.step1_male_perfomance));
                break;
            case FEMALE:
                showFiveButtons();
                button1.setText(getString(R.string.step1_male_shred));
                button2.setText(getString(R.string.step1_female_tone));
                button3.setText(getString(R.string.step1_female_burn));
                button4.setText(getString(R.string.step1_female_athletic_performance));
                button5.setText(getString(R.string.step1_female_gains));
                break;

        }
    }

    @Override
    protected void onButton1Clicked() {
        // The label is tracked before the switch, so it is logged even when gender matches no case
        // and nothing is stored. Example: with gender 1, button 1 stores FEMALE_SHRED (6); with
        // gender 2, it stores MALE_SHRED (0).
        DalreVan.getEventTracker().trackUserGoalSelected(button1.getText().toString());
        switch (gender) {
            case MALE:
            case OTHER:
                DalreVan.getUserManager().addUserGoal(MALE_SHRED);
                mListener.onFitnessGoalClick();
                break;
            case FEMALE:
                DalreVan.getUserManager().addUserGoal(FEMALE_SHRED);
                mListener.onFitnessGoalClick();
                break;
        }

    }

    @Override
    protected void onButton2Clicked() {
        // Button 2 stores MALE_BUILD_MUSCLE (1) for gender 0 or 2, and FEMALE_TONE (3) for gender
        // 1.
        DalreVan.getEventTracker().trackUserGoalSelected(button2.getText().toString());
        switch (gender) {
            case MALE:
            case OTHER:
                DalreVan.getUserManager().addUserGoal(MALE_BUILD_MUSCLE);
                mListener.onFitnessGoalClick();
                break;
            case FEMALE:
                DalreVan.getUserManager().addUserGoal(FEMALE_TONE);
                mListener.onFitnessGoalClick();
                break;
        }
    }

    @Override
    protected void onButton3Clicked() {
        DalreVan.getEventTracker().trackUserGoalSelected(button3.getText().toString());
        switch (gender) {
            case MALE:
            case OTHER:
                DalreVan.getUserManager().addUserGoal(MALE_PERFORMANCE);
                mListener.onFitnessGoalClick();
                break;
            case FEMALE:
                DalreVan.getUserManager().addUserGoal(FEMALE_BURN);
                mListener.onFitnessGoalClick();
                break;
        }
    }

    public interface Listener {
        void onFitnessGoalClick();
    }


}
