// Stand-in for the Google Mobile Ads SDK: the error of a failed load (see MobileAds.java).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
