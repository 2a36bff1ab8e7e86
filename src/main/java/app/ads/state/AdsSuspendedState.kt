/*
 * Ad state that refuses all work: it is unavailable, and both createRequest and
 * createFallbackRequest return null, so not even a fallback request is built. Each suspend action
 * reports an AdsUnknownStateException to the error logger and returns false. It is the only shown
 * state without a fallback request.
 */
package app.ads.state

import ads.Advertisement
import com.google.android.gms.ads.AdRequest

class AdsSuspendedState : AdsState {

    override val isAvailable: Boolean get() = false

    override suspend fun show(advertisement: Advertisement): Boolean {
        advertisement.errorLogger.report(AdsUnknownStateException())
        return false
    }

    override fun createRequest(advertisement: Advertisement): AdRequest? = null

    override fun createFallbackRequest(advertisement: Advertisement): AdRequest? = null

    override suspend fun load(advertisement: Advertisement): Boolean {
        advertisement.errorLogger.report(AdsUnknownStateException())
        return false
    }

    override suspend fun reload(advertisement: Advertisement): Boolean {
        advertisement.errorLogger.report(AdsUnknownStateException())
        return false
    }

    override suspend fun prepare(advertisement: Advertisement): Boolean  {
        advertisement.errorLogger.report(AdsUnknownStateException())
        return false
    }
}
