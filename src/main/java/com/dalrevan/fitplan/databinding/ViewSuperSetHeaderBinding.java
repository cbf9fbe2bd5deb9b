/*
 * Holds typed references to four views of the view_super_set_header layout: a clickable area, the
 * container for set rows, the title text, and the title layout. Each static overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. The inflate
 * overloads call ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind,
 * both with R.layout.view_super_set_header. The final fields are assigned once by the subclass
 * constructor and are read by callers from then on.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewSuperSetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout expandSuperSet;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final TextView superSetName;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The views arrive already cast from the subclass in the order expandSuperSet, setsLayout,
   * superSetName, titleLayout, and each is kept in the matching final field.
   */
  protected ViewSuperSetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout expandSuperSet, LinearLayout setsLayout, TextView superSetName,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandSuperSet = expandSuperSet;
    this.setsLayout = setsLayout;
    this.superSetName = superSetName;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ViewSuperSetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuperSetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewSuperSetHeaderBinding>inflateInternal(inflater, R.layout.view_super_set_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuperSetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuperSetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<ViewSuperSetHeaderBinding>inflateInternal(inflater, R.layout.view_super_set_header, null, false, component);
  }

  public static ViewSuperSetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuperSetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_super_set_header, since the binding is
    // resolved by that layout id.
    return (ViewSuperSetHeaderBinding)bind(component, view, R.layout.view_super_set_header);
  }
}
