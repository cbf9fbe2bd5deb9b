package com.dalrevan.fitplan.main.salescreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.trial.PaymentPageFragment;
import com.dalrevan.fitplan.main.trial.PaymentWebFragment;
import com.dalrevan.fitplan.main.trial.TrialMixedFragment;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The paywall (PaymentManager.startPaymentFlow). A user who never subscribed sees the free-trial
 * offer first; a user whose subscription ended goes straight to the paywall. The paywall is the
 * web page of the Remote Config variant (paywall_variant) when one is set, else the store's
 * paywall, which the web page can also fall back to. Once the user is paid it answers RESULT_OK
 * with the plan id it was opened for.
 */
public class PaymentActivity extends BaseActivity implements TrialMixedFragment.Listener, PaymentWebFragment.Listener {

    public static final String EXTRA_PLAN_ID = "plan_id";
    /** The web paywall's variant (PaymentWebFragment); empty for the store's paywall. */
    public static final String KEY_PAYWALL_VARIANT = "paywall_variant";

    FrameLayout mContentFrame;

    public static Intent createIntent(Context context, int planId) {
        return new Intent(context, PaymentActivity.class).putExtra(EXTRA_PLAN_ID, planId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BaseFragment first = DalreVan.getUserManager().hasExpiredPayment() ? createPaywall() : new TrialMixedFragment();
            getSupportFragmentManager().beginTransaction().add(mContentFrame.getId(), first).commit();
        }
    }

    private BaseFragment createPaywall() {
        String variant = FirebaseRemoteConfig.getInstance().getString(KEY_PAYWALL_VARIANT);
        return TextUtils.isEmpty(variant) ? PaymentPageFragment.createFragment() : PaymentWebFragment.createFragment(variant);
    }

    @Override
    public void onStartTrialButtonClicked() {
        replaceFragment(createPaywall());
    }

    /** The web page's checkout is done: the user is paid if the server's profile says so. */
    @Override
    public void onDone(Object plan) {
        DalreVan.getUserManager().reloadPaymentState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paid -> {
                    if (paid) {
                        onSubscribed();
                    } else {
                        DialogUtils.showAlertDialog(this, R.string.error_general_title, R.string.purchase_verification_failed, true);
                    }
                }, throwable -> {
                    Timber.e(throwable, "Payment state not loaded");
                    if (throwable instanceof IOException) {
                        DialogUtils.showAlertDialog(this, R.string.error_no_connection_title, R.string.purchase_verification_no_connection_message, true);
                    } else {
                        DialogUtils.showAlertDialog(this, R.string.error_general_title, R.string.purchase_verification_failed, true);
                    }
                });
    }

    /** Called by the web page's bridge, on the WebView's thread. */
    @Override
    public void onCancel() {
        runOnUiThread(this::finish);
    }

    /** The user is paid: the paywall answers with the plan it was opened for. */
    public void onSubscribed() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PLAN_ID, getIntent().getIntExtra(EXTRA_PLAN_ID, 0)));
        finish();
    }
}
