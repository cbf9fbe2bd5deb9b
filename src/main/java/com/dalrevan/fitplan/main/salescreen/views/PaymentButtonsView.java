/*
 * Inflates view_payment into itself and turns taps on its four buttons into calls on one listener,
 * while the setters write price strings into the layout's text views. The monthly button has a
 * single price; quarterly, biannual and yearly each have a price and a breakdown price.
 */
package com.dalrevan.fitplan.main.salescreen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalrevan.fitplan.databinding.ViewPaymentBinding;

/**
 * The paywall's four subscriptions (view_payment): the price per month and the price of the whole
 * period of each; a tap on one tells the listener.
 */
public class PaymentButtonsView extends FrameLayout {

    public interface Listener {
        void onMonthlySubscription();

        void onQuarterSubscription();

        void onAnnualSubscription();

        void onBiannualSubscription();
    }

    private final ViewPaymentBinding binding;
    /**
     * Null until setListener; the click handlers read it at tap time, so it can be set or replaced
     * after construction.
     */
    private Listener listener;

    public PaymentButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true the layout goes straight inside this FrameLayout.
        binding = ViewPaymentBinding.inflate(LayoutInflater.from(context), this, true);
        binding.monthly.setOnClickListener(view -> {
            // A tap before a listener is set is ignored.
            if (listener != null) listener.onMonthlySubscription();
        });
        binding.quarterly.setOnClickListener(view -> {
            if (listener != null) listener.onQuarterSubscription();
        });
        // biannualy calls onBiannualSubscription and yearly calls onAnnualSubscription; the
        // interface lists them in another order, so match by name, not position.
        binding.biannualy.setOnClickListener(view -> {
            if (listener != null) listener.onBiannualSubscription();
        });
        binding.yearly.setOnClickListener(view -> {
            if (listener != null) listener.onAnnualSubscription();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMonthlyPrice(String price) {
        binding.monthlyPrice.setText(price);
    }

    public void setQuarterlyPrice(String price) {
        binding.quarterlyPrice.setText(price);
    }

    public void setQuarterlyBreakdownPrice(String price) {
        binding.quarterlyBreakdownPrice.setText(price);
    }

    public void setBiannualPrice(String price) {
        binding.biannualPrice.setText(price);
    }

    public void setBiannualBreakdownPrice(String price) {
        binding.biannualBreakdownPrice.setText(price);
    }

    public void setYearlyPrice(String price) {
        binding.yearlyPrice.setText(price);
    }

    public void setYearlyBreakdownPrice(String price) {
        binding.yearlyBreakdownPrice.setText(price);
    }
}
