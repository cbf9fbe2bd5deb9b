/*
 * Gives typed access to the alias and bio inputs and the save control of the social edit dialog.
 * inflate and bind both resolve the same layout id, so a view passed to bind must come from that
 * layout for the cast to hold. The concrete binding finds the three views once.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

/**
 * Binding of the dialog that edits the social alias and bio (SocialEditDialog), on the layout the
 * dialog inflates, R.layout.exo_list_divider. It binds no data: the dialog fills the fields.
 */
public abstract class DialogSocialEditBinding extends ViewDataBinding {
  /**
   * Text entry for the alias; its content is read and written by the dialog, not by the binding.
   */
  @NonNull
  public final EditText alias;

  @NonNull
  public final EditText bio;

  /**
   * A TextView used as the save control; click handling is attached by the caller.
   */
  @NonNull
  public final TextView save;

  protected DialogSocialEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alias, EditText bio, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.bio = bio;
    this.save = save;
  }

  @NonNull
  public static DialogSocialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. For a dialog, pass a null root with false to get an unattached
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSocialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component matters only for binding adapters, and this layout invokes none.
    return ViewDataBinding.<DialogSocialEditBinding>inflateInternal(inflater, R.layout.exo_list_divider, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSocialEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSocialEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the view was inflated from a layout whose binding is of another type.
    return (DialogSocialEditBinding)bind(component, view, R.layout.exo_list_divider);
  }
}
