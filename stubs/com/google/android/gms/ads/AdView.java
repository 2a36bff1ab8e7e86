// Stand-in for the Google Mobile Ads SDK: the banner view (see MobileAds.java). It stays an empty
// view. loadAd posts the load's outcome on the main looper: success (then a paid impression of
// value 0), or failure while the system property "gms.ads.standin.fail" is "true".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private AdSize adSize;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean loading;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * The size can be set again here, whereas the SDK throws IllegalStateException once a banner's
     * size is already set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Null until a banner has loaded. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Loads even with no ad size or ad unit id set, where the SDK throws IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        if (destroyed) return;
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            if (destroyed) return;
            if (Boolean.getBoolean("gms.ads.standin.fail")) {
                responseInfo = null;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No ad (stand-in set to fail)", "com.google.android.gms.ads"));
                }
                return;
            }
            responseInfo = new ResponseInfo(null);
            if (adListener != null) adListener.onAdLoaded();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 0L));
        });
    }

    /**
     * Empty here, while in the SDK pause and resume stop and restart the banner's refresh.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
