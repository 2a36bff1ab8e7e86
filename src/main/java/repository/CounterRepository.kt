/*
 * Holds an in-memory coin count for subclasses to extend. add and remove change the count
 * synchronously and invoke the subclass callback with the new value. They then emit a (new,
 * previous) pair on state from a coroutine in appScope, using the default dispatcher.
 */
package repository

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class CounterRepository(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) : DispatcherProvider by dispatcherProvider {

    private var count = 0
    /**
     * Has no replay, so a value emitted while nobody collects is dropped.
     */
    private val mutableState = MutableSharedFlow<Pair<Int, Int>>()

    // Emits pairs of (current count, previous count)
    open val state: SharedFlow<Pair<Int, Int>> = mutableState.asSharedFlow()

    protected abstract fun getOnCountChanged(): (Int) -> Unit

    open fun getCount(): Int? = count

    protected fun getCurrentCount() = count

    /**
     * Changes the count without invoking the callback or emitting on state.
     */
    protected fun setCount(value: Int) {
        count = value
    }

    /**
     * For example, with count 5, hasAtLeast(5) is true and hasAtLeast(6) is false.
     */
    open fun hasAtLeast(coins: Int) = coins <= count

    open fun add(coins: Int) {
        val previousValue = count
        count += coins
        getOnCountChanged().invoke(count)
        appScope.launch(defaultDispatcher) {
            mutableState.emit(count to previousValue)
        }
    }

    open fun remove(coins: Int) {
        val previousValue = count
        // The count is not clamped, so with count 3, remove(5) leaves -2.
        count -= coins
        getOnCountChanged().invoke(count)
        appScope.launch(defaultDispatcher) {
            mutableState.emit(count to previousValue)
        }
    }
}
