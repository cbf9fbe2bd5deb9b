/*
 * Shows the finished workout's cheer, name, athlete and image, and on submit sends the star rating
 * for the plan and closes the screen. The text goes through the base's showWorkout and the rating
 * through its rate, so this class only binds its views and supplies the ids.
 */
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
 * The reward of a plan's workout: how it went, rated for the plan.
 */
public class WorkoutRewardFragment extends BaseShareRewardFragment {

    SimpleDraweeView imageView;
    TextView cheerUpMessageTv;
    TextView titleTv;
    TextView athleteTv;
    EditText commentEditText;
    Button submitButton;
    RatingBar ratingBar;

    long workoutId;
    long planId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its own fields are filled only after the base's onCreate, with the base's injection, has
        // run.
        WorkoutRewardFragment_Helper.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_general;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WorkoutModel workout = showWorkout(workoutId, cheerUpMessageTv, titleTv, athleteTv);
        // A workout the user manager does not hold leaves the image unloaded and the title and
        // athlete untouched.
        if (workout != null) {
            loadImageUri(imageView, Uri.parse(workout.getImageUrl()));
        }
    }

    /** A rating (once a star is tapped) goes to the workout's plan; the reward closes. */
    void onSubmit() {
        // With no star tapped the rating is 0 and rate sends no event, but the screen still
        // closes.
        rate(ratingBar.getRating(), planId);
        onClickX();
    }
}
