package com.dalrevan.fitplan.main.reward;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

/**
 * The reward of a single workout: the rating goes to its plan (the plan the single workout is).
 */
public class GeneralRewardFragment extends BaseShareRewardFragment {

    SimpleDraweeView mImage;
    TextView mCheerUpView;
    TextView mWorkoutTitleView;
    TextView mAthleteWorkoutView;
    EditText mCommentView;
    Button submitButton;
    RatingBar ratingBar;

    long mPlanId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralRewardFragment_Helper.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_general;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WorkoutModel workout = showWorkout(mWorkoutId, mCheerUpView, mWorkoutTitleView, mAthleteWorkoutView);
        if (workout != null) {
            loadImageUri(mImage, Uri.parse(workout.getImageUrl()));
        }
    }

    /** A rating (once a star is tapped) goes to the plan; the reward closes. */
    void onSubmit() {
        rate(ratingBar.getRating(), mPlanId);
        onClickX();
    }
}
