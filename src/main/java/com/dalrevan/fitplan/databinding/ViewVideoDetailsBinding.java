/*
 * Holds the title and description TextViews of view_video_details. It builds the concrete binding
 * either by inflating that layout or by wrapping a view already inflated from it. Each overload
 * without a component delegates to the one with the library's default component.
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
import com.dalrevan.fitplan.R;

/**
 * The views of view_video_details: the title and the description of the second page of the
 * two-page video card.
 */
public abstract class ViewVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerTitle;

  /**
   * Takes the description before the title, so the subclass passes its slot 2 first and slot 1
   * second.
   */
  protected ViewVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerDescription, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDescription = headerDescription;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static ViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoDetailsBinding>inflateInternal(inflater, R.layout.view_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // view tree, and the root gets no layout parameters from a parent.
    return ViewDataBinding.<ViewVideoDetailsBinding>inflateInternal(inflater, R.layout.view_video_details, null, false, component);
  }

  public static ViewVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class, which is why the cast holds.
    return (ViewVideoDetailsBinding)bind(component, view, R.layout.view_video_details);
  }
}
