/*
 * Holds the views of the fragment_plan_overview layout. This includes planUsage, which is itself a
 * ViewPlanOverviewBinding for an included layout rather than a View. The layout declares no
 * bindable variables, so the class adds only fields and factories. The constructor stores what the
 * subclass has already mapped and cast. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_plan_overview, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public abstract class FragmentPlanOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final MagicButton magicButton;

  /**
   * This is a nested binding, not a view. The subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewPlanOverviewBinding planUsage;

  /**
   * This is the layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout recyclerParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * _localFieldCount is 1 in the subclass, because planUsage is the one watched field.
   */
  protected FragmentPlanOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, NestedScrollView content, MagicButton magicButton,
      ViewPlanOverviewBinding planUsage, FrameLayout recyclerParent, RecyclerView recyclerView,
      TextView title, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.magicButton = magicButton;
    this.planUsage = planUsage;
    this.recyclerParent = recyclerParent;
    this.recyclerView = recyclerView;
    this.title = title;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root, and root also supplies the layout
    // parameters.
    return ViewDataBinding.<FragmentPlanOverviewBinding>inflateInternal(inflater, R.layout.fragment_plan_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentPlanOverviewBinding>inflateInternal(inflater, R.layout.fragment_plan_overview, null, false, component);
  }

  public static FragmentPlanOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view did not come from this layout's binding.
    return (FragmentPlanOverviewBinding)bind(component, view, R.layout.fragment_plan_overview);
  }
}
