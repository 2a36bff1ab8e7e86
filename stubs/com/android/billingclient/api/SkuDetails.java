// Stand-in for the Google Play Billing client, which is not available here (see BillingClient.java).
// A product's details, from the stand-in's products.properties.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Currency;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String subscriptionPeriod;

    SkuDetails(String sku, String type, long priceAmountMicros, String priceCurrencyCode, String subscriptionPeriod) {
        this.sku = sku;
        this.type = type;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    /** The price formatted for the device's locale, e.g. "$0.99". */
    public String getPrice() {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(priceCurrencyCode));
        return format.format(priceAmountMicros / 1_000_000.0);
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** ISO 8601 period of a subscription ("P1M"), empty for a one-time product. */
    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    @Override
    public String toString() {
        return "SkuDetails(" + sku + ", " + type + ", " + priceAmountMicros + " " + priceCurrencyCode + ")";
    }
}
