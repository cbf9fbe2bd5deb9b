/*
 * Declares the five view references of the view_holder_profile_archived_view_holder layout and the
 * static ways to create or attach the binding. inflate loads that layout, and bind wraps a view
 * that is already inflated. Each path delegates to ViewDataBinding, which constructs the concrete
 * binding and passes the views into the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout;

public abstract class ViewHolderProfileArchivedViewHolderBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and never reassigned, so a holder can keep this
   * binding and read the views directly.
   */
  @NonNull
  public final TextView completionBadge;

  @NonNull
  public final TextView planAthlete;

  @NonNull
  public final SimpleDraweeView planImage;

  @NonNull
  public final TextView planTitle;

  /**
   * planView's type is an app class, and the layout element supplying it must be of that type.
   */
  @NonNull
  public final AspectRatioWithExtraSizeFrameLayout planView;

  protected ViewHolderProfileArchivedViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completionBadge, TextView planAthlete,
      SimpleDraweeView planImage, TextView planTitle,
      AspectRatioWithExtraSizeFrameLayout planView) {
    // Only the root and the local field count go to the parent; the five views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.completionBadge = completionBadge;
    this.planAthlete = planAthlete;
    this.planImage = planImage;
    this.planTitle = planTitle;
    this.planView = planView;
  }

  @NonNull
  public static ViewHolderProfileArchivedViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderProfileArchivedViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderProfileArchivedViewHolderBinding>inflateInternal(inflater, R.layout.view_holder_profile_archived_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProfileArchivedViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderProfileArchivedViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ViewHolderProfileArchivedViewHolderBinding>inflateInternal(inflater, R.layout.view_holder_profile_archived_view_holder, null, false, component);
  }

  public static ViewHolderProfileArchivedViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProfileArchivedViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from this layout.
    return (ViewHolderProfileArchivedViewHolderBinding)bind(component, view, R.layout.view_holder_profile_archived_view_holder);
  }
}
