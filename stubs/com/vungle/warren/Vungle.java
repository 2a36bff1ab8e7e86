// Stand-in for the Vungle SDK, which is not available here: no Vungle ad is ever served, so the
// consent it is given goes nowhere.
package com.vungle.warren;

public class Vungle {
    private Vungle() {
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
    }
}
