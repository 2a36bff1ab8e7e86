/*
 * Loads and shows one rewarded ad for a single ad unit through suspend calls. loadAd keeps at most
 * one SDK load running and resumes every waiting caller with its outcome. loadState is derived
 * from the same rewardedAd and isLoading fields. showAd returns whether the user earned the
 * reward, not just whether the ad was shown.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.analytics.resumeSafely
import app.analytics.toRevenueEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import pl.garmerex.velreza.R

class RewardedManager(appContext: Context) {
  private val adUnitId = appContext.getString(R.string.rewarded_video_id)
  private var rewardedAd: RewardedAd? = null
  private var isLoading = false
  private val loadCallbacks = mutableListOf<(Boolean) -> Unit>()
  val isLoaded get() = rewardedAd != null
  var paidEventCallback: (PaidImpression) -> Unit = {}

  /**
   * Loaded takes priority over loading; when no ad is stored and no load is running, including
   * before the first loadAd, the state reads as LOAD_ERROR.
   */
  val loadState: AdLoadState
    get() {
      return if (isLoaded) {
        AdLoadState.LOAD_SUCCESS
      } else if (isLoading) {
        AdLoadState.LOAD_STARTED
      } else {
        AdLoadState.LOAD_ERROR
      }
    }

  suspend fun loadAd(
    activity: Activity,
    request: AdRequest,
  ): Boolean = suspendCancellableCoroutine {
    if (isLoaded) {
      isLoading = false
      it.resumeSafely(true)
    } else {
      // Every overlapping caller waits here and is resumed when the load ends.
      val loadCallback: (Boolean) -> Unit = { success ->
        it.resumeSafely(success)
      }
      loadCallbacks += loadCallback
      if (!isLoading) {
        isLoading = true
        RewardedAd.load(
          activity,
          adUnitId,
          request,
          object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
              this@RewardedManager.rewardedAd = rewardedAd
              this@RewardedManager.rewardedAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                paidEventCallback(adValue.toRevenueEvent(adUnitId, rewardedAd.responseInfo.mediationAdapterClassName))
              }
              // isLoading is cleared only after the ad is stored, so loadState never passes
              // through LOAD_ERROR between the two assignments.
              isLoading = false
              loadCallbacks.toList().also { loadCallbacks.clear() }.forEach { callback -> callback(true) }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
              this@RewardedManager.rewardedAd = null
              isLoading = false
              loadCallbacks.toList().also { loadCallbacks.clear() }.forEach { callback -> callback(false) }
            }
          },
        )
      }
      // Only this caller's callback is removed; the SDK load itself is not cancelled.
      it.invokeOnCancellation {
        loadCallbacks -= loadCallback
      }
    }
  }

  suspend fun showAd(activity: Activity): Boolean = suspendCancellableCoroutine {
    val rewardedAd = this.rewardedAd
    if (rewardedAd == null) {
      it.resumeSafely(false)
    } else {
      // Set by the reward listener while the ad is showing; whichever dismissal or failure
      // callback fires reports its current value. For example, closing the ad before the reward is
      // granted resumes with false, and closing it after the reward resumes with true.
      var earned = false
      rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
          this@RewardedManager.rewardedAd = null
          it.resumeSafely(earned)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
          this@RewardedManager.rewardedAd = null
          it.resumeSafely(earned)
        }
      }
      // On cancellation the callback is detached from the stored ad so it no longer resumes this
      // caller; the ad itself stays stored.
      it.invokeOnCancellation {
        this.rewardedAd?.fullScreenContentCallback = null
      }
      this.rewardedAd?.show(
        activity,
        object : OnUserEarnedRewardListener {
          override fun onUserEarnedReward(rewardItem: RewardItem) {
            earned = true
          }
        },
      )
    }
  }
}
