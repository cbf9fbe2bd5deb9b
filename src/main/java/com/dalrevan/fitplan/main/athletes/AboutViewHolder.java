/*
 * Shows the about row of an athlete's details list: the description, plan and single-workout
 * counts with plural labels, and an optional video preview. Each bind refills every view, and
 * applyCount turns a count into a number plus a quantity-matched label.
 */
package com.dalrevan.fitplan.main.athletes;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

class AboutViewHolder extends RecyclerViewHolder {
    TextView mDetails;
    View mPlanContainer;
    TextView mPlanCount;
    TextView mPlanLabel;
    View mWorkoutContainer;
    TextView mWorkoutCount;
    TextView mWorkoutLabel;
    View mVideoContainer;
    SimpleDraweeView mVideoImage;
    VideoSurfaceView mInlineVideo;
    ImageView mPlayButton;

    public AboutViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_athlete_details_about);
    }

    public void bind(AthletesDetailsModel athlete, int planCount, int individualWorkoutsCount, VideoModel videoModel, RecyclerViewHolder.ClickListener clickListener, boolean andPlay) {
        mDetails.setText(athlete.getDescription());
        applyCount(planCount, mPlanCount, mPlanLabel, mPlanContainer, R.plurals.athlete_plans);
        applyCount(individualWorkoutsCount, mWorkoutCount, mWorkoutLabel, mWorkoutContainer, R.plurals.athlete_workouts);
        if (videoModel == null) {
            mVideoContainer.setVisibility(View.GONE);
        } else {
            mVideoContainer.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind; a click reports this row's current layout
            // position, with false as the last argument.
            mVideoContainer.setOnClickListener(mView -> clickListener.onClick(mView, getLayoutPosition(), false));
            mVideoImage.setImageURI(Uri.parse(videoModel.getScreenshot()));
            // Exactly one of the two views ends up visible: andPlay true hides the play button and
            // shows the inline video, and false does the reverse.
            int visibility = andPlay ? View.GONE : View.VISIBLE;
            mPlayButton.setVisibility(visibility);
            visibility = andPlay ? View.VISIBLE : View.GONE;
            mInlineVideo.setVisibility(visibility);
        }
    }


    private static void applyCount(int count, TextView count_view, TextView label_view, View container, int textId) {
        count_view.setText(String.valueOf(count));
        // The container only supplies a Context; the plural form is chosen by count, e.g. 1 picks
        // the one form and 3 the other form in English.
        String label = container.getContext().getResources().getQuantityString(textId, count);
        label_view.setText(label);
    }
}
