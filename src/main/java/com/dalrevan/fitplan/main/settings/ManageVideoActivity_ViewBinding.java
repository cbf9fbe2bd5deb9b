/*
 * Connects ManageVideoActivity to its layout. The toolbar field is filled only if the layout has
 * one. The wifi and downloads views get debounced click listeners that pass the clicked view to
 * the activity's section handlers. unbind clears the field and detaches both listeners, and it can
 * run only once.
 */
package com.dalrevan.fitplan.main.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public final class ManageVideoActivity_ViewBinding implements Unbinder {
  private ManageVideoActivity target;

  private View view7f0a056b;

  private View view7f0a00d2;

  public ManageVideoActivity_ViewBinding(ManageVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageVideoActivity_ViewBinding(final ManageVideoActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is optional: toolbar stays null when the layout has no R.id.toolbar, so code
    // using it must check for null first.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.wifi, "method 'onWifiSectionClicked'");
    view7f0a056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWifiSectionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloads, "method 'onDownloadSectionClicked'");
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadSectionClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Clearing the listeners means the two views no longer hold the activity through the anonymous
    // listener objects; dropping the saved views then releases them from this binding.
    view7f0a056b.setOnClickListener(null);
    view7f0a056b = null;
    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
  }
}
