/*
 * Card view for one workout. After inflation it binds its image, day label, title and percent
 * indicator, and bind copies a WorkoutDataHolder into them. Progress is the share of exercises
 * done out of exercises to do, or zero when there is no user progress. A null holder leaves the
 * card as it was.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;
import com.dalrevan.fitplan.main.profile.PercentView;
import com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout;

public class WorkoutView extends AspectRatioWithExtraSizeFrameLayout {
    @BindView(R.id.workout_image)
    SimpleDraweeView mImage;
    @BindView(R.id.workout_day)
    TextView mWorkoutDay;
    @BindView(R.id.workout_title)
    TextView mWorkoutTitle;
    @BindView(R.id.percent_view)
    PercentView mPercentView;

    public WorkoutView(Context context) {
        super(context);
    }

    public WorkoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until the children are inflated, because the ids it looks up belong to
        // them.
        ButterKnife.bind(this);
    }

    public void bind(WorkoutDataHolder workoutDataHolder) {
        if (workoutDataHolder != null) {
            // The image string is parsed into a Uri so that the drawee view can load it.
            mImage.setImageURI(Uri.parse(workoutDataHolder.image));
            // The offset is boxed as a Long to serve as the argument of the day_number format
            // string.
            mWorkoutDay.setText(getResources().getString(R.string.day_number, Long.valueOf(workoutDataHolder.offset)));
            mWorkoutTitle.setText(workoutDataHolder.name);
            float percent = 0f;
            if(workoutDataHolder.userWorkout != null) {
                // Casting before dividing keeps the fraction. For example, 3 done out of 12 gives
                // 0.25, where integer division would give 0.
                percent = (float)workoutDataHolder.userWorkout.getExercisesDone() / workoutDataHolder.userWorkout.getExercisesTodo();
            }
            mPercentView.setPercent(percent);
        }
    }
}
