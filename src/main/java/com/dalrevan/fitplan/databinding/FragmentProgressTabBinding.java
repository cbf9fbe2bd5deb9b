/*
 * Gives typed access to the fragment_progress_tab layout: a grid list, a nested workout overview
 * binding, a scroll container, a see-all text, a stats frame and a workout number text. It also
 * holds one bindable Boolean, gridCollapsed, which may be null. Callers set it through the
 * abstract setGridCollapsed that a subclass implements. The inflate and bind overloads create or
 * attach the binding from the fragment_progress_tab layout resource, and the short overloads pass
 * the default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class FragmentProgressTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView grid;

  /**
   * A nested binding for an included layout rather than a single view; its views are reached
   * through this field.
   */
  @NonNull
  public final FragmentWorkoutOverviewBinding overview;

  @NonNull
  public final NestedScrollView parentScroll;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final FrameLayout stats;

  @NonNull
  public final TextView workoutNumber;

  /**
   * Boxed rather than primitive, so null is a possible state alongside true and false.
   */
  @Bindable
  protected Boolean mGridCollapsed;

  /**
   * The subclass passes the views it found; overview arrives as a binding object already built for
   * the included layout.
   */
  protected FragmentProgressTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView grid, FragmentWorkoutOverviewBinding overview, NestedScrollView parentScroll,
      TextView seeAll, FrameLayout stats, TextView workoutNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.overview = overview;
    this.parentScroll = parentScroll;
    this.seeAll = seeAll;
    this.stats = stats;
    this.workoutNumber = workoutNumber;
  }

  @NonNull
  public static FragmentProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent true, the inflated root is added to that parent.
    return ViewDataBinding.<FragmentProgressTabBinding>inflateInternal(inflater, R.layout.fragment_progress_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProgressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentProgressTabBinding>inflateInternal(inflater, R.layout.fragment_progress_tab, null, false, component);
  }

  public static FragmentProgressTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_progress_tab layout id and casts it to this type.
    return (FragmentProgressTabBinding)bind(component, view, R.layout.fragment_progress_tab);
  }

  /**
   * The implementation is expected to store the value and schedule a rebind; no view changes
   * synchronously in this class.
   */
  public abstract void setGridCollapsed(@Nullable Boolean gridCollapsed);

  @Nullable
  public Boolean getGridCollapsed() {
    // Returns the stored value, which is null until a value is set.
    return mGridCollapsed;
  }
}
