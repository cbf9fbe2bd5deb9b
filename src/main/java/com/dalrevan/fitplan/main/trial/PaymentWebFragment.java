/*
 * Hosts a web paywall in a WebView, choosing the page by locale and variant and rewriting its URL
 * onto the app server's endpoint. Two JavaScript bridges let the page report done or cancel to the
 * hosting listener, read the access token and advertising id, log analytics and set user
 * properties. The WebViewClient records each page URL as it starts, which gates the access-token
 * bridge. It also opens the two legal pages in an outside browser and, on a load error, swaps in
 * the native PaymentPageFragment, which the page's switch call also does.
 */
package com.dalrevan.fitplan.main.trial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.databinding.FragmentWebPaymentBinding;
import com.dalrevan.fitplan.utils.LocaleUtils;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import org.json.JSONObject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PaymentWebFragment extends BaseFragment {

    public interface Listener {
        void onDone(Object plan);

        void onCancel();
    }

    private static final String EXTRA_VARIANT = "VARIANT";
    private Listener mListener;
    WebView paymentWebView;
    private FragmentWebPaymentBinding binding;

    private String variant;
    private String advertisingId;
    /**
     * Volatile because onPageStarted writes it on the main thread while the JavaScript bridge
     * methods read it on the WebView's bridge thread.
     */
    private volatile String currentPageUrl;

    /**
     * Accepts only https URLs whose host equals one of the four listed hosts, ignoring case; an
     * empty URL or one without a host gives false, as does any http URL.
     */
    private static boolean isPaymentPage(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null) return false;
        return host.equalsIgnoreCase("mwp.app.example")
                || host.equalsIgnoreCase("mwp-es.app.example")
                || host.equalsIgnoreCase("app.example")
                || host.equalsIgnoreCase("abtest-paywall.app.example");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must supply a Listener. It is cleared in onDetach so the fragment keeps
        // no reference to the host after detaching.
        mListener = getListener(Listener.class, context);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_payment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created here so onViewCreated can take the web view from the binding.
        binding = FragmentWebPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        paymentWebView = binding.webview;

        if (getArguments() != null) {
            // A missing key yields an empty string, which falls to the default branch of the
            // variant switch.
            variant = getArguments().getString(EXTRA_VARIANT, "");
        }

        paymentWebView.setWebChromeClient(new WebChromeClient());
        paymentWebView.setWebViewClient(new FitplanWebViewClient());
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        // These names are the global JavaScript objects the page calls into.
        paymentWebView.addJavascriptInterface(new JSInterface(), "AndroidInterface");
        paymentWebView.addJavascriptInterface(new AnalyticsWebInterface(), "AnalyticsWebInterface");

        // Fetched on the io scheduler; getAdvertiserId returns null until this arrives.
        DalreVan.getUserManager()
                .getDeviceAdvertisingId()
                .subscribeOn(Schedulers.io())
                .subscribe(advertisingId -> this.advertisingId = advertisingId);

        // language based redirection for MWP URL
        if (LocaleUtils.getCurrentLocale().equalsIgnoreCase("es")) {
            paymentWebView.loadUrl(onServer("https://mwp-es.app.example/"));
        } else {
            // variant based loading for MWP URL
            switch (variant) {
                case "guestpass": {
                    paymentWebView.loadUrl(onServer("https://app.example/guestpass"));
                    break;
                }
                case "default": {
                    paymentWebView.loadUrl(onServer("https://mwp.app.example/"));
                    break;
                }
                case "control": {
                    paymentWebView.loadUrl(onServer("https://mwp.app.example/"));
                    break;
                }
                case "jul19_vertical": {
                    paymentWebView.loadUrl(onServer("https://abtest-paywall.app.example/"));
                    break;
                }
                default: {
                    paymentWebView.loadUrl(onServer("https://mwp.app.example/"));
                    break;
                }
            }
        }
    }

    /**
     * The paywall pages are served by the app's server, at the endpoint setting: the page of
     * https://<host>/<path> is at <endpoint>paywall/<host>/<path>.
     */
    private String onServer(String url) {
        Uri uri = Uri.parse(url);
        // The path keeps its leading slash, so a URL with host H and path "/guestpass" becomes
        // "<endpoint>paywall/H/guestpass".
        return RestClient.getEndpoint(requireContext()) + "paywall/" + uri.getHost() + uri.getPath();
    }

    /**
     * JavaScript bridge for the payment page
     */
    public class JSInterface {
        static final String TAG = "AndroidInterface";

        @JavascriptInterface
        public void onDone(Object plan) {
            Timber.d(TAG, "JavascriptInterface - onDone() " + plan);
            // Bridge methods run on the WebView's bridge thread, so the listener is called off the
            // main thread.
            mListener.onDone(plan);
        }

        @JavascriptInterface
        public void onCancel() {
            Timber.d("JavascriptInterface - onCancel()");
            mListener.onCancel();
        }

        @JavascriptInterface
        public void onSwitcharoo() {
            Timber.d("JavascriptInterface - onSwitcharoo()");
            fallbackToOld();
        }

        @JavascriptInterface
        public String getAccessToken() {
            Timber.d("JavascriptInterface - getAccessToken()");
            // Gives the token only while the last started page is on one of the payment hosts;
            // otherwise the page receives null.
            if (!isPaymentPage(currentPageUrl)) {
                return null;
            }
            return DalreVan.getUserManager().getAccessToken();
        }

        @JavascriptInterface
        public String getAdvertiserId() {
            Timber.d("JavascriptInterface - getDeviceAdvertisingId()");
            return advertisingId;
        }
    }

    /**
     * Analytics Bridge
     */
    public class AnalyticsWebInterface {
        static final String TAG = "AnalyticsWebInterface";

        @JavascriptInterface
        public void logEvent(String eventName, String params) {
            Timber.d("AnalyticsWebInterface - logEvent()");

            // Every event is logged generically first; only a trial start with non-empty params is
            // also recorded as a purchase.
            DalreVan.getEventTracker().logGenericEvent(eventName, params);

            if (!TextUtils.isEmpty(params) && eventName.equals("user_trial_started")) {
                try {
                    JSONObject eventParams = new JSONObject(params);
                    String planId = eventParams.has("planId") ? eventParams.getString("planId") : "";
                    String currency = eventParams.has("currency") ? eventParams.getString("currency").toUpperCase() : "";
                    double amount = 0;
                    if (eventParams.has("amount")) {
                        // The amount comes in minor units and is divided in float: 999 gives about
                        // 9.99.
                        amount = eventParams.getInt("amount") / 100.0f;
                    }

                    DalreVan.getEventTracker().logPurchase(amount, currency, planId);

                    // CurrencyType.valueOf throws on an empty or unknown code. The catch then
                    // skips only the Branch event, because logPurchase has already run.
                    new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART).setTransactionID(planId).setCurrency(CurrencyType.valueOf(currency)).setRevenue(amount).logEvent(getContext());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void setUserProperty(String propName, String propValue) {
            Timber.d("AnalyticsWebInterface - setUserProperty()");
            DalreVan.getEventTracker().updateProperty(propName, propValue);
        }
    }

    private class FitplanWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded before each load so getAccessToken judges the page now loading.
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the exact privacy-policy and terms-of-service URLs go to an outside browser,
            // and returning true stops the WebView from loading them; any other URL returns false
            // and loads in place.
            if (!TextUtils.isEmpty(url)
                    && (url.equalsIgnoreCase("https://www.app.example/privacy-policy/") || url.equalsIgnoreCase("https://www.app.example/terms-of-service/"))) {
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browse);
                return true;
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error replaces the web paywall with the native one.
            fallbackToOld();
        }
    }

    private void fallbackToOld() {
        activity.replaceFragment(PaymentPageFragment.createFragment(), false, false);
    }

    public static PaymentWebFragment createFragment(String variant) {
        PaymentWebFragment fragment = new PaymentWebFragment();

        Bundle args = new Bundle();
        // Kept in the arguments bundle, which the framework keeps when it recreates the fragment,
        // so onViewCreated can read it back.
        args.putString(EXTRA_VARIANT, variant);
        fragment.setArguments(args);

        return fragment;
    }
}
