// Stand-in for the AdColony SDK's app options, which are not available here: no AdColony ad is ever
// served, so the privacy settings it is given go nowhere.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        return this;
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consentString) {
        return this;
    }
}
