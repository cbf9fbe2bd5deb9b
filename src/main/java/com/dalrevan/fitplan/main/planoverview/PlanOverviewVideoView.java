package com.dalrevan.fitplan.main.planoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

/**
 * The card over a plan's video: the athlete and the plan's title, and a play button (only where
 * the plan has a video) that goes to the listener.
 */
public class PlanOverviewVideoView extends FrameLayout {

    public interface PlayButtonClickListener {
        void onClickPlayButton();
    }

    public interface VideoViewListener extends PlayButtonClickListener {
    }

    TextView mPlanAthlete;
    TextView mPlanTitle;
    ImageButton mPlayButton;

    private PlayButtonClickListener listener;

    public PlanOverviewVideoView(Context context) {
        super(context);
    }

    public PlanOverviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The card, for the caller to add to parent. */
    public static ViewGroup inflate(ViewGroup parent, String athlete, String title, boolean showPlayButton,
                                    PlayButtonClickListener listener) {
        PlanOverviewVideoView view = (PlanOverviewVideoView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_plan_overview_header_video, parent, false);
        ButterKnife.bind(view);
        view.listener = listener;
        view.mPlanAthlete.setText(athlete);
        view.mPlanTitle.setText(title);
        view.mPlayButton.setVisibility(showPlayButton ? View.VISIBLE : View.GONE);
        return view;
    }

    void onClickPlayButton() {
        if (listener != null) {
            listener.onClickPlayButton();
        }
    }
}
