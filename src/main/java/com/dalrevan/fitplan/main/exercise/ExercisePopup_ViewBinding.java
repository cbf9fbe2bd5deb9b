/*
 * Connects ExercisePopup's annotated fields and touch handlers to views in its layout, and undoes
 * that in unbind. The constructor fills each field with the view found under its id. It then sends
 * touches on the content view to onTouchContent and touches on the outer layout to
 * onTouchPopOverLayout. Both views are kept so that unbind can remove their listeners.
 */
package com.dalrevan.fitplan.main.exercise;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

public class ExercisePopup_ViewBinding implements Unbinder {
    private ExercisePopup target;

    private View popOverContent;

    private View popOverLayout;

    /**
     * Silences lint's clickable-view accessibility check for the touch listeners below, which
     * never call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public ExercisePopup_ViewBinding(final ExercisePopup target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is absent or has the wrong type. The quoted
        // text names the field or method in the error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'title'", TextView.class);
        target.setsAndReps = Utils.findRequiredViewAsType(source, R.id.exercise_sets_and_reps, "field 'setsAndReps'", TextView.class);
        target.infoButtonFrame = Utils.findRequiredView(source, R.id.information_button_frame, "field 'infoButtonFrame'");
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'surfaceView'", VideoSurfaceView.class);
        view = Utils.findRequiredView(source, R.id.pop_over_content, "method 'onTouchContent'");
        popOverContent = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The popup's return value decides whether the touch is consumed.
                return target.onTouchContent(event);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_over_layout, "method 'onTouchPopOverLayout'");
        popOverLayout = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchPopOverLayout();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then cleared first, so a second call to unbind fails the null
        // check and throws IllegalStateException.
        ExercisePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.setsAndReps = null;
        target.infoButtonFrame = null;
        target.videoImage = null;
        target.playButton = null;
        target.surfaceView = null;

        // Both touch listeners are removed so the views stop calling into the popup once it is
        // unbound.
        popOverContent.setOnTouchListener(null);
        popOverContent = null;
        popOverLayout.setOnTouchListener(null);
        popOverLayout = null;
    }
}
