/*
 * Adapts an Advertisement to the NortaVexObserver contract by forwarding each call directly. The
 * ad load-state flow is collected on the default dispatcher in the caller's scope. Showing a
 * rewarded ad answers the offer check, the last ad error is reported as the state, and reset loads
 * a rewarded video.
 */
package app.delegates

import ads.AdLoadState
import ads.Advertisement
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RewardedAdDelegate(
    private val advertisement: Advertisement,
    dispatcherProvider: DispatcherProvider
) : DispatcherProvider by dispatcherProvider,
    NortaVexObserver {

    override fun observeNortaVex(scope: CoroutineScope, update: (AdLoadState) -> Unit) {
        with(scope) {
            launch(defaultDispatcher) {
                advertisement.loadStateFlow.collect {
                    update(it)
                }
            }
        }
    }

    override suspend fun isOfferValid(offer: String): Boolean {
        return advertisement.showRewardedAd(offer)
    }

    override fun getNortaVexState(): AdLoadState {
        return advertisement.getLastAdError()
    }

    override fun resetNortaVex() {
        advertisement.loadRewardedVideoAd()
    }
}
