/*
 * Shows one video preview as a two-page pager over a sharp background image and a blurred copy,
 * and plays the video inline when the first page's play button is pressed. onCreate gets a player
 * from VideoPlayer under a per-instance key. An orientation switch hands that key to
 * VideoActivity, and onDestroy releases the player. Position, playing state and video visibility
 * are saved and restored when the fragment is recreated. Paging toward the second page fades the
 * blurred image in.
 */
package com.dalrevan.fitplan.main.video.paged;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentVideoTwoPagedBinding;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewVideoView;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManagerImpl;
import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocusPause;
import com.dalrevan.fitplan.main.video.player.key.HashCodeKeyGenerator;
import com.dalrevan.fitplan.main.video.player.key.KeyGenerator;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.main.video.ui.FragmentPlayerListener;
import com.dalrevan.fitplan.main.video.ui.VideoActivity;
import com.dalrevan.fitplan.main.video.ui.VideoAwareFragment;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.viewpagerindicator.CirclePageIndicator;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

public class VideoTwoPagedFragment extends VideoAwareFragment {

    /**
     * Argument key for the VideoPreviewModel. The other three keys store playback state in the
     * saved-instance bundle.
     */
    private static final String EXTRA_VIDEO = "VIDEO";
    private static final String EXTRA_VIDEO_IS_VISIBLE = "video_is_visible";
    private static final String EXTRA_VIDEO_IS_WAS_PLAYING = "video_is_was_playing";
    private static final String EXTRA_VIDEO_POSITION = "video_position";

    /**
     * Radius and sampling passed to BlurPostprocessor for the blurred background.
     */
    private static final int BLURRED_IMAGE_RADIUS = 25;
    private static final int BLURRED_IMAGE_SUMPING = 4;
    /**
     * Alpha for the blurred layers: fully shown, or fully hidden so the sharp image shows through.
     */
    private static final float ALPHA_BLURRED = 1.f;
    private static final float ALPHA_SHARP = 0.f;

    private PlayerController player;
    /**
     * Identifies this fragment's player in VideoPlayer and is passed to VideoActivity on an
     * orientation switch.
     */
    private String playerKey;
    private KeyGenerator<VideoTwoPagedFragment> keyGenerator = new HashCodeKeyGenerator<>();
    /**
     * Read from the arguments in onCreate. Use createFragment to supply it.
     */
    VideoPreviewModel videoPreviewModel;

    private FragmentVideoTwoPagedBinding binding;

    VideoSurfaceView videoView;
    View header;
    SimpleDraweeView image;
    SimpleDraweeView blurredImage;
    View blurredGradient;
    ViewPager viewPager;
    CirclePageIndicator indicator;
    private FragmentPlayerListener fragmentPlayerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The model is read before super.onCreate, so it is already set while the superclass's
        // onCreate runs.
        if (getArguments() != null) {
            videoPreviewModel = getArguments().getParcelable(EXTRA_VIDEO);
        }
        super.onCreate(savedInstanceState);

