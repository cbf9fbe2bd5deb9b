/*
 * Routes debounced clicks on the R.id.cross view of a PaymentPageFragment to onCrossClick. No view
 * is stored on the fragment, so unbind only clears the target and detaches the listener, and a
 * second call throws.
 */
package com.dalrevan.fitplan.main.trial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class PaymentPageFragment_ViewBinding implements Unbinder {
  private PaymentPageFragment target;

  private View crossButtonView;

  public PaymentPageFragment_ViewBinding(final PaymentPageFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks R.id.cross, so the fragment cannot run with the handler unwired.
    view = Utils.findRequiredView(source, R.id.cross, "method 'onCrossClick'");
    crossButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field directly, with no local copy, because no fragment fields need clearing
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    crossButtonView.setOnClickListener(null);
    crossButtonView = null;
  }
}
