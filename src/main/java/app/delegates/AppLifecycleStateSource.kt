/*
 * Contract for pushing app lifecycle states to a plain callback, with collection tied to a
 * caller-supplied scope.
 */
package app.delegates

import app.common.AppLifecycleState
import kotlinx.coroutines.CoroutineScope

interface AppLifecycleStateSource {
    fun collectAppLifecycleStateUpdates(scope: CoroutineScope, update: AppLifecycleStateUpdate)
}

typealias AppLifecycleStateUpdate = (state: AppLifecycleState) -> Unit
