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
  private val adUnitId = appContext.getString(R.string.interstitial_id)
  private var interstitialAd: InterstitialAd? = null
  private var isLoading = false
  /**
   * Holds only the most recent caller's resume; overlapping loadAd calls share one SDK load, and
   * each call overwrites this.
   */
  private var loadCallback: (Boolean) -> Unit = {}
  val isLoaded get() = interstitialAd != null
  var paidEventCallback: (PaidImpression) -> Unit = {}

  suspend fun loadAd(
    activity: Activity,
    request: AdRequest,
  ): Boolean = suspendCancellableCoroutine {
    if (isLoaded) {
      it.resumeSafely(true)
    } else {
      loadCallback = { success ->
        it.resumeSafely(success)
      }
      // Starts at most one SDK load at a time; later callers just wait on the shared callback.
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
              // Attached at load time so revenue from any later show reaches paidEventCallback.
              this@InterstitialManager.interstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                paidEventCallback(adValue.toRevenueEvent(adUnitId, interstitialAd.responseInfo.mediationAdapterClassName))
              }
              loadCallback(true)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
              isLoading = false
              this@InterstitialManager.interstitialAd = null
              loadCallback(false)
            }
          },
        )
      }
      // Cancelling the caller drops only its callback; the SDK load still runs and may still store
      // the ad.
      it.invokeOnCancellation {
        loadCallback = {}
      }
    }
  }

  suspend fun showAd(activity: Activity): Boolean = suspendCancellableCoroutine {
    // Local copy so the null check and the callback setup use the same ad.
    val interstitialAd = this.interstitialAd
    if (interstitialAd == null) {
      it.resumeSafely(false)
    } else {
      // Set before show so dismissal or show failure always resumes the caller.
      interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
          // An interstitial is shown only once, so it is cleared and a new loadAd is needed.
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
