/*
 * Binds the common parts of a single set row: the name label, the row container and the redo
 * button, plus three colours read from resources. Taps on the row and the redo button are
 * forwarded to the view's onClickRow and onClickSetRedoButton through ButterKnife's debouncing
 * listener, which suppresses rapid repeat clicks. The views that carry listeners are kept in
 * private fields so unbind can detach them. The rep, timed and weight set bindings call this
 * constructor first and this unbind last.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class SingleSetView_ViewBinding implements Unbinder {
  private SingleSetView target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field is nulled
   * separately.
   */
  private View rowItemView;
  private View setRedoButtonView;

  /**
   * Single-argument form for when the set view is both the target and the root searched for ids.
   */
  public SingleSetView_ViewBinding(SingleSetView target) {
    this(target, target);
  }

  public SingleSetView_ViewBinding(final SingleSetView target, View source) {
    this.target = target;

    target.mSetName = Utils.findRequiredViewAsType(source, R.id.set_name, "field 'mSetName'", TextView.class);
    View view;
    // The view is fetched once untyped and then cast, so the same reference serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.row, "field 'mRowItem' and method 'onClickRow'");
    target.mRowItem = Utils.castView(view, R.id.row, "field 'mRowItem'", ConstraintLayout.class);
    rowItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRow();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_redo_button, "field 'setRedoButton' and method 'onClickSetRedoButton'");
    target.setRedoButton = Utils.castView(view, R.id.set_redo_button, "field 'setRedoButton'", ImageView.class);
    setRedoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSetRedoButton();
      }
    });

    // Colours are resolved once per bind through the source view's context; the complete colour is
    // the platform white.
    Context context = source.getContext();
    target.mCompleteColor = ContextCompat.getColor(context, android.R.color.white);
    target.mNextColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.mSuggestedColor = ContextCompat.getColor(context, R.color.white_15p_alpha);
  }

  @Override
  public void unbind() {
    SingleSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetName = null;
    target.mRowItem = null;
    target.setRedoButton = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // target through the anonymous listeners.
    rowItemView.setOnClickListener(null);
    rowItemView = null;
    setRedoButtonView.setOnClickListener(null);
    setRedoButtonView = null;
  }
}
