/*
 * Gives typed access to six views of one inflated layout and supplies the static factories that
 * create the binding. The protected constructor stores each view once in a public final field,
 * taking them in the order a generated subclass passes them. The inflate overloads build a new
 * view tree from the layout resource, while bind wraps a tree that is already inflated. Every
 * overload uses the same layout resource id, so each entry point yields the same set of views.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentProdcutTourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline left;

  @NonNull
  public final View margin;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Reached from a subclass constructor. The int is the number of observable fields the base class
   * tracks. Each view argument is assigned by position, so callers must keep this parameter order.
   */
  protected FragmentProdcutTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Guideline left, View margin, Guideline right, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.left = left;
    this.margin = margin;
    this.right = right;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentProdcutTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which can be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProdcutTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProdcutTourBinding>inflateInternal(inflater, R.layout.fragment_search_more_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProdcutTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProdcutTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is returned detached from
    // any view group.
    return ViewDataBinding.<FragmentProdcutTourBinding>inflateInternal(inflater, R.layout.fragment_search_more_results, null, false, component);
  }

  /**
   * Wraps views that were already inflated from the layout instead of inflating new ones, then
   * casts the result to this type.
   */
  public static FragmentProdcutTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProdcutTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProdcutTourBinding)bind(component, view, R.layout.fragment_search_more_results);
  }
}
