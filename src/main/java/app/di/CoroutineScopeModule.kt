/*
 * Builds a coroutine scope on the provider's default dispatcher.
 */
package app.di

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CoroutineScopeModule {

    /**
     * SupervisorJob stops one failing child coroutine from cancelling the scope or its siblings.
     */
    fun createIoScope(dispatcherProvider: DispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
}
