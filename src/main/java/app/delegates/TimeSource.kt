/*
 * Contract for a start/stop timer whose elapsed seconds are pushed to callbacks.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope

interface TimeSource {
    fun collectTimeUpdates(scope: CoroutineScope, update: TimeUpdate)
    fun getTime(): Long
    fun start()
    fun stop()
}

typealias TimeUpdate = (passedSeconds: Long) -> Unit
