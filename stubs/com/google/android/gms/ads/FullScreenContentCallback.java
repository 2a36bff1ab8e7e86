// Stand-in for the Google Mobile Ads SDK: callbacks of a full-screen ad (see MobileAds.java).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
