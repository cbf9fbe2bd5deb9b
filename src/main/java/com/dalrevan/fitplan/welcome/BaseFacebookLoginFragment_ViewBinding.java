/*
 * Binds the continue-with-Facebook view of a BaseFacebookLoginFragment to
 * onClickContinueWithFacebook through a debouncing click listener, on top of the parent toolbar
 * binding; unbind reverses this.
 */
package com.dalrevan.fitplan.welcome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public class BaseFacebookLoginFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private BaseFacebookLoginFragment target;

  private View continueWithFacebookView;

  public BaseFacebookLoginFragment_ViewBinding(final BaseFacebookLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails when the layout lacks this view, and the string names the bound
    // method in that error.
    continueWithFacebookView = Utils.findRequiredView(source, R.id.continue_with_facebook, "method 'onClickContinueWithFacebook'");
    continueWithFacebookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueWithFacebook();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    continueWithFacebookView.setOnClickListener(null);
    continueWithFacebookView = null;

    super.unbind();
  }
}
