package app.ads.state

import ads.Advertisement
import com.google.android.gms.ads.AdRequest

/**
 * The state machine for [Advertisement].
 * All states implement this.
 */
sealed interface AdsState {

    /** Checks state is ready to show or not. */
    val isAvailable: Boolean

    /**
     * Shows advertisement to user depending on implementation.
     * @return got advertisement or not.
     */
    suspend fun show(advertisement: Advertisement): Boolean

    /**
     * Loads ad.
     *
     * @see Advertisement.requestLoadWelcomeAdIfNeeded
     * @return loaded ad or not.
     */
    suspend fun load(advertisement: Advertisement): Boolean

    /**
     * Shows the welcome ad.
     *
     * @see Advertisement.requestShowWelcomeAd
     * @return shown ad or not.
     */
    suspend fun reload(advertisement: Advertisement): Boolean

    /**
     * Loads ad to show in future.
     *
     * @see Advertisement.requestLoadInterstitialAd
     * @return prepared ad or not.
     */
    suspend fun prepare(advertisement: Advertisement): Boolean

    /**
     * Return a new instance of a [AdRequest] for this state,
     * or null if this state makes no requests.
     *
     * @return a new [AdRequest]
     */
    fun createRequest(advertisement: Advertisement): AdRequest?

    /**
     * Return a new instance of a [AdRequest] to fall back on.
     * Unlike [createRequest], [AdsDisabledState] and [AdsFailedState] return one here.
     *
     * @return a new [AdRequest]
     */
    fun createFallbackRequest(advertisement: Advertisement): AdRequest?
}
