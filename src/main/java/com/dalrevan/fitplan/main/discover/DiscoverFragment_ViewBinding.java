/*
 * Binds the discover screen's tab layout and view pager, after the base toolbar binding has bound
 * its own fields through super. It also resolves the active and inactive tab colors from
 * resources, using the inflated view's context. unbind clears only the two view fields, leaves the
 * color ints as they are, and calls super.unbind last.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.google.android.material.tabs.TabLayout;

public class DiscoverFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    Context context = source.getContext();
    // Colors are resolved once at bind time with ContextCompat, which reads the color for the
    // view's current theme.
    target.mActiveTabColor = ContextCompat.getColor(context, R.color.fitplan_2);
    target.mInactiveTabColor = ContextCompat.getColor(context, R.color.tab_text_gray);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
