/*
 * Turns process-wide start and stop events into a stream of Foreground and Background states, and
 * can also report the current state on demand. When it is built, it registers itself with
 * ProcessLifecycleOwner. The ON_START and ON_STOP callbacks then each launch a coroutine in the
 * injected app scope, on the default dispatcher, that emits into a shared flow. Collectors read
 * appState, while getCurrentState asks ActivityManager for the process importance instead.
 */
package pl.garmerex.velreza.common

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.common.AppLifecycleState

class AppLifecycleObserver(
    appScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : LifecycleObserver, CoroutineScope by appScope,
    DispatcherProvider by dispatcherProvider {

    /**
     * With no replay, a collector that subscribes late misses earlier events and should call
     * getCurrentState for its starting value.
     */
    private val stateEvents = MutableSharedFlow<AppLifecycleState>()
    val appState = stateEvents.asSharedFlow()

    /**
     * Registration runs in init, so constructing this observer starts delivery, and it must happen
     * on the main thread, as addObserver requires.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun appInBackground() {
        launch(defaultDispatcher) {
            stateEvents.emit(AppLifecycleState.Background)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun appInForeground() {
        launch(defaultDispatcher) {
            stateEvents.emit(AppLifecycleState.Foreground)
        }
    }

    @Suppress("DEPRECATION")
    fun getCurrentState(): AppLifecycleState {
        // getMyMemoryState fills in the object it is given, so each call creates a fresh one to
        // read the importance from.
        val myProcess = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(myProcess)
        // Only FOREGROUND and VISIBLE importance count as foreground; every other level maps to
        // Background.
        return when (myProcess.importance) {
            RunningAppProcessInfo.IMPORTANCE_FOREGROUND, RunningAppProcessInfo.IMPORTANCE_VISIBLE ->
                AppLifecycleState.Foreground
            else -> AppLifecycleState.Background
        }
    }

}
