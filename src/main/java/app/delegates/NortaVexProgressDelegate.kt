/*
 * Exposes offer progress from the progress handler: readiness means every item is claimed, and
 * each emitted progress list is forwarded to a callback.
 */
package app.delegates

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress
import nortavex.NortaVexProgressHandler

internal class NortaVexProgressDelegate(
    private val nortaVexProgressHandler: NortaVexProgressHandler,
    private val dispatcherProvider: DispatcherProvider
) : NortaVexProgressSource, DispatcherProvider by dispatcherProvider {

    override fun isReady(): Boolean {
        return nortaVexProgressHandler.allClaimed()
    }

    override fun collectNortaVexProgress(
        scope: CoroutineScope,
        update: (List<NortaVexItemProgress>) -> Unit
    ) {
        // Collection runs on the default dispatcher until the scope is cancelled, invoking update
        // once per emitted list.
        scope.launch(defaultDispatcher) {
            nortaVexProgressHandler.offersFlow.collect { progressList ->
                update.invoke(progressList)
            }
        }
    }
}
