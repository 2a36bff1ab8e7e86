/*
 * Feeds an AppLifecycleStateUpdate callback with app lifecycle states. The current state is pushed
 * at once on the calling thread. A coroutine in the caller's scope, on the default dispatcher,
 * then forwards each state the observer's appState flow emits.
 */
package app.delegates

import app.common.AppLifecycleState
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pl.garmerex.velreza.common.AppLifecycleObserver

class AppLifecycleStateDelegate(
    private val appLifecycleObserver: AppLifecycleObserver,
    dispatcherProvider: DispatcherProvider
) : AppLifecycleStateSource, DispatcherProvider by dispatcherProvider {

    override fun collectAppLifecycleStateUpdates(
        scope: CoroutineScope,
        update: AppLifecycleStateUpdate
    ) {
        // Called before the launch, so the callback gets a state even before the flow first emits.
        update(appLifecycleObserver.getCurrentState())
        scope.launch(defaultDispatcher) {
            appLifecycleObserver.appState.collect(LifecycleUpdateCollector(update))
        }
    }

    private class LifecycleUpdateCollector(
        private val update: AppLifecycleStateUpdate
    ) : FlowCollector<AppLifecycleState> {
        override suspend fun emit(value: AppLifecycleState) {
            update(value)
        }
    }
}
