/*
 * Ad state whose isAvailable reports false, yet its actions still run: show, load, reload and
 * prepare pass straight to the matching Advertisement request, and both request builders use the
 * provider's fallback request.
 */
package app.ads.state

import ads.Advertisement

class AdsConsentDeniedState : AdsState {

    override val isAvailable: Boolean get() = false

    override suspend fun show(advertisement: Advertisement) = advertisement.requestShowInterstitialAd()

    override fun createRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createFallbackRequest()

    override fun createFallbackRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createFallbackRequest()

    override suspend fun load(advertisement: Advertisement) = advertisement.requestLoadWelcomeAdIfNeeded()

    /**
     * Reload does not load again; it maps to showing the welcome ad.
     */
    override suspend fun reload(advertisement: Advertisement) = advertisement.requestShowWelcomeAd()

    override suspend fun prepare(advertisement: Advertisement) = advertisement.requestLoadInterstitialAd()
}
