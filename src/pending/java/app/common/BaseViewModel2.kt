package app.common

import app.analytics.logVerbose
import dialogs.BaseDialog
import javax.inject.Inject
import logging.ErrorLogger

/**
 * Extends BaseDialog and logs states and effects the same way as BaseActivity.
 */
abstract class BaseViewModel2<State : Any, Effect : Any> : BaseDialog() {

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

    private companion object

}
