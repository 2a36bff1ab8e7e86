/*
 * Ad state that does nothing: it is unavailable, and every action returns false without touching
 * the Advertisement. createRequest gives null, while createFallbackRequest still builds the
 * provider's fallback request.
 */
package app.ads.state

import ads.Advertisement
import com.google.android.gms.ads.AdRequest

class AdsDisabledState : AdsState {

    override val isAvailable: Boolean get() = false

    override suspend fun show(advertisement: Advertisement) = false

    override fun createRequest(advertisement: Advertisement): AdRequest? = null

    override fun createFallbackRequest(advertisement: Advertisement) = advertisement.adRequestProvider.createFallbackRequest()

    override suspend fun load(advertisement: Advertisement) = false

    override suspend fun reload(advertisement: Advertisement) = false

    override suspend fun prepare(advertisement: Advertisement) = false
}
