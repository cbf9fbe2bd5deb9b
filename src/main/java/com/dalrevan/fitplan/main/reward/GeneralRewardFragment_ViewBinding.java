/*
 * Binds the feedback views of a GeneralRewardFragment on top of the shared reward binding: an
 * image, message and title texts, a comment field, a submit button wired to onSubmit, and a
 * RatingBar. The parent runs first, so the x view and share button are already bound when this
 * constructor continues. unbind clears this layer, then defers to the parent chain.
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

public class GeneralRewardFragment_ViewBinding extends BaseShareRewardFragment_ViewBinding {
  private GeneralRewardFragment target;

  /**
   * Listener views are kept here because unbind nulls the fragment's fields before it detaches the
   * listeners.
   */
  private View submitButtonView;

  private View xView;

  public GeneralRewardFragment_ViewBinding(final GeneralRewardFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", SimpleDraweeView.class);
    target.mCheerUpView = Utils.findRequiredViewAsType(source, R.id.reward_cheer_up_message, "field 'mCheerUpView'", TextView.class);
    target.mWorkoutTitleView = Utils.findRequiredViewAsType(source, R.id.reward_workout_title, "field 'mWorkoutTitleView'", TextView.class);
    target.mAthleteWorkoutView = Utils.findRequiredViewAsType(source, R.id.reward_athlete_workout, "field 'mAthleteWorkoutView'", TextView.class);
    target.mCommentView = Utils.findRequiredViewAsType(source, R.id.reward_comment, "field 'mCommentView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmit'");
    // The view is found once and cast to Button for the field, which throws if the layout uses
    // another view type; the uncast view keeps the listener.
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
    // A View holds one click listener, so this replaces the one the base binding put on the same x
    // view; both listeners call onClickX.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickX();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mCheerUpView = null;
    target.mWorkoutTitleView = null;
    target.mAthleteWorkoutView = null;
    target.mCommentView = null;
    target.submitButton = null;
    target.ratingBar = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    // The base binding's unbind later sets this same view's listener to null again.
    xView.setOnClickListener(null);
    xView = null;

    super.unbind();
  }
}
