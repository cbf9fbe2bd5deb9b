/*
 * Binds the views of a WorkoutRewardFragment on top of the shared reward binding: an image,
 * message, title and athlete texts, a comment field, a submit button wired to onSubmit, a
 * RatingBar, and the x view wired again to onClickX. The parent binds first and unbinds last, and
 * a second unbind throws.
 */
package com.dalrevan.fitplan.main.reward;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class WorkoutRewardFragment_ViewBinding extends BaseShareRewardFragment_ViewBinding {
  private WorkoutRewardFragment target;

  private View submitButtonView;

  private View xView;

  public WorkoutRewardFragment_ViewBinding(final WorkoutRewardFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup is required, so the workout reward layout must contain each id below or
    // construction throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", SimpleDraweeView.class);
    target.cheerUpMessageTv = Utils.findRequiredViewAsType(source, R.id.reward_cheer_up_message, "field 'cheerUpMessageTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.reward_workout_title, "field 'titleTv'", TextView.class);
    target.athleteTv = Utils.findRequiredViewAsType(source, R.id.reward_athlete_workout, "field 'athleteTv'", TextView.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.reward_comment, "field 'commentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmit'");
    // The same view serves as the Button field and as the holder of the onSubmit listener; the
    // cast throws if it is not a Button.
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.x, "method 'onClickX'");
    xView = view;
    // Replaces the onClickX listener the base binding set on this view, since a View keeps only
    // one click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickX();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local before nulling it, so the clearing steps below can still reach
    // the fragment.
    WorkoutRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.cheerUpMessageTv = null;
    target.titleTv = null;
    target.athleteTv = null;
    target.commentEditText = null;
    target.submitButton = null;
    target.ratingBar = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    xView.setOnClickListener(null);
    xView = null;

    super.unbind();
  }
}
