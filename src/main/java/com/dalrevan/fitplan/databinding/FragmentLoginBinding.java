/*
 * Exposes the views of the fragment_login layout as public final fields and offers static inflate
 * and bind entry points that each return a binding for that layout. Callers use inflate to build
 * the view tree and its binding in one step, or bind to wrap a tree already inflated from
 * fragment_login. In both cases ViewDataBinding builds the concrete subclass, which fills every
 * field once through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the id'd views of fragment_login: the email and password form, its help and log-in
 * buttons, and the Google and Facebook buttons. The included transparent toolbar is held by the
 * subclass.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton continueWithFacebook;

  @NonNull
  public final TextView continueWithGoogle;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView fbDummyBtn;

  @NonNull
  public final TextView help;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. emailInput and
   * passwordInput share a type, as do three TextView parameters, so passing two of them in swapped
   * positions still compiles but wires the wrong view to the field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton continueWithFacebook, TextView continueWithGoogle, TextInputEditText emailInput,
      TextInputLayout emailInputLayout, TextView fbDummyBtn, TextView help, Button login,
      TextInputEditText passwordInput, TextInputLayout passwordInputLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithFacebook = continueWithFacebook;
    this.continueWithGoogle = continueWithGoogle;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.fbDummyBtn = fbDummyBtn;
    this.help = help;
    this.login = login;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_login and returns the binding created for it; the type argument
    // only fixes the return type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_login view tree instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding comes back, which is what lets the cast
    // hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
