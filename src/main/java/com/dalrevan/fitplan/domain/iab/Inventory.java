package com.dalrevan.fitplan.domain.iab;

import java.util.HashMap;
import java.util.Map;

/**
 * The products the Play store listed for the app, by sku.
 */
public class Inventory {

    private final Map<String, SkuDetails> skuDetails = new HashMap<>();

    public void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }

    /** Null when the store does not list the sku. */
    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }
}
