/*
 * Runs a four-page survey in one ViewPager: a greeting, height and weight, a goal, and a trainer
 * with a place. onCreate inflates each page's binding once and keeps it for the activity's life.
 * The four dialog listener methods store the entries in metric form and redraw the height and
 * weight page. The selected views are held in fields. finishSurvey reads those fields by view
 * identity to build the goal code, the place code and the trainer gender. It then starts the save
 * in the background and closes the screen.
 */
package com.dalrevan.fitplan.main.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.databinding.FragmentOnboardingStepGoalBinding;
import com.dalrevan.fitplan.databinding.FragmentOnboardingStepHeightWeightBinding;
import com.dalrevan.fitplan.databinding.FragmentOnboardingStepTrainerBinding;
import com.dalrevan.fitplan.databinding.FragmentPhysiologicalStepIntroBinding;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.dialog.OnboardingHeightImperialDialog;
import com.dalrevan.fitplan.main.dialog.OnboardingHeightMetricDialog;
import com.dalrevan.fitplan.main.dialog.OnboardingWeightImperialDialog;
import com.dalrevan.fitplan.main.dialog.OnboardingWeightMetricDialog;

import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The physiological survey, page by page: a greeting, height and weight (in centimetres and
 * kilograms or feet, inches and pounds), the fitness goal, and the trainer wanted (gender) and
 * where to train. The last page's next saves the answers given to the server (the goal and the
 * place as the onboarding's codes) and closes the survey with RESULT_OK; the cross closes it
 * without saving.
 */
