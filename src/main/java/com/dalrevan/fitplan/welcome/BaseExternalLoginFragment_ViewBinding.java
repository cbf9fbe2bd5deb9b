/*
 * Wires the Google and Facebook continue buttons of a BaseExternalLoginFragment to its click
 * handlers, on top of the toolbar bindings the parent binding sets up. The constructor looks up
 * each required view, keeps a reference to it and attaches a debouncing listener. unbind undoes
 * this and then hands over to the parent, and it may run only once.
 */
package com.dalrevan.fitplan.welcome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public class BaseExternalLoginFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private BaseExternalLoginFragment target;

  private View view7f0a009c;

  private View view7f0a009b;

  public BaseExternalLoginFragment_ViewBinding(final BaseExternalLoginFragment target, View source) {
    // The parent binds its views first, so its bindings exist before these two buttons are wired.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_with_google, "method 'onClickContinueWithGoogle'");
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueWithGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_with_facebook, "method 'onClickContinueWithFacebook'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueWithFacebook();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;

    super.unbind();
  }
}
