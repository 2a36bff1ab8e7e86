/*
 * Lifecycle owner whose state moves only through markStarted and markStopped. These two methods
 * never take it to RESUMED or DESTROYED.
 */
package app.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleHolder : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    fun markStarted() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun markStopped() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

}
