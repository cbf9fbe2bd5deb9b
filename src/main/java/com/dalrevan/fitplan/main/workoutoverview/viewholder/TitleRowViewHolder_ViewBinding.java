/*
 * Wires a TitleRowViewHolder: the constructor finds the title text and the information button,
 * stores them in the holder and sets a click listener on the button that calls the holder's
 * handler. unbind clears the holder's fields and removes that listener.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TitleRowViewHolder_ViewBinding implements Unbinder {
  private TitleRowViewHolder target;

  /**
   * Kept separately so that unbind can still remove the listener after the holder's own field has
   * been set to null.
   */
  private View viewInformationButton;

  public TitleRowViewHolder_ViewBinding(final TitleRowViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.information_button, "field 'mInformationButton' and method 'onClickInformationButton'");
    target.mInformationButton = view;
    viewInformationButton = view;
    // The debouncing listener ignores repeat taps that arrive right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInformationButton();
      }
    });
  }

  @Override
  public void unbind() {
    TitleRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInformationButton = null;

    viewInformationButton.setOnClickListener(null);
    viewInformationButton = null;
  }
}
