/*
 * Loads and shows one interstitial ad for a single ad unit, turning the SDK's callbacks into
 * suspend calls. loadAd stores the loaded ad in interstitialAd and attaches a paid-event listener
 * that reports through paidEventCallback. showAd uses that stored ad and clears it once the ad is
 * dismissed or fails to show. Callers need to load before showing, because showAd returns false at
 * once when no ad is stored.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.analytics.resumeSafely
import app.analytics.toRevenueEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import pl.garmerex.velreza.R

class InterstitialManager(appContext: Context) {
  /**
   * Read once at construction from string resources; every load and every revenue event uses this
   * unit id.
   */
  private val adUnitId = appContext.getString(R.string.interstitial_id)
  private var interstitialAd: InterstitialAd? = null
  private var isLoading = false
  /**
   * Holds the resume of every caller waiting for the SDK load; overlapping loadAd calls share one
   * SDK load, and each of them is resumed when it ends.
   */
  private val loadCallbacks = mutableListOf<(Boolean) -> Unit>()
  val isLoaded get() = interstitialAd != null
  var paidEventCallback: (PaidImpression) -> Unit = {}

  suspend fun loadAd(
    activity: Activity,
    request: AdRequest,
  ): Boolean = suspendCancellableCoroutine {
    // An ad that is stored but not yet shown satisfies the call without touching the SDK, so
    // repeated calls do not reload.
    if (isLoaded) {
      it.resumeSafely(true)
    } else {
      val loadCallback: (Boolean) -> Unit = { success ->
        it.resumeSafely(success)
      }
      loadCallbacks += loadCallback
      // Starts at most one SDK load at a time; later callers wait for the one under way.
      if (!isLoading) {
        isLoading = true
        InterstitialAd.load(
          activity,
          adUnitId,
          request,
          object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
              isLoading = false
              this@InterstitialManager.interstitialAd = interstitialAd
              this@InterstitialManager.interstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                paidEventCallback(adValue.toRevenueEvent(adUnitId, interstitialAd.responseInfo.mediationAdapterClassName))
              }
              // The list is copied and cleared before the callbacks run, so a callback that starts
              // a new loadAd adds to a fresh list instead of the one being iterated and cleared.
              loadCallbacks.toList().also { loadCallbacks.clear() }.forEach { callback -> callback(true) }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
              isLoading = false
              this@InterstitialManager.interstitialAd = null
              loadCallbacks.toList().also { loadCallbacks.clear() }.forEach { callback -> callback(false) }
            }
          },
        )
      }
      // A cancelled caller only drops its own callback; the SDK load keeps running and still
      // resumes the other waiting callers.
      it.invokeOnCancellation {
        loadCallbacks -= loadCallback
      }
    }
  }

  suspend fun showAd(activity: Activity): Boolean = suspendCancellableCoroutine {
    val interstitialAd = this.interstitialAd
    if (interstitialAd == null) {
      it.resumeSafely(false)
    } else {
      interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
          this@InterstitialManager.interstitialAd = null
          it.resumeSafely(true)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
          this@InterstitialManager.interstitialAd = null
          it.resumeSafely(false)
        }
      }
      it.invokeOnCancellation {
        this.interstitialAd?.fullScreenContentCallback = null
      }
      this.interstitialAd?.show(activity)
    }
  }
}
