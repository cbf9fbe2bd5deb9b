/*
 * Connects a payment view to its layout: four plan cards (monthly, yearly, quarterly, biannual),
 * their price and breakdown labels, and six colours. Each card's click calls the view's handler
 * for that plan. The constructor does every lookup and listener setup in one pass. unbind undoes
 * it by nulling the view's card and label fields and detaching the listeners kept in the four
 * private View fields. A second unbind call throws.
 */
package com.dalrevan.fitplan.main.salescreen.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b.h.a.a_2;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.dalrevan.fitplan.R;

public class PaymentButtonsView_ViewBinding implements Unbinder {
  private PaymentButtonsView target;

  /**
   * Monthly card, kept so unbind can detach its click listener; stays null when the layout has no
   * such card.
   */
  private View view7f0a01e7;

  /**
   * Yearly card, kept for listener removal in the same way as the monthly one.
   */
  private View view7f0a038b;

  /**
   * Quarterly card, kept for listener removal; null if absent from the layout.
   */
  private View view7f0a025f;

  /**
   * Biannual card, kept for listener removal; null if absent from the layout.
   */
  private View view7f0a0042;

  /**
   * Uses the view itself as the root, so every id is searched in the target's own hierarchy.
   */
  public PaymentButtonsView_ViewBinding(PaymentButtonsView target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id, and target receives the views, the click callbacks
   * and the colours.
   */
  public PaymentButtonsView_ViewBinding(final PaymentButtonsView target, View source) {
    this.target = target;

    // The buttons are optional; click listeners are only attached when present.
    View view;
    view = source.findViewById(R.id.monthlyButton);
    target.monthlyButton = c_2.a(view, R.id.monthlyButton, "field 'monthlyButton'", CardView.class);
    if (view != null) {
      view7f0a01e7 = view;
      // The listener calls the final constructor parameter, not this.target. Clearing this.target
      // in unbind therefore does not stop the clicks, so unbind must also detach the listener.
      view.setOnClickListener(new b_2() {
        @Override
        public void doClick(View p0) {
          target.onMonthlyClick();
        }
      });
    }
    view = source.findViewById(R.id.yearlyButton);
    target.yearlyButton = c_2.a(view, R.id.yearlyButton, "field 'yearlyButton'", CardView.class);
    if (view != null) {
      view7f0a038b = view;
      view.setOnClickListener(new b_2() {
        @Override
        public void doClick(View p0) {
          target.onYearlyClick();
        }
      });
    }
    // Unlike the cards, price labels are passed to c_2.b with the source root, and no reference to
    // them is kept for unbind.
    target.monthlyPrice = c_2.b(source, R.id.monthlyPrice, "field 'monthlyPrice'", TextView.class);
    target.yearlyPrice = c_2.b(source, R.id.yearlyPrice, "field 'yearlyPrice'", TextView.class);
    target.yearlyBreakdownPrice = c_2.b(source, R.id.yearlyBreakdownPrice, "field 'yearlyBreakdownPrice'", TextView.class);
    view = source.findViewById(R.id.quarterlyButton);
    target.quarterlyButton = c_2.a(view, R.id.quarterlyButton, "field 'quarterlyButton'", CardView.class);
    if (view != null) {
      view7f0a025f = view;
      view.setOnClickListener(new b_2() {
        @Override
        public void doClick(View p0) {
          target.onQuarterlyClick();
        }
      });
    }
    target.quarterlyPrice = c_2.b(source, R.id.quarterlyPrice, "field 'quarterlyPrice'", TextView.class);
    target.quarterlyBreakdownPrice = c_2.b(source, R.id.quarterlyBreakdownPrice, "field 'quarterlyBreakdownPrice'", TextView.class);
    view = source.findViewById(R.id.biannualButton);
    target.biannualyButton = c_2.a(view, R.id.biannualButton, "field 'biannualyButton'", CardView.class);
    if (view != null) {
      view7f0a0042 = view;
      view.setOnClickListener(new b_2() {
        @Override
        public void doClick(View p0) {
          target.onBiannualyClick();
        }
      });
    }
    target.biannualPrice = c_2.b(source, R.id.biannualPrice, "field 'biannualPrice'", TextView.class);
    target.biannualBreakdownPrice = c_2.b(source, R.id.biannualBreakdownPrice, "field 'biannualBreakdownPrice'", TextView.class);

    // Colours are resolved once against the source view's context; unbind leaves these int fields
    // untouched.
    Context context = source.getContext();
    target.greenDarkColor = a_2.a(context, R.color.purchase_green_dark);
    target.blueDarkColor = a_2.a(context, R.color.a_1);
    target.grayDarkColor = a_2.a(context, R.color.purchase_grey_dark);
    target.grayColor = a_2.a(context, R.color.purchase_grey);
    target.greenColor = a_2.a(context, R.color.fitplan_7);
    target.blueColor = a_2.a(context, R.color.purchase_blue);
  }

  @Override
  public void unbind() {
    // Takes a local copy before clearing the field, so a repeated unbind finds null and throws
    // instead of clearing again.
    PaymentButtonsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthlyButton = null;
    target.yearlyButton = null;
    target.monthlyPrice = null;
    target.yearlyPrice = null;
    target.yearlyBreakdownPrice = null;
    target.quarterlyButton = null;
    target.quarterlyPrice = null;
    target.quarterlyBreakdownPrice = null;
    target.biannualyButton = null;
    target.biannualPrice = null;
    target.biannualBreakdownPrice = null;

    // A saved card is null when its layout lacked it, so this check skips listener removal for
    // cards that were never wired.
    if (view7f0a01e7 != null) {
      view7f0a01e7.setOnClickListener(null);
      view7f0a01e7 = null;
    }
    if (view7f0a038b != null) {
      view7f0a038b.setOnClickListener(null);
      view7f0a038b = null;
    }
    if (view7f0a025f != null) {
      view7f0a025f.setOnClickListener(null);
      view7f0a025f = null;
    }
    if (view7f0a0042 != null) {
      view7f0a0042.setOnClickListener(null);
      view7f0a0042 = null;
    }
  }
}
