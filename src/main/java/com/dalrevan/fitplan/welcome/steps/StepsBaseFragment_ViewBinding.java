/*
 * Binds StepsBaseFragment's views from an inflated layout. Each view is looked up as required,
 * cast to its field type and stored in the fragment. The five buttons and the skip text also get
 * debouncing click listeners that call the fragment's package-private click methods. Three colors
 * are resolved through the source view's context. unbind clears the fragment's view fields,
 * detaches every listener and may run only once per binding.
 */
package com.dalrevan.fitplan.welcome.steps;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.welcome.steps.views.OnboardingToolbarView;

public class StepsBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that was already
   * released.
   */
  private StepsBaseFragment target;

  /**
   * These view references are kept only so unbind can remove the click listeners. The logo,
   * toolbar and header get no listener, so they have no such field.
   */
  private View view7f0a0055;

  private View view7f0a0056;

  private View view7f0a0057;

  private View view7f0a0058;

  private View view7f0a0059;

  private View view7f0a02cd;

  public StepsBaseFragment_ViewBinding(final StepsBaseFragment target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, and it appears in the error when the layout
    // lacks the view or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onButton1Click'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    view7f0a0055 = view;
    // Debouncing suppresses rapid repeated clicks, so a single tap does not run a step's handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onButton2Click'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onButton3Click'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'onButton4Click'");
    target.button4 = Utils.castView(view, R.id.button4, "field 'button4'", Button.class);
    view7f0a0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onButton5Click'");
    target.button5 = Utils.castView(view, R.id.button5, "field 'button5'", Button.class);
    view7f0a0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton5Click();
      }
    });
    // These views need no click handling, so a typed lookup is enough.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.onboardingToolbarView = Utils.findRequiredViewAsType(source, R.id.onboardToolbar, "field 'onboardingToolbarView'", OnboardingToolbarView.class);
    // The skip text is both a field, whose text subclasses set, and a click target for
    // onSkipCLick.
    view = Utils.findRequiredView(source, R.id.skipText, "field 'skipText' and method 'onSkipCLick'");
    target.skipText = Utils.castView(view, R.id.skipText, "field 'skipText'", TextView.class);
    view7f0a02cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipCLick();
      }
    });
    target.onboardingHeader = Utils.findRequiredViewAsType(source, R.id.onboarding_header, "field 'onboardingHeader'", TextView.class);
    // The colors are read through the source view's context rather than the fragment's.
    Context context = source.getContext();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.blackColor = ContextCompat.getColor(context, R.color.black);
    target.greenColor = ContextCompat.getColor(context, R.color.onboarding_login_button);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind can still
    // reach the fragment.
    StepsBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment lives on. The int colors
    // keep their values.
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.logo = null;
    target.onboardingToolbarView = null;
    target.skipText = null;
    target.onboardingHeader = null;

    // Removing each listener breaks the anonymous listener's hold on the fragment.
    view7f0a0055.setOnClickListener(null);
    view7f0a0055 = null;
    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a0059.setOnClickListener(null);
    view7f0a0059 = null;
    view7f0a02cd.setOnClickListener(null);
    view7f0a02cd = null;
  }
}
