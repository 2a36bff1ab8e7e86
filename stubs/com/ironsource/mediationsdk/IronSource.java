// Stand-in for the IronSource SDK, which is not available here: no IronSource ad is ever served, so
// the consent and the activity's pause/resume it is told of go nowhere.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    private IronSource() {
    }

    public static void setConsent(boolean consent) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
