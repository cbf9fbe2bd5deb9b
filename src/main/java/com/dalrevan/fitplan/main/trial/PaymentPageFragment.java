/*
 * Shows the native subscription paywall: it loads store inventory to fill four price slots, starts
 * a purchase for the chosen period, and offers restore, close and legal-link actions. When the
 * user manager reports a positive payment plan id, that id goes with every purchase, and the
 * plan's athlete id and name are read once the stored plan entity becomes valid. Prices arrive
 * asynchronously through an inventory callback, which also sets the currency code that setFormat
 * depends on. Button taps come back through the PaymentButtonsView.Listener methods.
 */
package com.dalrevan.fitplan.main.trial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.mapper.PlanMapper;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.PlanRepository;
import com.dalrevan.fitplan.databinding.FragmentPaymentBinding;
import com.dalrevan.fitplan.domain.iab.Inventory;
import com.dalrevan.fitplan.domain.iab.SkuDetails;
import com.dalrevan.fitplan.main.salescreen.manager.PaymentManagerImpl;
import com.dalrevan.fitplan.main.salescreen.views.PaymentButtonsView;
import com.dalrevan.fitplan.utils.LocaleUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;

import timber.log.Timber;

public class PaymentPageFragment extends BaseFragment implements PaymentButtonsView.Listener {

    private FragmentPaymentBinding binding;
    /**
     * Currency code of the most recently handled SKU; the inventory callback writes it before each
     * setFormat call, and setFormat builds the symbol from it.
     */
    private String currentCurrency;

    /**
     * Full store prices as received, not divided per month.
     */
    private double monthlyPrice;
    private double quarterlyPrice;
    private double annuallyPrice;
    private double biannuallyPrice;
    /**
     * Stays empty unless the user manager reports a positive plan id; passed with every purchase
     * call.
     */
    private String purchasePlanId = "";
    /**
     * Filled only from the plan entity's change listener, so these stay empty until the entity
     * becomes valid.
     */
    private String athleteId = "";
    private String athleteName = "";

    @Override
    public void onMonthlySubscription() {
        // Each button buys a fixed SKU, and these strings must match the ones looked up in the
        // inventory callback or the shown price and the purchased product would differ.
        DalreVan.getPaymentManager().purchaseSubscription(activity, "fitplan.monthly.orange.gp", purchasePlanId);
    }

    @Override
    public void onQuarterSubscription() {
        DalreVan.getPaymentManager().purchaseSubscription(activity, "com.dalrevan.fitplan.quarterly.jan.2018", purchasePlanId);
    }

