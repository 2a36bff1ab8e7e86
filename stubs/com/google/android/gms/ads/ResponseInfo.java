// Stand-in for the Google Mobile Ads SDK: who served an ad (see MobileAds.java). The stand-in
// serves its ads itself, through no mediation adapter.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
