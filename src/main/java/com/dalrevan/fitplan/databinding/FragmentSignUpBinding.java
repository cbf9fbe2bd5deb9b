/*
 * Holds the eleven id'd views of fragment_sign_up_methods, a Facebook LoginButton among them, and
 * offers the usual ways to obtain them. inflate builds the layout from scratch, while bind wraps a
 * root that already exists. Both paths end in the data-binding library, which constructs the
 * concrete subclass and hands every view to the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.facebook.login.widget.LoginButton;

/**
 * Holds the id'd views of fragment_sign_up_methods (fragment_sign_up is the layout FragmentSocialProfileBinding names): the Facebook, Google and email choices. The included
 * transparent toolbar is held by the subclass.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton continueWithFacebook;

  @NonNull
  public final TextView continueWithGoogle;

  @NonNull
  public final View divLeft;

  @NonNull
  public final TextView divMid;

  @NonNull
  public final View divRight;

  @NonNull
  public final ConstraintLayout fbContainer;

  @NonNull
  public final TextView fbDummyBtn;

  /**
   * left and right are ConstraintLayout guidelines, not visible views; they only mark positions
   * that other views can be constrained to.
   */
  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView signUpWithEmail;

  @NonNull
  public final TextView welcome;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's order. Several
   * share a type (five TextViews, two Views, two Guidelines), so a swapped argument still compiles
   * and runs and only shows up as a view in the wrong field.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton continueWithFacebook, TextView continueWithGoogle, View divLeft, TextView divMid,
      View divRight, ConstraintLayout fbContainer, TextView fbDummyBtn, Guideline left,
      Guideline right, TextView signUpWithEmail, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithFacebook = continueWithFacebook;
    this.continueWithGoogle = continueWithGoogle;
    this.divLeft = divLeft;
    this.divMid = divMid;
    this.divRight = divRight;
    this.fbContainer = fbContainer;
    this.fbDummyBtn = fbDummyBtn;
    this.left = left;
    this.right = right;
    this.signUpWithEmail = signUpWithEmail;
    this.welcome = welcome;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root supplies layout params, and the new
    // view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated is fragment_sign_up_methods, so any lookup of this binding's layout must
    // use that id.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up_methods, root, attachToRoot, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sign_up_methods for the cast to this type to hold.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up_methods);
  }
}
