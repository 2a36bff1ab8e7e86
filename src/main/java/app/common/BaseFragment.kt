/*
 * Fragment counterpart of the activity base. showState logs the state's toString and showEffect
 * logs the effect's class name, each to the verbose log and the injected error logger. Subclasses
 * override these hooks and call super to keep the logging.
 */
package app.common

import androidx.fragment.app.Fragment
import app.analytics.logVerbose
import javax.inject.Inject
import logging.ErrorLogger

abstract class BaseFragment<State : Any, Effect : Any, ViewModel : BaseViewModel> : Fragment() {

    @Inject
    protected lateinit var errorLogger: ErrorLogger

    abstract val viewModel: ViewModel

    protected open fun logEffect(effect: Effect) {
        val message = effect.javaClass.simpleName
        logVerbose(message)
        errorLogger.log("effect", message)
    }

    protected open fun logState(state: State) {
        val message = state.toString()
        logVerbose(message)
        errorLogger.log("state", message)
    }

    open fun showState(state: State) = logState(state)

    open fun showEffect(effect: Effect) = logEffect(effect)

    private companion object

}
