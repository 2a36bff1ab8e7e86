// Stand-in for the Google Play Billing client, which is not available here (see BillingClient.java).
// A purchase made while a test has set the stand-in paid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String sku;
    private final String orderId;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String sku, String orderId, String purchaseToken, boolean acknowledged) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    Purchase acknowledged() {
        return new Purchase(sku, orderId, purchaseToken, true);
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    /**
     * Always PURCHASED in this stub, while the real client can also report a pending purchase.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase && ((Purchase) other).purchaseToken.equals(purchaseToken)
            && ((Purchase) other).acknowledged == acknowledged;
    }

    @Override
    public int hashCode() {
        return purchaseToken.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase(" + sku + ", orderId=" + orderId + ", acknowledged=" + acknowledged + ")";
    }
}
