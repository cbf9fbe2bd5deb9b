/*
 * Shows one exercise in a popup dialog with a transparent window and no dimming: its name, set
 * summary and screenshot, with its video playing at once on a player obtained for this popup's
 * session key. onViewCreated attaches the player to the surface view and starts it. onResume and
 * onPause pass attach and detach events to the surface view's lifecycle listener through the
 * dispatcher. onDestroyView notifies the close listener, removes that lifecycle listener and
 * releases the player. Holding a touch on the information frame shows the tips and pauses the
 * video, touching the outer layout dismisses the popup, and onFullscreenRequested hands the
 * session to a fullscreen view.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.lifecycle.LifecycleDispatcher;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.main.video.orientation.VideoOrientationListener;
import com.dalrevan.fitplan.main.video.orientation.VideoPlayListener;
import com.dalrevan.fitplan.main.video.orientation.VideoPlaybackHelper;
import com.dalrevan.fitplan.main.video.player.VideoPlayerProvider;
import com.dalrevan.fitplan.main.video.player.config.VideoPlayerConfig;
import com.dalrevan.fitplan.main.video.player.config.source.VideoDataSourceFactory;
import com.dalrevan.fitplan.main.video.player.core.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.session.DefaultVideoSessionRegistry;
import com.dalrevan.fitplan.main.video.player.session.VideoSessionRegistry;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

public class ExercisePopup extends DialogFragment implements VideoPlayListener {
    @BindView(R.id.play_button)
    ImageView playButton;

    @BindView(R.id.information_button_frame)
    View infoButtonFrame;

    @BindView(R.id.video_surface_view)
    VideoSurfaceView surfaceView;

    @BindView(R.id.exercise_title)
    TextView title;

    @BindView(R.id.exercise_sets_and_reps)
    TextView setsAndReps;

    @BindView(R.id.video_image)
    SimpleDraweeView videoImage;

    /**
     * Read in onCreateView and onViewCreated with no null check, so it has to be set before
     * onCreateView runs.
     */
    ExerciseModel exercise;

    private OnPopupCloseListener closeListener;
    private TipsDialog tipsDialog;
    private String videoUrl;
    private VideoPlayer videoPlayer;
    /**
     * The only listener this dispatcher gets is the surface view's, added in onViewCreated and
     * removed in onDestroyView.
     */
    private LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();
    private VideoSessionRegistry<ExercisePopup> sessionRegistry = new DefaultVideoSessionRegistry<>();
    /**
     * Passed to the fullscreen request in onFullscreenRequested and set to null in onDestroyView.
     */
    private String sessionKey;

    private OrientationEventListener orientationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_exercise_pop_over, container, false);
        // A clickable root handles the touches it receives itself rather than leaving them
        // unhandled.
        root.setClickable(true);

        sessionKey = sessionRegistry.getSessionKey(this);
        // The provider returns the player for this popup's session key, built with this config if
        // needed.
        VideoPlayerConfig config = new VideoPlayerConfig(getContext(), new VideoDataSourceFactory());
        videoPlayer = VideoPlayerProvider.getInstance().getPlayer(sessionRegistry.getSessionKey(this), config);

        ButterKnife.bind(this, root);
        // A fully transparent background and a dim amount of zero leave the screen behind the
        // popup visible and unshaded.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setDimAmount(0);
        // Each tip is followed by a newline, so tips "A" and "B" give "A\nB\n", and no tips give
        // an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : exercise.getTipsArray()) {
            stringBuilder.append(s);
            stringBuilder.append('\n');
        }
        // Without a video, videoUrl stays null, and that null is what setVideoUrl receives in
        // onViewCreated.
        if(exercise.getVideo() != null) {
            videoUrl = exercise.getVideo().getVideoUrl480();
        }
        tipsDialog = new TipsDialog(getContext(), stringBuilder.toString());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing video gives an empty screenshot string, so Uri.parse is never passed null.
        String imageUrl = exercise.getVideo() != null ? exercise.getVideo().getScreenshot() : "";
        orientationListener = new VideoOrientationListener(getContext(), this, new VideoPlaybackHelper());

        // set the listener in the view
        lifecycleDispatcher.addListener(surfaceView.getLifecycleListener());
        title.setText(exercise.getName());
        setsAndReps.setText(exercise.getSetSummary());
        videoImage.setImageURI(Uri.parse(imageUrl));
        // hide the play button
        playButton.setVisibility(View.GONE);
        orientationListener.enable();
        surfaceView.setVideoPlayer(videoPlayer); //connect the videoPlayer to the view
        surfaceView.setVisibility(View.VISIBLE);
        // The player is attached to the surface before the URL is set and playback starts.
        videoPlayer.setVideoUrl(videoUrl);
        videoPlayer.play();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ON_ATTACH reaches the surface view's listener because onViewCreated, which registers it,
        // runs before onResume.
        lifecycleDispatcher.dispatch(LifecycleEvent.ON_ATTACH);
        // The field is null after a touch on the outer layout or after onDestroyView, and in those
        // cases it is not enabled again.
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDispatcher.dispatch(LifecycleEvent.ON_DETACH);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onDestroyView() {
        // Set to null first, so any later onResume, onPause or fullscreen request skips the
        // listener.
        orientationListener = null;
        if (closeListener != null) {
            closeListener.onPopupClose();
        }
        // remove the listener from the view
        lifecycleDispatcher.removeListener(surfaceView.getLifecycleListener());
        // The player is released after the surface view's listener is removed. Setting the field
        // to null keeps the released player from being used again.
        videoPlayer.release();
        videoPlayer = null;
        sessionKey = null;
        super.onDestroyView();
    }

    @Override
    public void onFullscreenRequested(int orientation) {
        // getContext is null when the fragment is detached. The request is then ignored and the
        // orientation listener stays as it is.
        Context context = getContext();
        if (context != null) {
            if (orientationListener != null) {
                // Orientation tracking is turned off before the fullscreen view opens. onResume
                // turns it back on if the listener still exists.
                orientationListener.disable();
            }
            VideoPlaybackHelper.showFullscreen(context, sessionKey, orientation);
        }
    }

    @OnTouch
    boolean onTouchContent(MotionEvent ev) {
        // Every action except ACTION_UP counts. A press or drag inside the information frame keeps
        // the tips showing, and lifting the finger or moving outside hides them. Raw coordinates
        // are screen coordinates, which match getLocationOnScreen in isPointInside.
        boolean infoButtonTouched = ev.getAction() != MotionEvent.ACTION_UP
                && isPointInside(ev.getRawX(), ev.getRawY(), infoButtonFrame);
        if (infoButtonTouched) {
            tipsDialog.show();
            // Playback is paused while the tips show and is not resumed by this handler.
            videoPlayer.pause();
        } else {
            tipsDialog.dismiss();
        }

        // Every touch on the content is reported as handled.
        return true;
    }

    @OnTouch
    boolean onTouchPopOverLayout() {
        // Any touch on the outer layout stops orientation tracking and dismisses the popup.
        // Returning false reports the event as unhandled.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = null;
        dismiss();
        return false;
    }

    public void setOnPopupCloseListener(OnPopupCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnPopupCloseListener {
        void onPopupClose();
    }

    /**
     * The bounds are exclusive. A 50-pixel-wide frame at screen x 100 accepts x only strictly
     * between 100 and 150, so x = 100 and x = 150 are outside.
     */
    private boolean isPointInside(float x, float y, View view) {
        int[] viewPos = new int[2];
        view.getLocationOnScreen(viewPos);
        return x > viewPos[0] && x < viewPos[0] + view.getWidth()
                && y > viewPos[1] && y < viewPos[1] + view.getHeight();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // lifecycle step.
        ExercisePopupInjector.inject(this);
        super.onCreate(bundle);
    }
}