    @Override
    public void onAnnualSubscription() {
        DalreVan.getPaymentManager().purchaseSubscription(activity, "fitplan.annual.orange.gp", purchasePlanId);
    }
    @Override
    public void onBiannualSubscription() {
        DalreVan.getPaymentManager().purchaseSubscription(activity, "com.dalrevan.fitplan.biannual.jan.2018", purchasePlanId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view the base class already inflated; if it yields null, all setup below is
        // skipped.
        binding = DataBindingUtil.bind(view);

        if (binding == null) return;

        binding.paymentView.setListener(this);

        // The plan id is narrowed to int; zero or negative means there is no plan to attach to
        // purchases.
        int purchaseId = (int) DalreVan.getUserManager().getPaymentPlanId();

        if (purchaseId > 0) {
            purchasePlanId = String.valueOf(purchaseId);
            PlanRepository planRepository = new PlanRepository(RestClient.Companion.instance().getService(), new PlanMapper());
            // The returned entity may not be filled yet, so the athlete fields are read in a
            // change listener rather than right away.
            PlanEntity planEntity = planRepository.getPlan(purchaseId);
            planEntity.addChangeListener(m -> {
                if (planEntity.isValid()) {
                    athleteId = String.valueOf(planEntity.realmGet$athleteId());
                    athleteName = planEntity.realmGet$athleteFirstName() + " " + planEntity.realmGet$athleteLastName();
                    // Removing the listeners after the first valid read captures the athlete
                    // fields once.
                    planEntity.removeAllChangeListeners();
                }
            });
        }

        DalreVan.getPaymentManager().loadInventory(getActivity(), new PaymentManagerImpl.InventoryListener() {
            @Override
            public void onInventoryLoaded(Inventory inventory) {

                // Each SKU is handled on its own, so a missing one leaves its slot untouched while
                // the others still show.
                if (inventory != null) {
                    SkuDetails monthly = inventory.getSkuDetails("fitplan.monthly.orange.gp");

                    if (monthly != null) {
                        // Set before setFormat, which builds the currency symbol from it.
                        currentCurrency = monthly.getPriceCurrencyCode();
                        binding.paymentView.setMonthlyPrice(setFormat(monthly.getPrice()));
                        monthlyPrice = monthly.getPrice();
                    }

                    SkuDetails yearly = inventory.getSkuDetails("fitplan.annual.orange.gp");

                    if (yearly != null) {
                        currentCurrency = yearly.getPriceCurrencyCode();
                        // Shown as a per-month figure plus the full price: 59.99 / 12 ≈ 4.9992
                        // formats as "5.00", and the breakdown reads "59.99", each prefixed with
                        // the currency symbol.
                        binding.paymentView.setYearlyPrice(setFormat(yearly.getPrice() / 12));
                        binding.paymentView.setYearlyBreakdownPrice(setFormat(yearly.getPrice()));
                        annuallyPrice = yearly.getPrice();
                    }

                    SkuDetails quarterly = inventory.getSkuDetails("com.dalrevan.fitplan.quarterly.jan.2018");

                    if (quarterly != null) {
                        currentCurrency = quarterly.getPriceCurrencyCode();
                        // Divided by the number of months in the period: three here and six for
                        // the biannual SKU.
                        binding.paymentView.setQuarterlyPrice(setFormat(quarterly.getPrice() /3 ));
                        binding.paymentView.setQuarterlyBreakdownPrice(setFormat(quarterly.getPrice()));
                        quarterlyPrice = quarterly.getPrice();
                    }

                    SkuDetails biannual = inventory.getSkuDetails("com.dalrevan.fitplan.biannual.jan.2018");

                    if (biannual != null) {
                        currentCurrency = biannual.getPriceCurrencyCode();
                        binding.paymentView.setBiannualPrice(setFormat(biannual.getPrice() / 6));
                        binding.paymentView.setBiannualBreakdownPrice(setFormat(biannual.getPrice()));
                        biannuallyPrice = biannual.getPrice();
                    }
                }

            }

            @Override
            public void onError(String message) {
                Timber.i("PaymentFragment: Problem fetching SKUs... aborting " + message);
                onDestroy();
            }
        });

        bindPrivacyText();
        setupRestorePurchase();

        binding.cross.setOnClickListener(view1 -> {
            onCrossClick();
        });
    }

    private void setupRestorePurchase() {
        binding.tvRestorePurchase.setOnClickListener(view -> {
            // Both restore events are tracked before the restore request starts.
            DalreVan.getEventTracker().trackRestorePurchase();
            DalreVan.getEventTracker().trackRestoreSubscription();
            DalreVan.getPaymentManager().restoreSubscription(getActivity(), true);
        });
    }

    private void bindPrivacyText() {

        String legalWarning = getString(R.string.paywall_legal_warning);

        SpannableString spannableString = new SpannableString(legalWarning);

        String privacyText = null;
        String termsOfUseText = null;
        int privacyIndex = -1;
        int termsIndex = -1;
        // Links are made only for the en and es locales, and only when the exact phrase appears in
        // the localized string; otherwise the index stays -1 and the text is shown without that
        // link.
        if (LocaleUtils.getCurrentLocale().equals("en")) {
            privacyText = "Privacy Policy";
            privacyIndex = legalWarning.indexOf(privacyText);
            termsOfUseText = "Terms of Service";
            termsIndex = legalWarning.indexOf(termsOfUseText);
        } else if (LocaleUtils.getCurrentLocale().equals("es")) {
            privacyText = "Política de Privacidad";
            privacyIndex = legalWarning.indexOf(privacyText);
            termsOfUseText = "Términos de Servicio";
            termsIndex = legalWarning.indexOf(termsOfUseText);
        }

        if (privacyIndex >= 0) {
            ClickableSpan privacyClick = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent browse = new Intent(Intent.ACTION_VIEW);
                    browse.setData(Uri.parse("https://www.app.example/privacy-policy/"));
                    startActivity(browse);
                }
            };
            // The span covers exactly the matched phrase, from its index to index plus its length.
            spannableString.setSpan(privacyClick, privacyIndex, privacyIndex + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (termsIndex >= 0) {
            ClickableSpan termsClick = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent browse = new Intent(Intent.ACTION_VIEW);
                    browse.setData(Uri.parse("https://www.app.example/terms-of-service/"));
                    startActivity(browse);
                }
            };
            spannableString.setSpan(termsClick, termsIndex, termsIndex + termsOfUseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.privacyPolicy.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void onCrossClick() {
        requireActivity().finish();
    }

    private String setFormat(double label) {
        // The ".00" part always prints two decimals, rounding half-even by default, with the
        // separator taken from the default locale; 12.5 becomes "12.50".
        NumberFormat formatter = new DecimalFormat("##.00");
        String money = formatter.format(label);
        // Requires currentCurrency to hold a valid ISO code: Currency.getInstance throws on null
        // or an unknown code.
        Currency currency = Currency.getInstance(currentCurrency);
        return currency.getSymbol() + money;
    }

    public static PaymentPageFragment createFragment() {
        return new PaymentPageFragment();
    }
}
