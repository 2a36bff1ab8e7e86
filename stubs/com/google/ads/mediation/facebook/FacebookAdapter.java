// Stand-in for the Facebook (Meta Audience Network) mediation adapter, which is not available here
// (see com/google/android/gms/ads/MobileAds.java). It only names the network whose extras a request
// carries.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
