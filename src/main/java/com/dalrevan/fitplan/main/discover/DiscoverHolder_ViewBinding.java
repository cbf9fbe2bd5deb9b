/*
 * Fills a DiscoverHolder's image view and its athlete, title and single-length text views from the
 * row layout. It uses required lookups, so binding throws if any of these ids is missing. unbind
 * nulls all four fields so the holder no longer points at the views.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverHolder_ViewBinding implements Unbinder {
  private DiscoverHolder target;

  public DiscoverHolder_ViewBinding(DiscoverHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.view_holder_plan_image, "field 'imageView'", ImageView.class);
    target.athleteTv = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'athleteTv'", TextView.class);
    target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitleTv'", TextView.class);
    target.planSingleLengthTv = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'planSingleLengthTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverHolder target = this.target;
    // Guards against unbinding twice; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.athleteTv = null;
    target.planTitleTv = null;
    target.planSingleLengthTv = null;
  }
}
