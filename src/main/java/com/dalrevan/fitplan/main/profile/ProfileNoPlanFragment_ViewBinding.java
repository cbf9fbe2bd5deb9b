/*
 * Binds five views of ProfileNoPlanFragment by id on top of the toolbar bindings from
 * BaseToolbarFragment_ViewBinding, and sends clicks on R.id.easeOut to onClickDiscoverPlans.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public class ProfileNoPlanFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private ProfileNoPlanFragment target;

  private View view2131362160;

  public ProfileNoPlanFragment_ViewBinding(final ProfileNoPlanFragment target, View source) {
    // The base binding runs first; unbind mirrors this by clearing this class's fields before
    // calling super.unbind.
    super(target, source);

    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.biannualPrice, "field 'background'", ImageView.class);
    target.discoverPlansHeader = Utils.findRequiredViewAsType(source, R.id.edit_profile, "field 'discoverPlansHeader'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.rvIngredients, "field 'mImage'", SimpleDraweeView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.percent_circle, "field 'nameLabel'", TextView.class);
    target.mDaysOnFitplan = Utils.findRequiredViewAsType(source, R.id.dialog_button, "field 'mDaysOnFitplan'", TextView.class);
    // The clicked view is kept in a field so unbind can remove its listener.
    view2131362160 = Utils.findRequiredView(source, R.id.easeOut, "method 'onClickDiscoverPlans'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls onClickDiscoverPlans once.
    view2131362160.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscoverPlans();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileNoPlanFragment target = this.target;
    // Throws if unbind was already called, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.discoverPlansHeader = null;
    target.mImage = null;
    target.nameLabel = null;
    target.mDaysOnFitplan = null;

    view2131362160.setOnClickListener(null);
    view2131362160 = null;

    super.unbind();
  }
}
