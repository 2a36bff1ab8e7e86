/*
 * Shows one native ad inside a frame and inflates a fresh ad layout each time the ad changes.
 * setNativeAd clears the old views. For a non-null ad it fills the headline, body, star rating,
 * icon and call-to-action, and registers each of these views with the NativeAdView. It then hands
 * the ad to that view and adds it to the frame. Passing the current ad again changes nothing.
 */
package pl.garmerex.velreza.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.analytics.logDebug
import pl.garmerex.velreza.R

class CheckersNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The ad now shown, which setNativeAd compares against to skip rebinding the same ad.
     */
    private var nativeAd: NativeAd? = null

    private fun bindBody(adView: NativeAdView, nativeAd: NativeAd) {
        val adBody = adView.findViewById<TextView>(R.id.ad_body)
        adBody.text = nativeAd.body
        adView.bodyView = adBody
    }

    private fun bindCallToAction(adView: NativeAdView, nativeAd: NativeAd) {
        val adCallToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        adCallToAction.text = nativeAd.callToAction
        adView.callToActionView = adCallToAction
    }

    private fun bindHeadline(adView: NativeAdView, nativeAd: NativeAd) {
        val adHeadline = adView.findViewById<TextView>(R.id.title)
        adHeadline.text = nativeAd.headline
        adView.headlineView = adHeadline
    }

    private fun bindIcon(adView: NativeAdView, nativeAd: NativeAd) {
        val adIcon = adView.findViewById<ImageView>(R.id.ad_icon)
        val adIconDrawable = nativeAd.icon?.drawable
        // An ad without an icon image shows a placeholder drawable instead.
        if (adIconDrawable == null) {
            adIcon.setImageResource(R.drawable.ic_baseline_image_24)
        } else {
            adIcon.setImageDrawable(adIconDrawable)
        }
        adView.iconView = adIcon
    }

    private fun bindStarRating(adView: NativeAdView, nativeAd: NativeAd) {
        val adStars = adView.findViewById<TextView>(R.id.ad_stars)
        val starRating = nativeAd.starRating
        // A null rating still sets the text "null", but the view is hidden on the next line.
        adStars.text = starRating.toString()
        adStars.isVisible = starRating != null
        adView.starRatingView = adStars
    }

    fun setNativeAd(nativeAd: NativeAd?) {
        if (this.nativeAd == nativeAd) return
        this.nativeAd = nativeAd
        logDebug("NativeAdView - isAvailable: ${nativeAd != null}", "TAG_Advertisement")
        // The old ad views are removed even when the new ad is null, which leaves the frame empty.
        removeAllViews()
        if (nativeAd == null) return
        val adView = LayoutInflater.from(context)
            .inflate(R.layout.view_native_ad, null) as NativeAdView
        bindHeadline(adView, nativeAd)
        bindBody(adView, nativeAd)
        bindStarRating(adView, nativeAd)
        bindIcon(adView, nativeAd)
        bindCallToAction(adView, nativeAd)
        // Called only after every asset view has been assigned to the ad view.
        adView.setNativeAd(nativeAd)
        addView(adView)
    }

}
