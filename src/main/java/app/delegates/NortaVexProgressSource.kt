/*
 * Contract for streaming NortaVex item progress lists to a callback within a caller's scope, plus
 * a readiness check.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress

interface NortaVexProgressSource {
    fun collectNortaVexProgress(scope: CoroutineScope, update: NortaVexProgressUpdate)

    fun isReady(): Boolean
}

typealias NortaVexProgressUpdate = (progress: List<NortaVexItemProgress>) -> Unit
