// Stand-in for the Google Mobile Ads SDK: the reward a rewarded ad reports (see
// com/google/android/gms/ads/MobileAds.java). The project reads none of its members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