        // Each instance gets its own key. The player comes with a BackgroundAudioManagerImpl built
        // around AudioFocusPause.
        playerKey = keyGenerator.generate(this);
        player = VideoPlayer.get().getFocusablePlayer(playerKey, new BackgroundAudioManagerImpl(getContext(), new AudioFocusPause()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so onViewCreated can pull the child views from it.
        binding = FragmentVideoTwoPagedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoView = binding.videoSurfaceView;
        header = binding.header;
        image = binding.image;
        blurredImage = binding.blurredImage;
        blurredGradient = binding.blurredForegroundGradient;
        viewPager = binding.viewPager;
        indicator = binding.indicator;

        // The player is attached to the surface before any restored playback starts.
        videoView.setVideoPlayer(player);

        // On recreation the player is prepared again with the same URL and moved to the saved
        // position. It plays only if it was playing before, and the video view and orientation
        // listener return only if the video was visible. For example, a saved position of 42000
        // with playing false leaves the player prepared at 42000 without play.
        if (savedInstanceState != null) {
            player.prepare(videoPreviewModel.videoUrl);
            player.rewind(savedInstanceState.getLong(EXTRA_VIDEO_POSITION));

            if (savedInstanceState.getBoolean(EXTRA_VIDEO_IS_WAS_PLAYING))
                player.play();

            if (savedInstanceState.getBoolean(EXTRA_VIDEO_IS_VISIBLE)) {
                videoView.setVisibility(View.VISIBLE);
                enableOrientationListener();
            }
        }

        // onDestroyView removes this listener again, but only when the model has a video URL.
        registerLifecycleListener(videoView.getLifecycleListener());

        setupBackground();
        setupViewPager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When the player is already released or the view is not created, nothing is saved. A
        // restore then reads the Bundle defaults: false and 0.
        if (player != null && videoView != null) {
            outState.putBoolean(EXTRA_VIDEO_IS_VISIBLE, videoView.getVisibility() == View.VISIBLE);
            outState.putBoolean(EXTRA_VIDEO_IS_WAS_PLAYING, player.isPlaying());
            outState.putLong(EXTRA_VIDEO_POSITION, player.getCurrentPosition());
        }
    }

    @Override
    public void onDestroyView() {
        // Without a video URL, neither the listener removal nor the stop runs.
        if (videoPreviewModel.videoUrl != null) {
            unregisterLifecycleListener(videoView.getLifecycleListener());
            if (player.isPlaying()) player.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The player and key are nulled after release, so the null guards in pauseVideo and
        // onSaveInstanceState skip the player from then on.
        super.onDestroy();
        player.release();
        player = null;
        playerKey = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_two_paged;
    }

    @Override
    public void onOrientationSwitch(int o) {
        // The inherited orientationListener is disabled before VideoActivity starts, so no further
        // switch starts another activity. The activity receives the player key and the angle.
        if (getContext() != null) {
            orientationListener.disable();
            VideoActivity.startActivity(getContext(), playerKey, o);
        }
    }

    /**
     * False before the view is created, and also while the header is still shown instead of the
     * video.
     */
    public boolean isVideoActive() {
        return videoView != null && videoView.getVisibility() == View.VISIBLE;
    }

    public void pauseVideo() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public void enableOrientationListener() {
        if (orientationListener != null) orientationListener.enable();
    }

    public void disableOrientationListener() {
        if (orientationListener != null) orientationListener.disable();
    }

    /**
     * The sharp image loads directly. The blurred copy loads through a Fresco request with the
     * blur postprocessor and reuses the existing controller. It starts fully transparent.
     */
    private void setupBackground() {
        image.setImageURI(videoPreviewModel.imageUri);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(videoPreviewModel.imageUri))
                .setPostprocessor(new BlurPostprocessor(getContext(), BLURRED_IMAGE_RADIUS, BLURRED_IMAGE_SUMPING))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(blurredImage.getController())
                .build();
        blurredImage.setController(controller);
        blurredImage.setAlpha(ALPHA_SHARP);
    }

    private void setupViewPager() {
        // The athlete name is trimmed and then formatted into the appended_apostrophe_s string
        // resource.
        String title = String.format(getString(R.string.appended_apostrophe_s), videoPreviewModel.athleteName.trim());
        // The header shows only while the video view is hidden, which matches onClickPlayButton
        // hiding it when playback starts.
        header.setVisibility(videoView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        viewPager.setAdapter(new TwoPagedPagerAdapter(title));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // On page 0, positionOffset runs from 0 to 1 as the user drags toward page 1, so
                // the blurred image and gradient fade in with it. At offset 0.5 both are half
                // opaque. From page 1 on, both stay fully opaque.
                blurredImage.setAlpha(position == 0 ? positionOffset : ALPHA_BLURRED);
                blurredGradient.setAlpha(position != 0 ? ALPHA_BLURRED : positionOffset);
            }
        });
        indicator.setViewPager(viewPager);
    }

    /**
     * The model is stored in the arguments under EXTRA_VIDEO, where onCreate reads it back.
     */
    public static VideoTwoPagedFragment createFragment(VideoPreviewModel videoPreviewModel) {
        VideoTwoPagedFragment videoFragment = new VideoTwoPagedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_VIDEO, videoPreviewModel);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    /**
     * Two pages: page 0 is the preview with a play button, and this adapter listens to that
     * button; page 1 shows the details.
     */
    class TwoPagedPagerAdapter extends PagerAdapter implements PlanOverviewVideoView.PlayButtonClickListener {

        static final int VIDEO_PAGE = 0;
        static final int PAGE_COUNT = 2;
        private final String title;

        public TwoPagedPagerAdapter(String title) {
            this.title = title;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page view is its own key object, because instantiateItem returns the view
            // itself.
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = getPageView(container, position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onClickPlayButton() {
            // A null or empty URL makes the button a no-op. Otherwise the header gives way to the
            // video view, the orientation listener is enabled, playback starts and the optional
            // listener is told.
            if (videoPreviewModel.videoUrl == null || videoPreviewModel.videoUrl.isEmpty()) return;
            header.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            orientationListener.enable();
            player.prepare(videoPreviewModel.videoUrl);
            player.play();
            if (fragmentPlayerListener != null)
                fragmentPlayerListener.onVideoStartPlaying();
        }

        private View getPageView(ViewGroup container, int position) {
            // The boolean argument says whether a non-empty video URL exists, the same test
            // onClickPlayButton applies.
            if (position == VIDEO_PAGE)
                return PlanOverviewVideoView.inflate(container, videoPreviewModel.athleteName, videoPreviewModel.title, videoPreviewModel.videoUrl != null && !videoPreviewModel.videoUrl.isEmpty(), this);
            else
                return VideoDetailsView.inflate(container, videoPreviewModel.title, videoPreviewModel.description);
        }
    }

    /**
     * Optional, and may be null. It is told only when inline playback starts from the play button.
     */
    public void setVideoListener(FragmentPlayerListener fragmentPlayerListener) {
        this.fragmentPlayerListener = fragmentPlayerListener;
    }
}
