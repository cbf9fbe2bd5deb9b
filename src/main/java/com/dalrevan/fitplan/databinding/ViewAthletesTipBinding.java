/*
 * Gives typed access to the view_athletes_tip layout, whose only exposed view is an HtmlTextView
 * named athletesTip. The static inflate and bind methods hand the layout id to ViewDataBinding and
 * return the concrete subclass. The overloads without a component substitute DataBindingUtil's
 * default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public abstract class ViewAthletesTipBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView athletesTip;

  /**
   * The subclass passes the HtmlTextView it found in the inflated tree. The field is final and set
   * once here.
   */
  protected ViewAthletesTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView athletesTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athletesTip = athletesTip;
  }

  @NonNull
  public static ViewAthletesTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAthletesTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAthletesTipBinding>inflateInternal(inflater, R.layout.view_athletes_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAthletesTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAthletesTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ViewAthletesTipBinding>inflateInternal(inflater, R.layout.view_athletes_tip, null, false, component);
  }

  public static ViewAthletesTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAthletesTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_athletes_tip inflation, because the result is cast to
    // this binding type.
    return (ViewAthletesTipBinding)bind(component, view, R.layout.view_athletes_tip);
  }
}
