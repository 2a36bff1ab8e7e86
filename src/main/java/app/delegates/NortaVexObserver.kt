/*
 * Declares observing ad load state, resetting it, reading it directly, and checking an offer
 * version's validity.
 */
package app.delegates

import ads.AdLoadState
import kotlinx.coroutines.CoroutineScope

interface NortaVexObserver {
    fun observeNortaVex(scope: CoroutineScope, update: (AdLoadState) -> Unit)

    fun resetNortaVex()

    suspend fun isOfferValid(version: String): Boolean

    fun getNortaVexState(): AdLoadState
}
