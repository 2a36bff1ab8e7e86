/*
 * Ad state that is available and forwards show, load, reload and prepare to the matching
 * Advertisement request, returning its Boolean. Unlike the loading and consent-denied states, both
 * request builders produce the provider's default request.
 */
package app.ads.state

import ads.Advertisement

class AdsReadyState : AdsState {

    override val isAvailable: Boolean get() = true

    override suspend fun show(advertisement: Advertisement) = advertisement.requestShowInterstitialAd()

    override fun createRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createDefaultRequest()

    override fun createFallbackRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createDefaultRequest()

    override suspend fun load(advertisement: Advertisement) = advertisement.requestLoadWelcomeAdIfNeeded()

    override suspend fun reload(advertisement: Advertisement) = advertisement.requestShowWelcomeAd()

    override suspend fun prepare(advertisement: Advertisement) = advertisement.requestLoadInterstitialAd()
}
