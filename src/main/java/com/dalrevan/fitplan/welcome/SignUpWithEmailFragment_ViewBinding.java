/*
 * Binds the email sign-up form's scroll view, its name, email and password inputs and the
 * allow_checkbox CheckBox into SignUpWithEmailFragment, and loads the gender option strings from
 * resources. A debounced tap on sign_up calls onClickSignUp, while qa_shortcut reacts only to a
 * long press, which calls onClickQAShortcut. The base toolbar binding wraps all of this: it is
 * constructed first and unbound last.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpWithEmailFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SignUpWithEmailFragment target;

  private View viewSignUp;

  /**
   * Holds the qa_shortcut view so unbind can remove its long-click listener.
   */
  private View viewQaShortcut;

  public SignUpWithEmailFragment_ViewBinding(final SignUpWithEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mNameInputLayout = Utils.findRequiredViewAsType(source, R.id.name_input_layout, "field 'mNameInputLayout'", TextInputLayout.class);
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'mNameInput'", TextInputEditText.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mEmailInput'", TextInputEditText.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'mPasswordInput'", TextInputEditText.class);
    target.mAllowCheckbox = Utils.findRequiredViewAsType(source, R.id.allow_checkbox, "field 'mAllowCheckbox'", CheckBox.class);
    viewSignUp = Utils.findRequiredView(source, R.id.sign_up, "method 'onClickSignUp'");
    viewSignUp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSignUp();
      }
    });
    viewQaShortcut = Utils.findRequiredView(source, R.id.qa_shortcut, "method 'onClickQAShortcut'");
    // A plain OnLongClickListener is used here without debouncing, and a short tap on this view is
    // not handled.
    viewQaShortcut.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.onClickQAShortcut();
        // Returning true marks the long press as consumed, so Android does not also treat it as an
        // ordinary click afterwards.
        return true;
      }
    });

    // mGenderOptions is filled at bind time from the gender_options array in the source view's
    // resources, and unbind does not clear it.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGenderOptions = res.getStringArray(R.array.gender_options);
  }

  @Override
  public void unbind() {
    SignUpWithEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mNameInputLayout = null;
    target.mNameInput = null;
    target.mEmailInputLayout = null;
    target.mEmailInput = null;
    target.mPasswordInputLayout = null;
    target.mPasswordInput = null;
    target.mAllowCheckbox = null;

    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    // The long-click listener is removed with the matching setter, since clearing the click
    // listener would leave it attached.
    viewQaShortcut.setOnLongClickListener(null);
    viewQaShortcut = null;

    super.unbind();
  }
}
