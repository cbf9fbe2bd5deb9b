/*
 * Declares typed handles to the views of the email sign-up layout, together with the static ways
 * to create them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_sign_up_with_email, and both bind overloads end in the superclass bind. When
 * no component is given, DataBindingUtil's default component is used. A concrete subclass supplies
 * the views through the protected constructor. All view fields are final, so they are fixed once
 * that constructor returns.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignUpWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allowCheckbox;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ImageView qaShortcut;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView textView5;

  /**
   * Only _localFieldCount reaches the superclass. The eleven views are stored unchanged, and the
   * caller decides which inflated view goes into which parameter.
   */
  protected FragmentSignUpWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allowCheckbox, TextInputEditText emailInput, TextInputLayout emailInputLayout,
      TextInputEditText nameInput, TextInputLayout nameInputLayout, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, ImageView qaShortcut, ScrollView scrollView, Button signUp,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowCheckbox = allowCheckbox;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.qaShortcut = qaShortcut;
    this.scrollView = scrollView;
    this.signUp = signUp;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the inflated hierarchy.
    return ViewDataBinding.<FragmentSignUpWithEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_with_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the view comes back detached, without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentSignUpWithEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_with_email, null, false, component);
  }

  public static FragmentSignUpWithEmailBinding bind(@NonNull View view) {
    // Used for a view that is already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpWithEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass picks the binding by layout id, and the result is cast back to this type.
    return (FragmentSignUpWithEmailBinding)bind(component, view, R.layout.fragment_sign_up_with_email);
  }
}
