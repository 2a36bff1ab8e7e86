package app.common

import app.analytics.logVerbose
import dialogs.BaseDialogFragment
import javax.inject.Inject
import logging.ErrorLogger

/**
 * Extends BaseDialogFragment and logs states and effects the same way as BaseActivity.
 */
abstract class BaseViewModel2<State : Any, Effect : Any> : BaseDialogFragment() {

    @Inject
    protected lateinit var errorLogger: ErrorLogger

    protected open fun logEffect(effect: Effect) {
        // Only the class name is logged.
        val message = effect.javaClass.simpleName
        logVerbose(message)
        errorLogger.log("effect", message)
    }

    protected open fun logState(state: State) {
        val message = state.toString()
        logVerbose(message)
        errorLogger.log("state", message)
    }

    /**
     * Hooks the dialogs override for a new state or effect; each logs it, so overrides call super.
     */
    open fun renderState(state: State) = logState(state)

    open fun handleState(state: State) = logState(state)

    open fun showState(state: State) = logState(state)

    open fun handleEffect(effect: Effect) = logEffect(effect)

    open fun applyEffect(effect: Effect) = logEffect(effect)

    open fun onViewEffect(effect: Effect) = logEffect(effect)

    open fun showEffect(effect: Effect) = logEffect(effect)

    private companion object

}
