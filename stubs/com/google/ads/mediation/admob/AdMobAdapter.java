// Stand-in for the AdMob mediation adapter of the Google Mobile Ads SDK, which is not available here
// (see com/google/android/gms/ads/MobileAds.java). It only names the network whose extras a request
// carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
