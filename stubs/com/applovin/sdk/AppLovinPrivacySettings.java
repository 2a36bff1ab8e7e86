// Stand-in for the AppLovin SDK, which is not available here: no AppLovin ad is ever served, so the
// consent it is given goes nowhere.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
