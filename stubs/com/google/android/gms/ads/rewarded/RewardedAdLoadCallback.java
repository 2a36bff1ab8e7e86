// Stand-in for the Google Mobile Ads SDK: load callbacks of a rewarded ad (see
// com/google/android/gms/ads/MobileAds.java).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
