/*
 * Connects an AboutViewHolder to the views inside its layout by finding each one by id in source
 * and storing it in the holder's package-visible field. It then drops those references on unbind.
 * bind reads these fields, so they must be assigned before it runs.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

public class AboutViewHolder_ViewBinding implements Unbinder {
  private AboutViewHolder target;

  public AboutViewHolder_ViewBinding(AboutViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout mismatch fails here rather than later as a null.
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.about_details, "field 'mDetails'", TextView.class);
    // The containers are kept as plain View because the holder only changes their visibility or
    // click listener or reads their Context.
    target.mPlanContainer = Utils.findRequiredView(source, R.id.plan_container, "field 'mPlanContainer'");
    target.mPlanCount = Utils.findRequiredViewAsType(source, R.id.plan_count, "field 'mPlanCount'", TextView.class);
    target.mPlanLabel = Utils.findRequiredViewAsType(source, R.id.plan_label, "field 'mPlanLabel'", TextView.class);
    target.mWorkoutContainer = Utils.findRequiredView(source, R.id.single_workout_container, "field 'mWorkoutContainer'");
    target.mWorkoutCount = Utils.findRequiredViewAsType(source, R.id.single_workout_count, "field 'mWorkoutCount'", TextView.class);
    target.mWorkoutLabel = Utils.findRequiredViewAsType(source, R.id.single_workout_label, "field 'mWorkoutLabel'", TextView.class);
    target.mVideoContainer = Utils.findRequiredView(source, R.id.video_container, "field 'mVideoContainer'");
    target.mVideoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'mVideoImage'", SimpleDraweeView.class);
    target.mInlineVideo = Utils.findRequiredViewAsType(source, R.id.inline_video, "field 'mInlineVideo'", VideoSurfaceView.class);
    target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutViewHolder target = this.target;
    // A second unbind throws, because target is cleared here before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetails = null;
    target.mPlanContainer = null;
    target.mPlanCount = null;
    target.mPlanLabel = null;
    target.mWorkoutContainer = null;
    target.mWorkoutCount = null;
    target.mWorkoutLabel = null;
    target.mVideoContainer = null;
    target.mVideoImage = null;
    target.mInlineVideo = null;
    target.mPlayButton = null;
  }
}
