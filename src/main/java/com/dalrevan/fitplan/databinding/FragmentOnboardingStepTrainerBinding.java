/*
 * Holds typed references to the views of the fragment_onboarding_step_trainer layout: two titled
 * rows of selectable options, each option a ConstraintLayout paired with its own image view, plus
 * guidelines and a next TextView. Static factories inflate the layout or bind a view already
 * inflated from it, all ending in ViewDataBinding's inflateInternal or bind with that layout id,
 * and the overloads without a component argument pass DataBindingUtil's default component. Every
 * field is final and is set once by the protected constructor from views a subclass has already
 * located.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentOnboardingStepTrainerBinding extends ViewDataBinding {
  /**
   * Options such as bothGender and gym are ConstraintLayouts, so a click listener on one covers
   * its whole area, image included.
   */
  @NonNull
  public final ConstraintLayout bothGender;

  @NonNull
  public final ImageView bothGenderImage;

  @NonNull
  public final ConstraintLayout bothLocation;

  @NonNull
  public final ImageView bothLocationImage;

  @NonNull
  public final ConstraintLayout female;

  @NonNull
  public final ImageView femaleImage;

  @NonNull
  public final ConstraintLayout gym;

  @NonNull
  public final ImageView gymImage;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final Guideline left;

  @NonNull
  public final ConstraintLayout male;

  /**
   * maleImage alone is declared as AppCompatImageView; its siblings are plain ImageView, so code
   * written for one type may need a cast for the other.
   */
  @NonNull
  public final AppCompatImageView maleImage;

  @NonNull
  public final TextView next;

  @NonNull
  public final Guideline right;

  /**
   * rowOne and rowTwo are the LinearLayouts holding the option groups, separate from the
   * ConstraintLayouts of the options.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView titleWhere;

  @NonNull
  public final TextView titleWho;

  @NonNull
  public final Guideline top;

  /**
   * Parameters come in alphabetical field order; since many share a type, passing two of them out
   * of order still compiles but wires the wrong view.
   */
  protected FragmentOnboardingStepTrainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bothGender, ImageView bothGenderImage,
      ConstraintLayout bothLocation, ImageView bothLocationImage, ConstraintLayout female,
      ImageView femaleImage, ConstraintLayout gym, ImageView gymImage, ConstraintLayout home,
      ImageView homeImage, Guideline left, ConstraintLayout male, AppCompatImageView maleImage,
      TextView next, Guideline right, LinearLayout rowOne, LinearLayout rowTwo, TextView titleWhere,
      TextView titleWho, Guideline top) {
    // The superclass is set up first, then each view is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bothGender = bothGender;
    this.bothGenderImage = bothGenderImage;
    this.bothLocation = bothLocation;
    this.bothLocationImage = bothLocationImage;
    this.female = female;
    this.femaleImage = femaleImage;
    this.gym = gym;
    this.gymImage = gymImage;
    this.home = home;
    this.homeImage = homeImage;
    this.left = left;
    this.male = male;
    this.maleImage = maleImage;
    this.next = next;
    this.right = right;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.titleWhere = titleWhere;
    this.titleWho = titleWho;
    this.top = top;
  }

  @NonNull
  public static FragmentOnboardingStepTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingStepTrainerBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_trainer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentOnboardingStepTrainerBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_trainer, null, false, component);
  }

  public static FragmentOnboardingStepTrainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepTrainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (FragmentOnboardingStepTrainerBinding)bind(component, view, R.layout.fragment_onboarding_step_trainer);
  }
}
