/*
 * Header row for a list: a cover image, a blurred copy that fades in as the user swipes off the
 * first page of a two-page pager, a page indicator, and an optional inline video. bind loads both
 * images and stores the title, subtitle, description, list and video listener. It then installs
 * HeaderPagerAdapter, which reads those fields when it inflates its pages. Page 0 is a video title
 * view when videoId is set, or a workout title view otherwise; page 1 is the details view. bind
 * therefore sets the fields before setAdapter.
 */
package com.dalrevan.fitplan.main;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalrevan.fitplan.BaseViewHolder;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewVideoView;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.wrapper.VideoPlayerWrapper;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.dalrevan.fitplan.main.workout.WorkoutTitleView;
import com.viewpagerindicator.CirclePageIndicator;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

public class TwoPagedRecyclerViewHeaderViewHolder extends BaseViewHolder {

    /**
     * Read by HeaderPagerAdapter when it builds pages; replaced on each bind.
     */
    private String title, subtitle, description;

    @BindView(R.id.header) View mHeader;
    @BindView(R.id.image) SimpleDraweeView mImage;
    @BindView(R.id.blurred_image) SimpleDraweeView mBlurredImage;
    @BindView(R.id.inline_video) VideoSurfaceView mInlineVideo;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.indicator) CirclePageIndicator mIndicator;
    @BindString(R.string.appended_apostrophe_s) String mAppendedApostropheS;
        private String videoId;
    private RecyclerView recyclerView;
    private PlanOverviewVideoView.VideoViewListener videoListener;

    public TwoPagedRecyclerViewHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_two_paged_recycler_view_header);
    }

    public void bind(Uri image, String videoId, boolean videoShowing, String name, String statement,
            String description, final RecyclerView recyclerView,
            final PlanOverviewVideoView.VideoViewListener videoListener) {
        mImage.setImageURI(image);

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(image)
                .setPostprocessor(new BlurPostprocessor(itemView.getContext(), 25, 4)).build();
        PipelineDraweeController controller =
                (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(mBlurredImage.getController()).build();
        mBlurredImage.setController(controller);
        // Stays hidden until the pager moves off page 0.
        mBlurredImage.setAlpha(0f);

        this.videoId= videoId;
        // name must be non-null; it is trimmed and then formatted into the bound resource string.
        this.title = String.format(mAppendedApostropheS, name.trim());
        this.subtitle = statement;
        this.description = description;
        this.recyclerView = recyclerView;
        this.videoListener = videoListener;

        // Created after the fields above, because the adapter reads them when pages are built.
        mViewPager.setAdapter(new HeaderPagerAdapter());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: halfway from page 0 to page 1 (position 0, offset 0.5), the blur sits
                // at alpha 0.5; any later position keeps it at 1.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // fade the blurred image in while leaving the first page
                mBlurredImage.setAlpha(position == 0 ? positionOffset : 1f);
            }
        });
        mIndicator.setViewPager(mViewPager);

        // While the video is showing, the static header is hidden.
        mHeader.setVisibility(videoShowing ? View.GONE : View.VISIBLE);

        VideoPlayerWrapper videoPlayerWrapper = new VideoPlayerWrapper(VideoPlayer.getInstance().getPlayer(videoId));
        // Playback starts only when the video is showing and an id exists, and ON_ATTACH is sent
        // after play is called.
        if (videoShowing && videoId != null) {
            videoPlayerWrapper.load(videoId);
            videoPlayerWrapper.play();
            mInlineVideo.getLifecycleListener().onStateChanged(LifecycleEvent.ON_ATTACH);
        }

        mInlineVideo.setVideoPlayer(new VideoPlayerWrapper(videoPlayerWrapper));
        // INVISIBLE rather than GONE keeps the video's layout space while it is hidden.
        mInlineVideo.setVisibility(videoShowing ? View.VISIBLE : View.INVISIBLE);
    }


    private class HeaderPagerAdapter extends PagerAdapter {

        @Override
        public int b() {
            // Returns 2, matching instantiateItem's split between position 0 and every other
            // position.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            final ViewGroup view;

            // Position 0 is the title page; any other position gets the details view.
            if (position == 0) {
                if (videoId != null) {
                    view = PlanOverviewVideoView.inflate(collection, title, subtitle, true, videoListener);
                } else {
                    view = WorkoutTitleView.inflate(collection, title, subtitle);
                }
            } else {
                view = HeaderDetailsView.inflate(collection, subtitle, description, recyclerView);
            }

            // The page is added to the container before it is returned, as PagerAdapter expects of
            // instantiateItem.
            collection.addView(view);
            return view;
        }

        @Override
        public void a(ViewGroup collection, int position, Object o) {
            View view = (View) o;
            // Removes the page view that was handed back as the key object.
            collection.removeView(view);
        }
    }
}
