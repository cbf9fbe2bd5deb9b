/*
 * Binds FeedIntroActivity's pager, tab strip and two buttons from a view tree, and routes clicks
 * on both buttons to onClose. The button views are also kept here so unbind can detach their
 * listeners and clear every field it set.
 */
package com.dalrevan.fitplan.main.feed;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class FeedIntroActivity_ViewBinding implements Unbinder {
  private FeedIntroActivity target;

  private View view2131362507;

  private View view2131362005;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public FeedIntroActivity_ViewBinding(FeedIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedIntroActivity_ViewBinding(final FeedIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClose'");
    target.skipBtn = view;
    view2131362507 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap does not open MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onClose'");
    target.doneBtn = view;
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    FeedIntroActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.skipBtn = null;
    target.doneBtn = null;

    view2131362507.setOnClickListener(null);
    view2131362507 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
  }
}
