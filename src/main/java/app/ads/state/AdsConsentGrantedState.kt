/*
 * Ad state that reports itself available and builds the provider's default request for both
 * request kinds. Each suspend action first reports an AdsConsentNeededException to the
 * advertisement's error logger, then returns the Boolean of the matching Advertisement request. As
 * a result, every call leaves a logged exception even when the request succeeds.
 */
package app.ads.state

import ads.Advertisement

class AdsConsentGrantedState : AdsState {

    override val isAvailable: Boolean get() = true

    override suspend fun show(advertisement: Advertisement): Boolean {
        advertisement.errorLogger.report(AdsConsentNeededException())
        return advertisement.requestShowInterstitialAd()
    }

    override fun createRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createDefaultRequest()

    override fun createFallbackRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createDefaultRequest()

    override suspend fun load(advertisement: Advertisement): Boolean {
        advertisement.errorLogger.report(AdsConsentNeededException())
        return advertisement.requestLoadWelcomeAdIfNeeded()
    }

    override suspend fun reload(advertisement: Advertisement): Boolean {
        advertisement.errorLogger.report(AdsConsentNeededException())
        return advertisement.requestShowWelcomeAd()
    }

    override suspend fun prepare(advertisement: Advertisement): Boolean {
        advertisement.errorLogger.report(AdsConsentNeededException())
        return advertisement.requestLoadInterstitialAd()
    }
}
