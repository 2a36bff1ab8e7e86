/*
 * Base for screens that logs each state and effect handed to its hooks, both to the verbose log
 * and to the injected error logger. onCreate starts a private lifecycle holder and onDestroy stops
 * it. onResume asks the view model to process the resume and then tells IronSource, while onPause
 * tells IronSource only. The Up item in the options menu acts as a back press.
 */
package app.common

import android.os.Bundle
import android.view.MenuItem
import app.analytics.logVerbose
import com.ironsource.mediationsdk.IronSource
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import logging.ErrorLogger

abstract class BaseActivity<State : Any, Effect : Any, ViewModel : BaseViewModel> : AppCompatActivity() {

    /**
     * Must be injected before any hook runs, since reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var errorLogger: ErrorLogger

    private val lifecycleHolder = LifecycleHolder()

    abstract val viewModel: ViewModel

    /**
     * Only the effect's class name is logged, so none of its fields reach the logs.
     */
    protected open fun logEffect(effect: Effect) {
        val message = effect.javaClass.simpleName
        logVerbose(message)
        errorLogger.log("effect", message)
    }

    /**
     * Unlike effects, the whole state goes through toString, so a data class state shows all its
     * fields in the log.
     */
    protected open fun logState(state: State) {
        val message = state.toString()
        logVerbose(message)
        errorLogger.log("state", message)
    }

    /**
     * Hooks the screens override for a new state or effect; each logs it, so overrides call super.
     */
    open fun renderState(state: State) = logState(state)

    open fun render(state: State) = logState(state)

    open fun handleEffect(effect: Effect) = logEffect(effect)

    open fun renderEffect(effect: Effect) = logEffect(effect)

    open fun applyEffect(effect: Effect) = logEffect(effect)

    open fun onEffect(effect: Effect) = logEffect(effect)

    open fun onViewEffect(effect: Effect) = logEffect(effect)

    /**
     * Makes the toolbar the action bar; a screen that wants the Up arrow turns it on itself.
     */
    protected fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder reaches STARTED at creation rather than at onStart, and is stopped at
        // destruction rather than at onStop.
        lifecycleHolder.markStarted()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHolder.markStopped()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Runs the back-press logic, then returns true so the Up press counts as handled.
            android.R.id.home -> true.also { onBackPressed() }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // The view model hears of the resume before the ad SDK does.
        viewModel.processResume()
        IronSource.onResume(this)
    }

    private companion object

}
