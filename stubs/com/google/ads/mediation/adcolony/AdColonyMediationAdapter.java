// Stand-in for the AdColony mediation adapter, which is not available here (see
// com/google/android/gms/ads/MobileAds.java). It hands out the app options the consent code sets.
package com.google.ads.mediation.adcolony;

import com.adcolony.sdk.AdColonyAppOptions;

public class AdColonyMediationAdapter {
    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
