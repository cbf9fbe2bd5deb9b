/*
 * Shows an exercise's video inline in a transparent, undimmed dialog fragment. It is built with
 * createFragment, which puts the exercise into the arguments. onCreateView reads the exercise and
 * takes a player from VideoPlayer, keyed by this fragment. It also builds the tips text and picks
 * a cached video path when one exists. onViewCreated binds the views and starts playback. Resume
 * and pause are passed to the video surface through the lifecycle manager and turn orientation
 * tracking on and off. Rotating the device hands the same player key to VideoActivity.
 * onDestroyView releases the player and notifies the close listener.
 */
package com.dalrevan.fitplan.main.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.databinding.DialogExercisePopOverBinding;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.lifecycle.LifecycleManager;
import com.dalrevan.fitplan.main.video.orientation.InlineOrientationStrategy;
import com.dalrevan.fitplan.main.video.orientation.OrientationListener;
import com.dalrevan.fitplan.main.video.orientation.OrientationSwitchCallback;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManagerImpl;
import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocusLowSound;
import com.dalrevan.fitplan.main.video.player.key.HashCodeKeyGenerator;
import com.dalrevan.fitplan.main.video.player.key.KeyGenerator;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.main.video.ui.VideoActivity;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

public class ExercisePopup extends DialogFragment implements OrientationSwitchCallback {

    private static final String TAG = ExercisePopup.class.getName();
    private static final String EXTRA_EXERCISE_ID = "EXERCISE_ID";
    private DialogExercisePopOverBinding binding;
    TextView title;
    TextView setsAndReps;
    View infoButtonFrame;
    SimpleDraweeView videoImage;
    ImageView playButton;
    VideoSurfaceView surfaceView;
    private PlayerController player;

    /**
     * This key is passed to VideoActivity so the full-screen screen can find the same player.
     */
    private String playerKey;
    private TipsDialog tipsDialog;
    private LifecycleManager lifecycleManager = new LifecycleManager();
    private OrientationEventListener orientationListener;
    private KeyGenerator<ExercisePopup> keyGenerator = new HashCodeKeyGenerator<>();
    private ExerciseModel exercise;
    private ClosePopupListener closePopupListener;

    /**
     * Stays null when the exercise has no video.
     */
    private String videoUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogExercisePopOverBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The exercise is taken from the arguments only while it is still unset.
        if (exercise == null && getArguments() != null) {
            exercise = getArguments().getParcelable(EXTRA_EXERCISE_ID);
        }
        view.setClickable(true);
        playerKey = keyGenerator.generate(this);
        player = VideoPlayer.get().getFocusablePlayer(keyGenerator.generate(this),
                new BackgroundAudioManagerImpl(getContext(), new AudioFocusLowSound()));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A zero dim amount leaves the screen behind the popup at full brightness.
        getDialog().getWindow().setDimAmount(0f);

        StringBuilder tips = new StringBuilder();
        for (String tip : exercise.getTipsArray()) {
            // Unlike the settings dialogs, each tip here ends with a newline, so tips appear on
            // separate lines.
            tips.append(tip)
                    .append('\n');
        }
        if (exercise.getVideo() != null) {
            String videoUrl = exercise.getVideo().getOptimalVideoUrl();
            String cachedVideoOptimal = DalreVan.getVideoPreloader().findCachedVideo(exercise.getVideo().getDownloadVideoUrl());
            // If the preloader has the download URL cached, that copy is played; otherwise the
            // optimal streaming URL is used.
            this.videoUrl = cachedVideoOptimal == null ? videoUrl : cachedVideoOptimal;
        }
        tipsDialog = new TipsDialog(getContext(), tips.toString());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        title = binding.exerciseTitle;
        setsAndReps = binding.exerciseSetsAndReps;
        infoButtonFrame = binding.informationButtonFrame;
        videoImage = binding.videoImage;
        playButton = binding.playButton;
        surfaceView = binding.videoSurfaceView;
        binding.popOverContent.setOnTouchListener((v, event) -> onTouchContent(event));
        binding.popOverLayout.setOnTouchListener((v, event) -> onTouchPopOverLayout());
        String screenShot = exercise.getVideo() != null ? exercise.getVideo().getScreenshot() : "";
        orientationListener = new OrientationListener(getContext(), this, new InlineOrientationStrategy());
        // The surface view's lifecycle listener is registered here, so the ON_ATTACH and ON_DETACH
        // events sent in onResume and onPause reach it.
        lifecycleManager.addLifecycleListener(surfaceView.getLifecycleListener());


        title.setText(exercise.getName());
        setsAndReps.setText(exercise.getSetSummary());
        videoImage.setImageURI(Uri.parse(screenShot));
        // Playback starts at once below, so the play button is hidden from the start.
        playButton.setVisibility(View.GONE);
        orientationListener.enable();
        surfaceView.setVideoPlayer(player);
        surfaceView.setVisibility(View.VISIBLE);
        player.prepare(videoUrl);
        player.play();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleManager.notifyStateChanged(LifecycleEvent.ON_ATTACH);
        // The null check covers the time after a tap outside has dropped the listener.
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleManager.notifyStateChanged(LifecycleEvent.ON_DETACH);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is dropped first, so onResume and onPause no longer enable or disable it.
        orientationListener = null;
        if (closePopupListener != null) {
            closePopupListener.onPopupClose();
        }
        // The surface is unregistered before the player is released and the references cleared.
        // This keeps later lifecycle events from reaching a view that belongs to a released
        // player.
        lifecycleManager.removeLifecycleListener(surfaceView.getLifecycleListener());
        player.release();
        player = null;
        playerKey = null;
        binding = null;
        super.onDestroyView();
    }

    public void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, TAG);
        // commitAllowingStateLoss lets the popup be added even after the activity has saved its
        // state. The addition is then not restored if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onOrientationSwitch(int orientation) {
        // getContext is null once the fragment is detached, and then no activity is started.
        if (getContext() != null) {
            if (orientationListener != null) {
                orientationListener.disable();
            }
            VideoActivity.startActivity(getContext(), playerKey, orientation);
        }
    }

    boolean onTouchContent(MotionEvent motionEvent) {
        // Pressing or moving inside the info button frame shows the tips and pauses the video. Any
        // ACTION_UP, or a touch outside the frame, hides them again. The tips therefore stay up
        // only while the finger is down. Returning true consumes every touch on the content.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP
                && isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), infoButtonFrame)) {
            tipsDialog.show();
            player.pause();
        } else {
            tipsDialog.dismiss();
        }
        return true;
    }

    /**
     * A touch on the outer layout turns off orientation tracking for good and closes the popup. It
     * returns false, so the touch is not consumed.
     */
    boolean onTouchPopOverLayout(){
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = null;
        dismiss();
        return false;
    }

    private boolean isPointInsideView(float x, float y, View view) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        // point is inside view bounds
        return ((x > viewX && x < (viewX + view.getWidth())) &&
                (y > viewY && y < (viewY + view.getHeight())));
    }

    public static ExercisePopup createFragment(ExerciseModel exerciseModel) {
        ExercisePopup popup = new ExercisePopup();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_EXERCISE_ID, exerciseModel);
        popup.setArguments(args);
        return popup;
    }

    /**
     * The listener is called from onDestroyView, so it fires however the popup is closed.
     */
    public void setPopupCloseListener(ClosePopupListener closePopupListener) {
        this.closePopupListener = closePopupListener;
    }

    public interface ClosePopupListener {
        void onPopupClose();
    }

}
