/*
 * Wires DiscoverPlansFragment to its layout: the background and header fields are assigned from
 * the root view, and the discover_plans_button view gets a click listener that calls
 * onClickDiscoverPlans. The button is kept in a field so unbind can remove that listener as well
 * as clear the fragment's fields.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverPlansFragment_ViewBinding implements Unbinder {
  private DiscoverPlansFragment target;

  private View discoverPlansButton;

  public DiscoverPlansFragment_ViewBinding(final DiscoverPlansFragment target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.discoverPlansHeader = Utils.findRequiredViewAsType(source, R.id.discover_plans_header, "field 'discoverPlansHeader'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.discover_plans_button, "method 'onClickDiscoverPlans'");
    discoverPlansButton = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClickDiscoverPlans once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscoverPlans();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverPlansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.discoverPlansHeader = null;

    // Removing the listener ends the button's reference to the fragment, so the view no longer
    // holds it after unbind.
    discoverPlansButton.setOnClickListener(null);
    discoverPlansButton = null;
  }
}
