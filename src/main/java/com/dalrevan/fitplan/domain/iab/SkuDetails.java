package com.dalrevan.fitplan.domain.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the Play store lists it (its SKU details JSON): the sku, the price and its currency.
 */
public class SkuDetails {

    private final String sku;
    private final double price;
    private final String priceCurrencyCode;

    public SkuDetails(String json) throws JSONException {
        JSONObject details = new JSONObject(json);
        sku = details.getString("productId");
        price = details.getLong("price_amount_micros") / 1_000_000.0;
        priceCurrencyCode = details.getString("price_currency_code");
    }

    public String getSku() {
        return sku;
    }

    /** The price of one period, in the currency's units (9.99, not micros). */
    public double getPrice() {
        return price;
    }

    /** The ISO 4217 code of the price's currency, such as "USD". */
    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
