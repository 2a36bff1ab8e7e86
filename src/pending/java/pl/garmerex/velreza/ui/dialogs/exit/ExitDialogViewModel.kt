/*
 * Backs an exit confirmation dialog: it logs a screen view when created, then logs the user's exit
 * or cancel choice and posts the matching effect for the observing view.
 */
package pl.garmerex.velreza.ui.dialogs.exit

import androidx.lifecycle.LiveData
import dispatch.DispatcherProvider
import app.analytics.GameEventLogger as FirebaseLogger
import app.common.BaseViewModel
import app.common.SingleLiveEvent

class ExitDialogViewModel(
    private val firebaseLogger: FirebaseLogger,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider) {

    private val mutableViewEffects = SingleLiveEvent<ExitDialogViewEffect>()
    /**
     * Read-only view of the mutable source, so only this class posts effects.
     */
    val viewEffects: LiveData<ExitDialogViewEffect> = mutableViewEffects

    init {
        // Runs once per instance, at construction.
        firebaseLogger.logScreenView()
    }

    fun onExit() {
        firebaseLogger.logExitConfirmed()
        mutableViewEffects.value = ExitDialogViewEffect.Exit
    }

    fun onCancel() {
        firebaseLogger.logExitCancelled()
        mutableViewEffects.value = ExitDialogViewEffect.Cancel
    }
}
