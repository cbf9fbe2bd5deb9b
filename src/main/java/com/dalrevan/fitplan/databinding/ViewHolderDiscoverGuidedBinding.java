/*
 * Exposes the views of a guided discover card: the athlete, length and title texts, a LinearLayout
 * container, and two ImageViews for the logo and the plan image. The inflate overloads without a
 * component argument use DataBindingUtil's default component and forward to the ones that take it.
 * Those call inflateInternal with view_holder_discover_guided, and bind passes the same layout id
 * to the base bind before casting.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderDiscoverGuidedBinding extends ViewDataBinding {
  @NonNull
  public final TextView planAthlete;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final TextView planSingleLength;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ImageView planZumbaLogo;

  @NonNull
  public final ImageView viewHolderPlanImage;

  /**
   * The six views come from the subclass's binding slots and are assigned once here.
   * _localFieldCount goes straight to the base class.
   */
  protected ViewHolderDiscoverGuidedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView planAthlete, LinearLayout planLayout,
      TextView planSingleLength, TextView planTitle, ImageView planZumbaLogo,
      ImageView viewHolderPlanImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planAthlete = planAthlete;
    this.planLayout = planLayout;
    this.planSingleLength = planSingleLength;
    this.planTitle = planTitle;
    this.planZumbaLogo = planZumbaLogo;
    this.viewHolderPlanImage = viewHolderPlanImage;
  }

  @NonNull
  public static ViewHolderDiscoverGuidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDiscoverGuidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the card is returned
    // unattached.
    return ViewDataBinding.<ViewHolderDiscoverGuidedBinding>inflateInternal(inflater, R.layout.view_holder_discover_guided, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDiscoverGuidedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDiscoverGuidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and false, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ViewHolderDiscoverGuidedBinding>inflateInternal(inflater, R.layout.view_holder_discover_guided, null, false, component);
  }

  public static ViewHolderDiscoverGuidedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDiscoverGuidedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of view_holder_discover_guided.
    return (ViewHolderDiscoverGuidedBinding)bind(component, view, R.layout.view_holder_discover_guided);
  }
}
