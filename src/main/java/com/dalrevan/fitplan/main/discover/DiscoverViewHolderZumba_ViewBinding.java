/*
 * Butter Knife binding for DiscoverViewHolderZumba: the constructor looks up the three row views
 * by id and assigns them to the holder's fields, and unbind clears them again.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class DiscoverViewHolderZumba_ViewBinding implements Unbinder {
  private DiscoverViewHolderZumba target;

  public DiscoverViewHolderZumba_ViewBinding(DiscoverViewHolderZumba target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'mImage'", SimpleDraweeView.class);
    target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
    target.mPlanSingleLength = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'mPlanSingleLength'", TextView.class);
  }

  @Override public void unbind() {
    DiscoverViewHolderZumba target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mPlanAthlete = null;
    target.mPlanSingleLength = null;
  }
}
