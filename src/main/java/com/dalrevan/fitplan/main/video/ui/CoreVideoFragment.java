/*
 * Shows one workout video, swapping between a preview image and a video surface as the fragment is
 * shown or hidden. onCreate reads the arguments, gets a player from VideoPlayer under a key
 * generated from this fragment, and picks the video URL. onViewCreated hands the player to the
 * surface, then either restores position, mute and playing state from saved state or prepares the
 * video. setFragmentVisible, onResume and prepareVideo create a fresh player whenever the current
 * one is missing or released. A non-looping video releases its player when it ends, and onDestroy
 * always releases it.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.databinding.FragmentVideoCoreBinding;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.main.video.orientation.OrientationSwitchCallback;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManagerImpl;
import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocusLowSound;
import com.dalrevan.fitplan.main.video.player.key.HashCodeKeyGenerator;
import com.dalrevan.fitplan.main.video.player.key.KeyGenerator;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;

public class CoreVideoFragment extends VideoAwareFragment implements OrientationSwitchCallback {

    private static final String EXTRA_VIDEO = "VIDEO";
    private static final String EXTRA_IMAGE = "IMAGE";
    private static final String EXTRA_AUTO_PLAY = "AUTO_PLAY";
    private static final String EXTRA_LOOP_VIDEO = "LOOP_VIDEO";
    private static final String EXTRA_ROUND_CORNERS = "ROUND_CORNERS";
    /**
     * Saved-state keys, written in onSaveInstanceState and read back in onViewCreated.
     */
    private static final String EXTRA_VIDEO_IS_WAS_PLAYING = "video_is_was_playing";
    private static final String EXTRA_VIDEO_POSITION = "video_position";
    private static final String EXTRA_VIDEO_MUTED = "video_muted";

    private String videoUrl;
    private String imagePreviewUrl;
    /**
     * Set by setFragmentVisible; playback starts on its own only when this and autoPlay are both
     * true.
     */
    private boolean visible = false;
    private boolean autoPlay = false;
    private boolean loopVideo = true;

    boolean roundCorners = true;

    private VideoModel videoModel;
    SimpleDraweeView videoImage;
    CoreVideoSurfaceView videoView;

    private FragmentVideoCoreBinding binding;
    private FragmentPlayerListener fragmentPlayerListener;


    private PlayerController player;

    private String playerKey;
    /**
     * A new key is generated on every createPlayer call and cleared again in releasePlayer.
     */
    private KeyGenerator<CoreVideoFragment> keyGenerator = new HashCodeKeyGenerator<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments the field defaults stay: no video model, autoplay off, looping and
        // rounded corners on.
        if (getArguments() != null) {
            videoModel = getArguments().getParcelable(EXTRA_VIDEO);
            imagePreviewUrl = getArguments().getString(EXTRA_IMAGE, "");
            // The user's autoplay setting applies only when the key is absent; createFragment
            // always writes it.
            autoPlay = getArguments().getBoolean(EXTRA_AUTO_PLAY, DalreVan.getUserManager().shouldVideoAutoplay());
            loopVideo = getArguments().getBoolean(EXTRA_LOOP_VIDEO, true);
            roundCorners = getArguments().getBoolean(EXTRA_ROUND_CORNERS, true);
        }
        super.onCreate(savedInstanceState);
        // The player is created before the view exists so onViewCreated can hand it to the
        // surface; findOptimalUrl then sets videoUrl, which later preparation reads.
        createPlayer();
        findOptimalUrl();
    }

    private void createPlayer() {
        playerKey = keyGenerator.generate(this);
        player = VideoPlayer.get()
                .getCorePlayer(playerKey, new BackgroundAudioManagerImpl(requireContext(), new AudioFocusLowSound()));
        // PLAY notifies the listener; END releases the player only for a non-looping video, so a
        // looping one keeps running on the same instance.
        player.addStateObserver(state -> {
            switch (state) {
                case PLAY:
                    if (fragmentPlayerListener != null) {
                        fragmentPlayerListener.onVideoStartPlaying();
                    }
                    break;
                case END:
                    if (!loopVideo) {
                        releasePlayer();
                    }

            }
        });
        // For example, a fragment created off screen with autoPlay true does not start until
        // setFragmentVisible(true) sets visible.
        player.getPlayer().setPlayWhenReady(visible && autoPlay);
        player.getPlayer().setLoop(loopVideo);
        // videoView is still null on the first call from onCreate; on later calls the surface is
        // switched to the new player.
        if (videoView != null) {
            videoView.setVideoPlayer(player);
            // While resumed the surface was attached to the player before; it moves to this one.
            if (isResumed()) {
                videoView.getLifecycleListener().onStateChanged(LifecycleEvent.ON_ATTACH);
            }
        }
    }

    private void releasePlayer() {
        // Stops, then releases, then clears the key, so getPlayerKey returns null until a new
        // player is created.
        if (player != null && !player.isReleased()) {
            player.stop();
            player.release();
            player = null;
            playerKey = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoCoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoImage = binding.videoImage;
        videoView = binding.videoSurfaceView;
        videoView.setVideoPlayer(player);
        videoView.setClipToOutline(roundCorners);

        if (imagePreviewUrl != null) {
            videoImage.setImageURI(Uri.parse(imagePreviewUrl));
        }
        videoImage.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(getResources().getDimension(R.dimen.video_round_corner_radius)));
        // The surface's lifecycle listener follows this fragment's lifecycle until onDestroyView
        // unregisters it.
        registerLifecycleListener(videoView.getLifecycleListener());
        // Missing keys fall back to position 0, muted and not playing, which is what happens if no
        // player existed at save time.
        if (savedInstanceState != null) {
            String cachedUrl = DalreVan.getVideoPreloader().findCachedVideo(videoUrl);
            player.prepare(cachedUrl == null ? videoUrl : cachedUrl);
            player.rewind(savedInstanceState.getLong(EXTRA_VIDEO_POSITION));
            player.setMuted(savedInstanceState.getBoolean(EXTRA_VIDEO_MUTED, true));
            if (savedInstanceState.getBoolean(EXTRA_VIDEO_IS_WAS_PLAYING)) {
                player.play();
            }
        } else {
            // Nothing is prepared for a null or empty URL; if the fragment is visible,
            // setFragmentVisible does the full show and prepare, otherwise prepareVideo loads
            // without playing because visible is false.
            if (videoUrl != null && !videoUrl.isEmpty()) {
                if (visible) {
                    setFragmentVisible(true);
                } else {
                    prepareVideo();
                }
            }
        }
    }

    /**
     * The flag is stored even before the view exists; view and player changes happen only once
     * videoView is set.
     */
    public void setFragmentVisible(boolean visible) {
        this.visible = visible;
        if (videoView != null) {
            if (visible) {
                videoView.setVisibility(View.VISIBLE);
                videoImage.setVisibility(View.GONE);
                // The player is missing after releasePlayer, for example when a non-looping video
                // has ended, and must be rebuilt before it is shown again.
                boolean playerReleased = player == null || player.isReleased();
                if (playerReleased) {
                    createPlayer();
                }
                player.getPlayer().setPlayWhenReady(autoPlay);
                prepareVideo();
            } else {
                // Hiding keeps the player: it is paused and its play-when-ready flag cleared, and
                // the preview image is shown instead.
                videoView.setVisibility(View.GONE);
                videoImage.setVisibility(View.VISIBLE);
                if (player != null) {
                    player.getPlayer().setPlayWhenReady(false);
                    player.pause();
                }
            }
        }
    }

    /**
     * Prepares only a player that is not yet prepared, so repeated calls from onResume and
     * setFragmentVisible do not reload it; play is requested only when visible with autoplay.
     */
    private void prepareVideo() {
        if (player == null || player.isReleased()) {
            createPlayer();
        }
        if (!player.isPrepared()) {
            // A cached local copy is preferred; otherwise videoUrl is used as is.
            String cachedUrl = DalreVan.getVideoPreloader().findCachedVideo(videoUrl);
            player.prepare(cachedUrl == null ? videoUrl : cachedUrl);
        }
        if (visible && autoPlay) {
            player.play();
        }
    }

    /**
     * Keeps a given preview image, otherwise takes the square screenshot, or the regular one when
     * the square one is empty.
     */
    private void findOptimalUrl() {
        if (videoModel == null) {
            return;
        }

        if (TextUtils.isEmpty(imagePreviewUrl)) {
            if (!TextUtils.isEmpty(videoModel.getScreenshot1x1())) {
                imagePreviewUrl = videoModel.getScreenshot1x1();
            } else {
                imagePreviewUrl = videoModel.getScreenshot();
            }
        }

        String optimalUrl1x1 = videoModel.getOptimalVideoUrl1x1();
        String cachedUrl1x1 = DalreVan.getVideoPreloader().findCachedVideo(videoModel.getDownloadVideoUrl1x1());
        String optimalUrl = videoModel.getOptimalVideoUrl();
        String cachedUrl = DalreVan.getVideoPreloader().findCachedVideo(videoModel.getDownloadVideoUrl());

        // The order is cached square, cached regular, remote square, remote regular; for example,
        // with only the regular video cached, that cached path wins over a remote square URL.
        // TextUtils.isEmpty treats null and "" alike, and the last branch may leave videoUrl
        // empty.
        if (!TextUtils.isEmpty(cachedUrl1x1)) {
            videoUrl = cachedUrl1x1;
        } else if (!TextUtils.isEmpty(cachedUrl)) {
            videoUrl = cachedUrl;
        } else if (!TextUtils.isEmpty(optimalUrl1x1)) {
            videoUrl = optimalUrl1x1;
        } else {
            videoUrl = optimalUrl;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_core;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; an already prepared player is not reloaded, only played when
        // visible with autoplay.
        prepareVideo();
    }


    @Override
    public void onDestroyView() {
        // The player is only stopped here; releasePlayer runs in onDestroy.
        unregisterLifecycleListener(videoView.getLifecycleListener());
        if (player != null) {
            player.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved without a player, so restoration uses the defaults.
        if (player != null) {
            outState.putLong(EXTRA_VIDEO_POSITION, player.getCurrentPosition());
            outState.putBoolean(EXTRA_VIDEO_IS_WAS_PLAYING, player.isPlaying());
            outState.putBoolean(EXTRA_VIDEO_MUTED, player.isMuted());
        }
    }

    @Override
    public void onOrientationSwitch(int orientation) {

    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public static CoreVideoFragment createFragment(VideoModel model, String imagePreviewUrl) {
        return CoreVideoFragment.createFragment(model, imagePreviewUrl, null, true, true);
    }

    public static CoreVideoFragment createFragment(VideoModel model, String imagePreviewUrl, boolean roundCorners) {
        return CoreVideoFragment.createFragment(model, imagePreviewUrl, null, true, roundCorners);
    }

    /**
     * A null autoPlay is resolved to the user's setting when the fragment is created, not when it
     * is shown.
     */
    public static CoreVideoFragment createFragment(VideoModel model, String imagePreviewUrl, Boolean autoPlay, boolean loopVideo, boolean roundCorners) {
        CoreVideoFragment videoFragment = new CoreVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_VIDEO, model);
        bundle.putString(EXTRA_IMAGE, imagePreviewUrl);
        bundle.putBoolean(EXTRA_AUTO_PLAY,
                autoPlay == null ? DalreVan.getUserManager().shouldVideoAutoplay() : autoPlay);
        bundle.putBoolean(EXTRA_LOOP_VIDEO, loopVideo);
        bundle.putBoolean(EXTRA_ROUND_CORNERS, roundCorners);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }


    /**
     * Null before onCreate and after the player has been released.
     */
    public String getPlayerKey() {
        return playerKey;
    }

    public void setVideoListener(FragmentPlayerListener fragmentPlayerListener) {
        this.fragmentPlayerListener = fragmentPlayerListener;
    }
}
