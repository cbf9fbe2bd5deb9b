/*
 * Shows a preview image with a play button and, once played, an inline video surface. The surface
 * is backed by a player obtained in onCreate under a key generated from this fragment. Arguments
 * carry the video and image URLs. The play click and the state restore both prefer a preloaded
 * cached copy over the remote URL. The playback position, the playing flag and the surface
 * visibility go into the saved state and are replayed in onViewCreated. The surface view hears of
 * lifecycle events through a registered listener. An orientation switch passes the player key to
 * VideoActivity.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentVideoBinding;
import com.dalrevan.fitplan.main.video.orientation.OrientationSwitchCallback;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManagerImpl;
import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocusPause;
import com.dalrevan.fitplan.main.video.player.key.HashCodeKeyGenerator;
import com.dalrevan.fitplan.main.video.player.key.KeyGenerator;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;

public class VideoFragment extends VideoAwareFragment implements OrientationSwitchCallback {

    /**
     * Bundle keys: createFragment writes the first two and onViewCreated reads them, while the
     * last three live only in the saved instance state.
     */
    private static final String EXTRA_VIDEO = "VIDEO";
    private static final String EXTRA_IMAGE = "IMAGE";
    private static final String EXTRA_VIDEO_POSITION = "video_position";
    private static final String EXTRA_VIDEO_IS_WAS_PLAYING = "video_is_was_playing";
    private static final String EXTRA_VIDEO_IS_VISIBLE = "video_is_visible";

    String videoUrl;
    String imagePreviewUrl;
    private PlayerController player;
    private String playerKey;
    SimpleDraweeView videoImage;
    VideoSurfaceView videoView;
    private FragmentVideoBinding binding;
    private FragmentPlayerListener fragmentPlayerListener;
    /**
     * Derives the key under which VideoPlayer hands out the player; getPlayerKey exposes the same
     * key and onOrientationSwitch sends it to VideoActivity.
     */
    private KeyGenerator<VideoFragment> keyGenerator = new HashCodeKeyGenerator<>();

    ImageView playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set per fragment instance, not per view, and cleared in onDestroy, so it
        // lasts across view recreation.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerKey = keyGenerator.generate(this);
        // The player is acquired before any view exists, so it outlives onDestroyView and is
        // released only in onDestroy.
        player = VideoPlayer.get().getFocusablePlayer(
                playerKey, new BackgroundAudioManagerImpl(getContext(), new AudioFocusPause())
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so with arguments present both fields end up non-null. Without arguments they stay null
        // and the play click does nothing.
        if (getArguments() != null) {
            videoUrl = getArguments().getString(EXTRA_VIDEO, "");
            imagePreviewUrl = getArguments().getString(EXTRA_IMAGE, "");
        }
        videoImage = binding.videoImage;
        videoView = binding.videoSurfaceView;
        playButton = binding.playButton;
        // The player must be set before the lifecycle listener is registered below, because that
        // listener calls into the player on attach and detach.
        videoView.setVideoPlayer(player);
        // A non-null saved state means the view is being recreated. The video is prepared again,
        // moved back to the saved position, and resumed only if it was playing.
        if (savedInstanceState != null) {
            String cachedVideo = DalreVan.getVideoPreloader().findCachedVideo(videoUrl);
            player.prepare(cachedVideo == null ? videoUrl : cachedVideo);
            player.rewind(savedInstanceState.getLong(EXTRA_VIDEO_POSITION));
            if (savedInstanceState.getBoolean(EXTRA_VIDEO_IS_WAS_PLAYING)) {
                player.play();
            }
            toggleVideoVisibility(savedInstanceState.getBoolean(EXTRA_VIDEO_IS_VISIBLE));
        }
        if (imagePreviewUrl != null) {
            videoImage.setImageURI(Uri.parse(imagePreviewUrl));
        }
        registerLifecycleListener(videoView.getLifecycleListener());
        playButton.setOnClickListener(v -> {
            if (videoUrl != null) {
                String cachedVideo = DalreVan.getVideoPreloader().findCachedVideo(videoUrl);
                player.prepare(cachedVideo == null ? videoUrl : cachedVideo);
                player.play();
                // Orientation tracking starts only once the video is shown; onResume re-enables it
                // under the same visibility condition and onPause turns it off.
                orientationListener.enable();
                if (fragmentPlayerListener != null) {
                    fragmentPlayerListener.onVideoStartPlaying();
                }
                toggleVideoVisibility(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView.getVisibility() == View.VISIBLE) {
            orientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    @Override
    public void onDestroyView() {
        unregisterLifecycleListener(videoView.getLifecycleListener());
        // Stops playback when the view goes away but keeps the player object for a new view;
        // release is left to onDestroy.
        player.stop();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player.release();
        // Because the player is nulled here, onSaveInstanceState checks for null before reading
        // position and playing state.
        player = null;
        playerKey = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null) {
            outState.putLong(EXTRA_VIDEO_POSITION, player.getCurrentPosition());
            outState.putBoolean(EXTRA_VIDEO_IS_WAS_PLAYING, player.isPlaying());
        }
        // videoView is checked because state can be saved before onViewCreated has assigned it.
        outState.putBoolean(EXTRA_VIDEO_IS_VISIBLE, videoView != null && videoView.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onOrientationSwitch(int orientation) {
        if (getContext() != null) {
            // Disabled before launching so further orientation events do not start the activity
            // again.
            orientationListener.disable();
            VideoActivity.startActivity(getContext(), playerKey, orientation);
        }
    }

    private void toggleVideoVisibility(boolean show) {
        videoView.setVisibility(show ? View.VISIBLE : View.GONE);
        playButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Passing the URLs as arguments rather than fields lets them survive the system recreating the
     * fragment.
     */
    public static VideoFragment createFragment(String videoUrl, String imagePreviewUrl) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_VIDEO, videoUrl);
        bundle.putString(EXTRA_IMAGE, imagePreviewUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getPlayerKey() {
        return playerKey;
    }

    public void setVideoListener(FragmentPlayerListener videoListener) {
        this.fragmentPlayerListener = videoListener;
    }

    /** setVideoListener under the name the recommended plan's overview calls. */
    public void setOnPlayListener(FragmentPlayerListener videoListener) {
        setVideoListener(videoListener);
    }
}
