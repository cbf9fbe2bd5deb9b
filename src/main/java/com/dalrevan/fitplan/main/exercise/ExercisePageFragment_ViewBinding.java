/*
 * Butter Knife binding for ExercisePageFragment: the constructor finds every view the fragment
 * uses by id, assigns the fields and wires the two click handlers. It keeps the two clickable
 * views so that unbind can remove their listeners after clearing the fragment's fields.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

public class ExercisePageFragment_ViewBinding implements Unbinder {
    private ExercisePageFragment target;

    /**
     * These hold the clickable views themselves, not listeners, so unbind can reach them after the
     * fragment's fields are set to null.
     */
    private View completionLayoutClickListener;
    private View informationButtonClickListener;

    public ExercisePageFragment_ViewBinding(final ExercisePageFragment target, View source) {
        this.target = target;

        target.setsLayout = Utils.findRequiredViewAsType(source, R.id.sets_layout, "field 'setsLayout'", LinearLayout.class);
        target.completedView = Utils.findRequiredView(source, R.id.completed_icon, "field 'completedView'");
        // The description names both the field and the click method, so a missing-view error
        // points at both uses.
        View completionLayout = Utils.findRequiredView(source, R.id.completion_layout, "field 'completionLayout' and method 'blockTouchesDuringCompletionAnimation'");
        target.completionLayout = completionLayout;
        completionLayoutClickListener = completionLayout;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap calls the fragment's handler only once.
        completionLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.blockTouchesDuringCompletionAnimation();
            }
        });
        View informationButton = Utils.findRequiredView(source, R.id.information_button, "field 'informationButton' and method 'onClickInformation'");
        target.informationButton = informationButton;
        informationButtonClickListener = informationButton;
        // The information dialog opens through the same debouncing wrapper, so a rapid double tap
        // opens it once rather than twice.
        informationButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickInformation();
            }
        });
        // Each typed lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails when the view is bound.
        target.completionCheckmarkImageView = Utils.findRequiredViewAsType(source, R.id.completion_checkmark, "field 'completionCheckmarkImageView'", ImageView.class);
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoView'", VideoSurfaceView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
        target.exerciseTitleTv = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'exerciseTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ExercisePageFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setsLayout = null;
        target.completedView = null;
        target.completionLayout = null;
        target.informationButton = null;
        target.completionCheckmarkImageView = null;
        target.videoImage = null;
        target.videoView = null;
        target.playButton = null;
        target.exerciseTitleTv = null;

        // The listeners are removed from the kept views, so they stop calling into the fragment
        // once its fields are cleared.
        completionLayoutClickListener.setOnClickListener(null);
        completionLayoutClickListener = null;
        informationButtonClickListener.setOnClickListener(null);
        informationButtonClickListener = null;
    }
}
