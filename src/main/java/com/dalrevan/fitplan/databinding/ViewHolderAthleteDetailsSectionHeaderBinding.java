/*
 * Holds the single TextView of the athlete-details section header layout and gives static ways to
 * get a binding for it: inflate the layout fresh, or bind to a view that was already inflated from
 * it. Each public overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins end in ViewDataBinding's inflateInternal or
 * bind, using this layout's resource id. The concrete subclass supplies the view and the
 * dirty-flag handling.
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

public abstract class ViewHolderAthleteDetailsSectionHeaderBinding extends ViewDataBinding {
  /**
   * Points to the header's text view and is set once in the constructor; no variable setters are
   * declared, so callers set its text on this view directly.
   */
  @NonNull
  public final TextView text;

  protected ViewHolderAthleteDetailsSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewHolderAthleteDetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the deprecated four-argument overload calls inflateInternal, so the layout id appears
    // in one place for the attached case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderAthleteDetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderAthleteDetailsSectionHeaderBinding>inflateInternal(inflater, R.layout.view_holder_athlete_details_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderAthleteDetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderAthleteDetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are fixed here, so the view comes back unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ViewHolderAthleteDetailsSectionHeaderBinding>inflateInternal(inflater, R.layout.view_holder_athlete_details_section_header, null, false, component);
  }

  public static ViewHolderAthleteDetailsSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderAthleteDetailsSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from view_holder_athlete_details_section_header; the result of the
    // shared lookup is cast to this class.
    return (ViewHolderAthleteDetailsSectionHeaderBinding)bind(component, view, R.layout.view_holder_athlete_details_section_header);
  }
}
