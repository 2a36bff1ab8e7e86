// Stand-in for the Google Play Billing client (com.android.billingclient), which is not available
// here: no store is behind it and nothing is ever charged. Only the members the project calls are
// here, in the shape of billing 4.x/5.x with SkuDetails; the billing-ktx suspend functions are in
// BillingClientKotlin.kt.
//
// It connects at once, and answers with details for the products listed in products.properties
// beside it (read from the class path at run time). Every purchase ends unpaid, as if the user
// cancelled (USER_CANCELED), and no purchases are owned. Callbacks run on the main looper, as with
// the real client. Tests alone can switch it to paid with the package-private setPaid (from a test
// class in this package); then a purchase is granted, owned until it is consumed, and reported by
// queryPurchasesAsync.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** The store's state, shared by every client of the process as the device's account is. */
    private static boolean paid;
    private static final List<Purchase> owned = new ArrayList<>();
    private static int orderCount;
    private static Map<String, SkuDetails> products;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: purchases end paid (true) or cancelled (false); either way the owned ones are dropped. */
    static synchronized void setPaid(boolean paid) {
        BillingClient.paid = paid;
        owned.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        String sku = params.getSkuDetails().getSku();
        int code;
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            if (!paid) {
                code = BillingResponseCode.USER_CANCELED;
            } else if (find(sku) != null) {
                code = BillingResponseCode.ITEM_ALREADY_OWNED;
            } else {
                orderCount++;
                Purchase purchase = new Purchase(sku, "GPA.STAND-IN-" + orderCount, "stand-in-token-" + orderCount, false);
                owned.add(purchase);
                code = BillingResponseCode.OK;
                purchases = Collections.singletonList(purchase);
            }
        }
        BillingResult outcome = result(code);
        List<Purchase> updated = purchases;
        mainHandler.post(() -> listener.onPurchasesUpdated(outcome, updated));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        BillingResult outcome;
        if (!ready) {
            outcome = result(BillingResponseCode.SERVICE_DISCONNECTED);
        } else {
            synchronized (BillingClient.class) {
                Purchase purchase = findByToken(params.getPurchaseToken());
                if (purchase != null) owned.remove(purchase);
                outcome = result(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
            }
        }
        mainHandler.post(() -> consumeListener.onConsumeResponse(outcome, params.getPurchaseToken()));
    }

    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        synchronized (BillingClient.class) {
            Purchase purchase = findByToken(params.getPurchaseToken());
            if (purchase == null) return result(BillingResponseCode.ITEM_NOT_OWNED);
            owned.set(owned.indexOf(purchase), purchase.acknowledged());
            return result(BillingResponseCode.OK);
        }
    }

    PurchasesResult queryOwned(String skuType) {
        if (!ready) return new PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (skuType.equals(products().get(purchase.getSkus().get(0)).getType())) list.add(purchase);
            }
        }
        return new PurchasesResult(result(BillingResponseCode.OK), list);
    }

    SkuDetailsResult queryDetails(SkuDetailsParams params) {
        if (!ready) return new SkuDetailsResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = products().get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) list.add(details);
        }
        return new SkuDetailsResult(result(BillingResponseCode.OK), list);
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Purchase find(String sku) {
        for (Purchase purchase : owned) if (purchase.getSkus().contains(sku)) return purchase;
        return null;
    }

    private static Purchase findByToken(String token) {
        for (Purchase purchase : owned) if (purchase.getPurchaseToken().equals(token)) return purchase;
        return null;
    }

    /** products.properties: product id = type, price in micros, currency code[, subscription period]. */
    private static synchronized Map<String, SkuDetails> products() {
        if (products == null) {
            Properties properties = new Properties();
            try (InputStream in = BillingClient.class.getResourceAsStream("products.properties")) {
                if (in == null) throw new IllegalStateException("products.properties of the billing stand-in is not on the class path");
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Map<String, SkuDetails> map = new LinkedHashMap<>();
            for (String sku : properties.stringPropertyNames()) {
                String[] fields = properties.getProperty(sku).split("\\s*,\\s*");
                map.put(sku, new SkuDetails(sku, fields[0], Long.parseLong(fields[1]), fields[2], fields.length > 3 ? fields[3] : ""));
            }
            products = map;
        }
        return products;
    }
}
