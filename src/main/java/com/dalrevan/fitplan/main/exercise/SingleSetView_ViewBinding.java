/*
 * Connects a SingleSetView to its inflated layout. The constructor finds the name text, the row
 * and the redo button by id and casts them to the field types. It routes the row and button clicks
 * to onClickRow and onClickSetRedoButton, and resolves the three colours from the source view's
 * context. unbind undoes the field and listener wiring once.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class SingleSetView_ViewBinding implements Unbinder {
  private SingleSetView target;

  private View rowView;

  private View setRedoButtonView;

  public SingleSetView_ViewBinding(final SingleSetView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so the layout must
    // contain all three ids.
    target.mSetName = Utils.findRequiredViewAsType(source, R.id.set_name, "field 'mSetName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.row, "field 'mRowItem' and method 'onClickRow'");
    target.mRowItem = Utils.castView(view, R.id.row, "field 'mRowItem'", LinearLayout.class);
    rowView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one is handled,
    // so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClickRow();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_redo_button, "field 'setRedoButton' and method 'onClickSetRedoButton'");
    target.setRedoButton = Utils.castView(view, R.id.set_redo_button, "field 'setRedoButton'", ImageView.class);
    setRedoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClickSetRedoButton();
      }
    });
    // Colours are read through ContextCompat using the source view's context.
    Context context = source.getContext();
    target.mCompleteColor = ContextCompat.getColor(context, R.color.white);
    target.mNextColor = ContextCompat.getColor(context, R.color.fitplan_2);
    target.mSuggestedColor = ContextCompat.getColor(context, R.color.white_15p_alpha);
  }

  @Override
  public void unbind() {
    SingleSetView target = this.target;
    // A null target marks that unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetName = null;
    target.mRowItem = null;
    target.setRedoButton = null;

    // Removing the listeners stops the views from keeping references back to the unbound target.
    rowView.setOnClickListener(null);
    rowView = null;
    setRedoButtonView.setOnClickListener(null);
    setRedoButtonView = null;
  }
}
