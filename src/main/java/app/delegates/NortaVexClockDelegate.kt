/*
 * Declares clock-update collection into a scope, plus offer reset and clearing.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope

interface NortaVexClockDelegate {
    fun collectClockUpdates(scope: CoroutineScope, update: (Long) -> Unit)

    fun resetOffer()

    fun clearOffer()
}
