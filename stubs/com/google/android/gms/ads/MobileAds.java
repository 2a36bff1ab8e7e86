// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not available here.
// It never shows a real ad. Loads succeed, with their callbacks posted on the main looper; set the
// system property "gms.ads.standin.fail" to "true" to make every load fail instead (so the no-ad
// paths can run). Shown ads report a paid impression of value 0, the reward (rewarded ads) and the
// dismissal. Only the members the project calls are here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start: the stand-in has no service behind it. */
    public static void initialize(Context context) {
    }
}
