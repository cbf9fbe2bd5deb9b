/*
 * Assigns DiscoverPaywallHolder's image and button fields from the row view, throwing if either id
 * is absent or has the wrong view type, and nulls both fields on unbind.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverPaywallHolder_ViewBinding implements Unbinder {
  private DiscoverPaywallHolder target;

  public DiscoverPaywallHolder_ViewBinding(DiscoverPaywallHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.view_holder_plan_image, "field 'imageView'", ImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.inline_paywall_button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverPaywallHolder target = this.target;
    // Guards against a second unbind; target is cleared just below, so the holder's fields are
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.button = null;
  }
}