public class UserSurveyActivity extends BaseActivity implements
        OnboardingHeightMetricDialog.Listener, OnboardingHeightImperialDialog.Listener,
        OnboardingWeightMetricDialog.Listener, OnboardingWeightImperialDialog.Listener {

    /**
     * Height is kept only in whole centimetres and weight in whole kilograms. Imperial figures are
     * converted when shown and when entered, and rounded each time. For example, 180 cm / 2.54 =
     * 70.87, which rounds to 71 in (5 ft 11 in). Converting back gives 71 × 2.54 = 180.34, which
     * rounds to 180 cm.
     */
    private static final float CM_PER_INCH = 2.54f;
    /**
     * For example, 80 kg / 0.453592 = 176.37, shown as 176 lb. Entering 176 lb gives 176 ×
     * 0.453592 = 79.83, stored as 80 kg.
     */
    private static final float KG_PER_POUND = 0.453592f;

    private ViewPager mPager;
    private FragmentOnboardingStepHeightWeightBinding mHeightWeight;
    private FragmentOnboardingStepGoalBinding mGoal;
    private FragmentOnboardingStepTrainerBinding mTrainer;

    /** The answers; 0 or null while not given. */
    int mHeightCm;
    int mWeightKg;
    /**
     * These hold the selected view objects, not indexes. finishSurvey and goalCode compare them
     * with == against the binding's views.
     */
    View mGoalChoice;
    View mTrainerChoice;
    View mPlaceChoice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_physiological_pager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        mPager = findViewById(R.id.view_pager);

        FragmentPhysiologicalStepIntroBinding intro = FragmentPhysiologicalStepIntroBinding.inflate(inflater, mPager, false);
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        // The greeting uses an empty name when the profile is not loaded yet.
        intro.setFirstName(profile != null ? profile.getFirstName() : "");
        intro.start.setOnClickListener(v -> showNextPage());

        mHeightWeight = FragmentOnboardingStepHeightWeightBinding.inflate(inflater, mPager, false);
        // Metric is checked before the toggle listener is attached, so this default does not fire
        // a redraw. The explicit showHeightAndWeight call further down does the first drawing.
        mHeightWeight.metric.setChecked(true);
        mHeightWeight.unitToggle.setOnCheckedChangeListener((group, checkedId) -> showHeightAndWeight());
        mHeightWeight.heightTouch.setOnClickListener(v -> {
            if (isMetric()) {
                new OnboardingHeightMetricDialog(this, this, mHeightCm).show();
            } else {
                // The imperial dialog gets the total height in inches. This is 0 while no height
                // has been given.
                new OnboardingHeightImperialDialog(this, this, Math.round(mHeightCm / CM_PER_INCH)).show();
            }
        });
        mHeightWeight.weightTouch.setOnClickListener(v -> {
            if (isMetric()) {
                new OnboardingWeightMetricDialog(this, this, mWeightKg).show();
            } else {
                new OnboardingWeightImperialDialog(this, this, Math.round(mWeightKg / KG_PER_POUND)).show();
            }
        });
        mHeightWeight.next.setOnClickListener(v -> showNextPage());
        // Draws the first state, where both fields are empty because nothing has been given.
        showHeightAndWeight();

        mGoal = FragmentOnboardingStepGoalBinding.inflate(inflater, mPager, false);
        for (View choice : Arrays.asList(mGoal.loseWeight, mGoal.buildMuscle, mGoal.getFit)) {
            // Each click rebuilds the same three-view list. choose then marks the clicked view and
            // unmarks the other two.
            choice.setOnClickListener(v -> mGoalChoice = choose(Arrays.asList(mGoal.loseWeight, mGoal.buildMuscle, mGoal.getFit), v));
        }
        mGoal.next.setOnClickListener(v -> showNextPage());

        mTrainer = FragmentOnboardingStepTrainerBinding.inflate(inflater, mPager, false);
        List<View> trainers = Arrays.asList(mTrainer.male, mTrainer.female, mTrainer.bothGender);
        for (View choice : trainers) {
            choice.setOnClickListener(v -> mTrainerChoice = choose(trainers, v));
        }
        List<View> places = Arrays.asList(mTrainer.gym, mTrainer.home, mTrainer.bothLocation);
        for (View choice : places) {
            choice.setOnClickListener(v -> mPlaceChoice = choose(places, v));
        }
        // On the last page, next saves and closes the survey instead of paging.
        mTrainer.next.setOnClickListener(v -> finishSurvey());

        // The order of this list is the page order. Each view is inflated once, so its entries and
        // selections remain when the pager drops a page and adds it again.
        List<View> pages = Arrays.asList(intro.getRoot(), mHeightWeight.getRoot(), mGoal.getRoot(), mTrainer.getRoot());
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is its own key, so identity decides the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same instance is added every time. destroyItem has removed it from the
                // container first, so it has no parent when it is added again.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The cross finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED and nothing is saved.
        findViewById(R.id.cross).setOnClickListener(v -> finish());
    }

    private void showNextPage() {
        // There is no bounds check here. Only the intro, height-and-weight and goal pages call
        // this; the last page's next calls finishSurvey instead.
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
    }

    /** Marks the chosen one of the choices; the others are no longer chosen. */
    private static View choose(List<View> choices, View chosen) {
        for (View choice : choices) {
            // Clicking the selected view again keeps it selected. Once a choice exists, nothing
            // clears it back to none.
            choice.setSelected(choice == chosen);
        }
        return chosen;
    }

    private boolean isMetric() {
        return mHeightWeight.metric.isChecked();
    }

    private void showHeightAndWeight() {
        if (isMetric()) {
            mHeightWeight.heightInput.setText(mHeightCm > 0 ? String.valueOf(mHeightCm) : "");
            mHeightWeight.heightUnit.setText(R.string.cm_unit);
            mHeightWeight.weightInput.setText(mWeightKg > 0 ? String.valueOf(mWeightKg) : "");
            mHeightWeight.weightUnit.setText(R.string.kg);
        } else {
            int inches = Math.round(mHeightCm / CM_PER_INCH);
            // The total inches are split into feet and inches for the format. For example, 71 in
            // gives 71 / 12 = 5 and 71 % 12 = 11.
            mHeightWeight.heightInput.setText(mHeightCm > 0 ? getString(R.string.format_height_imperial, inches / 12, inches % 12) : "");
            mHeightWeight.heightUnit.setText("");
            mHeightWeight.weightInput.setText(mWeightKg > 0 ? String.valueOf(Math.round(mWeightKg / KG_PER_POUND)) : "");
            mHeightWeight.weightUnit.setText(R.string.lbs);
        }
    }

    @Override
    public void onHeightEnteredMetric(int centimeters) {
        mHeightCm = centimeters;
        showHeightAndWeight();
    }

    @Override
    public void onHeightEntered(int feet, int inches) {
        // For example, 5 ft 11 in is 71 in, and 71 × 2.54 = 180.34, which rounds to 180 cm.
        mHeightCm = Math.round((feet * 12 + inches) * CM_PER_INCH);
        showHeightAndWeight();
    }

    @Override
    public void onWeightEnteredMetric(int kilos) {
        mWeightKg = kilos;
        showHeightAndWeight();
    }

    @Override
    public void onWeightEntered(int pounds) {
        mWeightKg = Math.round(pounds * KG_PER_POUND);
        showHeightAndWeight();
    }

    private void finishSurvey() {
        UserManager userManager = DalreVan.getUserManager();
        if (mGoalChoice != null) {
            // The code depends on the user's gender at the moment of saving, not on anything the
            // survey asks.
            userManager.addUserGoal(goalCode(userManager.getUserGender()));
        }
        // Choosing both places, or no place at all, adds no preference.
        if (mPlaceChoice == mTrainer.gym || mPlaceChoice == mTrainer.home) {
            // The codes of StepPreferencesFragment: 0 gym, 1 at home.
            userManager.addUserPreference(mPlaceChoice == mTrainer.gym ? 0 : 1);
        }
        // When no trainer was chosen, null is passed on.
        Gender trainer = mTrainerChoice == mTrainer.male ? Gender.Male
                : mTrainerChoice == mTrainer.female ? Gender.Female
                : mTrainerChoice == mTrainer.bothGender ? Gender.Both : null;
        // The save runs on the io scheduler and its result is ignored; a failure is only logged.
        // The activity finishes right away without waiting. RESULT_OK therefore means the survey
        // was finished, not that the save succeeded.
        userManager.savePhysiologicalData(mHeightCm, mWeightKg, trainer)
                .subscribeOn(Schedulers.io())
                .subscribe(profile -> { }, throwable -> Timber.e(throwable, "Survey not saved"));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The goal as StepGoalFragment codes it for the user's gender: shred, build muscle or
     * performance (0, 1, 2); for women shred, gains or athletic (6, 5, 7).
     */
    private int goalCode(Gender gender) {
        // Any gender other than Female, including null, gets the first set of codes.
        boolean female = gender == Gender.Female;
        if (mGoalChoice == mGoal.loseWeight) {
            return female ? 6 : 0;
        } else if (mGoalChoice == mGoal.buildMuscle) {
            return female ? 5 : 1;
        }
        // This branch is reached for getFit. finishSurvey only calls goalCode when a goal was
        // chosen.
        return female ? 7 : 2;
    }
}
