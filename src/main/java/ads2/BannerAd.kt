/*
 * Wraps an AdMob AdView as an anchored adaptive banner as wide as the screen, and forwards each
 * paid impression, with the unit id and mediation adapter name, to a callback that can be
 * replaced. The constructor sets the unit id, a listener that tracks load state, the size and the
 * paid-event listener. A new request goes out only when no ad has loaded and none is loading.
 * Callers drive loading, pause and resume, visibility and destruction from the host's lifecycle.
 */
package ads2

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import ads.PaidImpression
import app.analytics.toRevenueEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import pl.garmerex.velreza.R

class BannerAd(activity: Activity) {

    /**
     * Set by the listener; once true it blocks further loads, and a failed load clears it so a
     * later loadAd can retry.
     */
    private var adLoaded = false

    val adView = AdView(activity)

    /**
     * Does nothing until setPaidEventCallback replaces it, so paid events that arrive earlier are
     * dropped.
     */
    private var paidEventCallback: (PaidImpression) -> Unit = { _ ->
        // Do nothing
    }


    init {
        adView.adUnitId = activity.getString(R.string.banner_id)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adLoaded = true
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adLoaded = false
            }
        }
        // The size is fixed here, before any loadAd call can happen.
        adView.adSize = createAdSize(activity)
        adView.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
            reportPaidEvent(adValue)
        }
    }

    private fun reportPaidEvent(adValue: AdValue) {
        val adUnitId = adView.adUnitId
        val responseInfo: ResponseInfo? = adView.responseInfo
        // responseInfo stays null until a response arrives, so the adapter name passed on may be
        // null.
        val adMediationAdapterClassName = responseInfo?.mediationAdapterClassName
        val event = adValue.toRevenueEvent(adUnitId, adMediationAdapterClassName)
        paidEventCallback(event)
    }

    private fun createAdSize(activity: Activity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val defaultDisplay = display
        val outMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        // Converts pixels to dp; for example, 1080 px at density 2.75 gives 392.7, truncated to
        // 392.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    private fun hideAd() {
        if (adView.visibility != View.INVISIBLE) {
            adView.visibility = View.INVISIBLE
        }
    }

    private fun isAdLoading(): Boolean {
        return adView.isLoading
    }

    private fun showAd() {
        if (adView.visibility != View.VISIBLE) {
            adView.visibility = View.VISIBLE
        }
    }

    fun destroyAd() {
        adView.destroy()
    }

    fun loadAd(request: AdRequest?) {
        // A null request is ignored, and no second request is sent while one is in flight or after
        // a success.
        if (request != null && !adLoaded && !isAdLoading()) {
            adView.loadAd(request)
        }
    }

    fun pauseAd() {
        adView.pause()
    }

    fun resumeAd() {
        adView.resume()
    }

    fun setPaidEventCallback(callback: (PaidImpression) -> Unit) {
        paidEventCallback = callback
    }

    fun setAdVisible(visible: Boolean) {
        if (visible) {
            showAd()
        } else {
            hideAd()
        }
    }
}
