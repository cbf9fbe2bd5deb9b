/*
 * Declares typed handles to the product tour pager layout: a close image, a circle page indicator,
 * a next label and a ViewPager. Both the inflate and bind entry points resolve through
 * R.layout.fragment_tour_pager, with the default DataBindingUtil component used when none is
 * supplied. A concrete subclass passes the found views through the protected constructor, and the
 * fields stay fixed after that.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.R;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentTourPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the four views exactly as given. The caller is responsible for matching each view to
   * its parameter.
   */
  protected FragmentTourPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CirclePageIndicator indicator, TextView next, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.next = next;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTourPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library constructs.
    return ViewDataBinding.<FragmentTourPagerBinding>inflateInternal(inflater, R.layout.fragment_tour_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTourPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and no parent-supplied layout parameters.
    return ViewDataBinding.<FragmentTourPagerBinding>inflateInternal(inflater, R.layout.fragment_tour_pager, null, false, component);
  }

  public static FragmentTourPagerBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTourPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding by layout id, and the result is cast to this type.
    return (FragmentTourPagerBinding)bind(component, view, R.layout.fragment_tour_pager);
  }
}
