/*
 * Binds a DiscoverPlansFragment's background image and header text, and routes clicks on the
 * discover plans button to onClickDiscoverPlans. The button is kept only in this binding, so
 * unbind can detach the listener before dropping the reference.
 */
package com.dalrevan.fitplan.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverPlansFragment_ViewBinding implements Unbinder {
  private DiscoverPlansFragment target;

  /**
   * Held so that unbind can remove the click listener; the fragment has no field for this button.
   */
  private View discoverPlansButtonView;

  public DiscoverPlansFragment_ViewBinding(final DiscoverPlansFragment target, View source) {
    this.target = target;

    View view;
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.discoverPlansHeader = Utils.findRequiredViewAsType(source, R.id.discover_plans_header, "field 'discoverPlansHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discover_plans_button, "method 'onClickDiscoverPlans'");
    discoverPlansButtonView = view;
    // The debouncing listener drops repeated taps in quick succession, so a burst of taps calls
    // onClickDiscoverPlans once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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

    discoverPlansButtonView.setOnClickListener(null);
    discoverPlansButtonView = null;
  }
}
