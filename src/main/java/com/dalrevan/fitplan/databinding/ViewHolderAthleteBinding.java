/*
 * Abstract binding for the view_holder_athlete layout, giving typed access to an athlete label, a
 * short description TextView and an ImageView. It has no bindable values. All inflate and bind
 * overloads end in a ViewDataBinding call with R.layout.view_holder_athlete, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderAthleteBinding extends ViewDataBinding {
  /**
   * All three view fields are final and set once in the constructor from views mapped by the
   * subclass.
   */
  @NonNull
  public final TextView athleteLabel;

  @NonNull
  public final TextView athleteShortDescription;

  @NonNull
  public final ImageView viewHolderAthleteImage;

  /**
   * Parameter order is label, description, image, which the subclass must match when passing
   * mapped slots.
   */
  protected ViewHolderAthleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView athleteLabel, TextView athleteShortDescription,
      ImageView viewHolderAthleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athleteLabel = athleteLabel;
    this.athleteShortDescription = athleteShortDescription;
    this.viewHolderAthleteImage = viewHolderAthleteImage;
  }

  @NonNull
  public static ViewHolderAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderAthleteBinding>inflateInternal(inflater, R.layout.view_holder_athlete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderAthleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ViewHolderAthleteBinding>inflateInternal(inflater, R.layout.view_holder_athlete, null, false, component);
  }

  public static ViewHolderAthleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderAthleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from view_holder_athlete.
    return (ViewHolderAthleteBinding)bind(component, view, R.layout.view_holder_athlete);
  }
}
