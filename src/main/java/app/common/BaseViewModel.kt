package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.AppServicesMaintainer
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: coroutines run in viewModelScope on the main dispatcher, and a
 * resume of the screen lets the app services refresh purchases and ads.
 */
abstract class BaseViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val appServicesMaintainer: AppServicesMaintainer? = null
) : ViewModel() {

    fun dispatcher(): CoroutineDispatcher = dispatcherProvider.mainDispatcher

    fun defaultDispatcher(): CoroutineDispatcher = dispatcherProvider.defaultDispatcher

    fun backgroundDispatcher(): CoroutineDispatcher = dispatcherProvider.defaultDispatcher

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(dispatcher(), block = block)

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun launchScoped(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    /**
     * Runs the block with the current value; nothing happens while the value is unset.
     */
    fun <T> ifValueSet(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.value?.let(block)
    }

    /**
     * Called by the screen on each resume.
     */
    open fun processResume() {
        val maintainer = appServicesMaintainer ?: return
        launch { maintainer.refresh() }
    }
}
