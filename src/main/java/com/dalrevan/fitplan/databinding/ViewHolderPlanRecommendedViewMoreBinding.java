/*
 * Declares the two view references of the view_holder_plan_recommended_view_more layout and the
 * static ways to obtain them. The inflate overloads load that layout, and the bind overloads wrap
 * an existing view. Each path ends in ViewDataBinding, which creates the concrete binding whose
 * constructor passes the LinearLayout and the TextView here.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderPlanRecommendedViewMoreBinding extends ViewDataBinding {
  /**
   * In the implementation shown in this document, viewMoreLayout is the layout root and
   * viewMoreTitle is a child found by its id.
   */
  @NonNull
  public final LinearLayout viewMoreLayout;

  @NonNull
  public final TextView viewMoreTitle;

  protected ViewHolderPlanRecommendedViewMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout viewMoreLayout, TextView viewMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMoreLayout = viewMoreLayout;
    this.viewMoreTitle = viewMoreTitle;
  }

  @NonNull
  public static ViewHolderPlanRecommendedViewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPlanRecommendedViewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is untyped here and is forwarded as is to inflateInternal.
    return ViewDataBinding.<ViewHolderPlanRecommendedViewMoreBinding>inflateInternal(inflater, R.layout.view_holder_plan_recommended_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPlanRecommendedViewMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPlanRecommendedViewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ViewHolderPlanRecommendedViewMoreBinding>inflateInternal(inflater, R.layout.view_holder_plan_recommended_view_more, null, false, component);
  }

  public static ViewHolderPlanRecommendedViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPlanRecommendedViewMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the view is expected to come from this
    // layout.
    return (ViewHolderPlanRecommendedViewMoreBinding)bind(component, view, R.layout.view_holder_plan_recommended_view_more);
  }
}
