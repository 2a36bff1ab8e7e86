/*
 * Ad state that counts as available; its actions pass straight to the Advertisement request
 * methods, and both request builders use the provider's fallback request. It therefore acts like
 * AdsConsentDeniedState except for availability.
 */
package app.ads.state

import ads.Advertisement

class AdsLoadingState : AdsState {

    override val isAvailable: Boolean get() = true

    override suspend fun show(advertisement: Advertisement) = advertisement.requestShowInterstitialAd()

    override fun createRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createFallbackRequest()

    override fun createFallbackRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createFallbackRequest()

    override suspend fun load(advertisement: Advertisement) = advertisement.requestLoadWelcomeAdIfNeeded()

    override suspend fun reload(advertisement: Advertisement) = advertisement.requestShowWelcomeAd()

    override suspend fun prepare(advertisement: Advertisement) = advertisement.requestLoadInterstitialAd()
}
