/*
 * Holds the header's frame, sharp and blurred images, inline video surface, pager and its circle
 * indicator, plus a string resource, all filled in by its view binding. Only the video surface is
 * exposed, through getVideoPlayer.
 */
package com.dalrevan.fitplan.views;

import androidx.viewpager.widget.ViewPager;
import android.widget.FrameLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.viewpagerindicator.CirclePageIndicator;

public class WorkoutHeaderViewPager extends FrameLayout {
    @BindView(R.id.header) FrameLayout headerLayout;
    @BindView(R.id.image) SimpleDraweeView mImage;
    @BindView(R.id.blurred_image) SimpleDraweeView mBlurredImage;
    @BindView(R.id.inline_video) VideoSurfaceView mInlineVideo;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.indicator) CirclePageIndicator mIndicator;
    @BindString(R.string.appended_apostrophe_s) String mAppendedApostropheS;

    public VideoSurfaceView getVideoPlayer(){
        return mInlineVideo;
    }

    protected WorkoutHeaderViewPager() { super(null); }
}
