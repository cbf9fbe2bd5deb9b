/*
 * Gives typed access to eleven views of fragment_filter_results. They are a toolbar and its title
 * TextView, a ChipGroup and a MaxHeightScrollView, a RecyclerView, a RelativeLayout with
 * no-results title and subtitle texts, a Button, a TextView named laterButton and a plain View.
 * Static inflate and bind overloads return a concrete binding for that layout. The deprecated ones
 * that take a component do the work through ViewDataBinding, and the others supply
 * DataBindingUtil's default component. The subclass locates each view once and passes it to the
 * protected constructor, which takes the views in alphabetical order of field name.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MaxHeightScrollView;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentFilterResultsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final MaxHeightScrollView filterChipScrollview;

  @NonNull
  public final Button filterResultsButton;

  @NonNull
  public final TextView laterButton;

  @NonNull
  public final TextView noResultsSubtitle;

  @NonNull
  public final TextView noResultsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View scrollLimiter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  /**
   * Parameters must line up with the subclass's call, which passes views by array slot. Swapping
   * two TextView parameters, for example noResultsSubtitle and noResultsTitle, would still compile
   * but attach each field to the wrong view.
   */
  protected FragmentFilterResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emptyLayout, ChipGroup filterChipGroup,
      MaxHeightScrollView filterChipScrollview, Button filterResultsButton, TextView laterButton,
      TextView noResultsSubtitle, TextView noResultsTitle, RecyclerView recyclerView,
      View scrollLimiter, Toolbar toolbar, TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.filterChipGroup = filterChipGroup;
    this.filterChipScrollview = filterChipScrollview;
    this.filterResultsButton = filterResultsButton;
    this.laterButton = laterButton;
    this.noResultsSubtitle = noResultsSubtitle;
    this.noResultsTitle = noResultsTitle;
    this.recyclerView = recyclerView;
    this.scrollLimiter = scrollLimiter;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters; with true, the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding means the returned object already holds every view
    // reference listed above.
    return ViewDataBinding.<FragmentFilterResultsBinding>inflateInternal(inflater, R.layout.fragment_filter_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters from the XML are not resolved
    // against a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentFilterResultsBinding>inflateInternal(inflater, R.layout.fragment_filter_results, null, false, component);
  }

  public static FragmentFilterResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFilterResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to fragment_filter_results, so view is expected to be
    // that layout's root.
    return (FragmentFilterResultsBinding)bind(component, view, R.layout.fragment_filter_results);
  }
}
