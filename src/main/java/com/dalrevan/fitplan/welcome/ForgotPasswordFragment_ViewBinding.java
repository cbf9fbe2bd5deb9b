/*
 * Wires the forgot-password fragment's scroll view and email input fields, and routes debounced
 * clicks on the retrieve_password view to onClickLogin. The base toolbar binding runs first in the
 * constructor and last in unbind, around this class's own fields.
 */
package com.dalrevan.fitplan.welcome;

import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private ForgotPasswordFragment target;

  /**
   * Kept so unbind can detach the click listener it installs.
   */
  private View viewRetrievePassword;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mEmailInput'", TextInputEditText.class);
    viewRetrievePassword = Utils.findRequiredView(source, R.id.retrieve_password, "method 'onClickLogin'");
    // DebouncingOnClickListener drops taps that arrive before the main thread has finished with
    // the previous one, so a quick double tap does not call onClickLogin twice.
    viewRetrievePassword.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mEmailInputLayout = null;
    target.mEmailInput = null;

    // Removing the listener stops it from calling into the fragment after unbind.
    viewRetrievePassword.setOnClickListener(null);
    viewRetrievePassword = null;

    super.unbind();
  }
}
