// Stand-in for the Google Mobile Ads SDK: reward callback of a rewarded ad (see MobileAds.java).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
