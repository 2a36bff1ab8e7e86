// Stand-in for the Google Mobile Ads SDK: paid impression callback (see MobileAds.java).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
