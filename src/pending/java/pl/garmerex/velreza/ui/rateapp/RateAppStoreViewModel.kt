/*
 * Handles the store prompt: later defers through the rater, while rate logs the tap, marks the app
 * rated and asks the view to open the store.
 */
package pl.garmerex.velreza.ui.rateapp

import androidx.lifecycle.LiveData
import be.AnalyticsLogger
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import dispatch.DispatcherProvider

class RateAppStoreViewModel(
    dispatcherProvider: DispatcherProvider,
    private val rater: AppRater,
    private val firebaseLogger: AnalyticsLogger,
) : BaseViewModel(dispatcherProvider)
{
    private val effects = SingleLiveEvent<RateAppStoreViewEffect>()

    val viewEffects: LiveData<RateAppStoreViewEffect> = effects

    fun onLaterClicked() {
        rater.remindLater()
    }

    fun onRateClicked() {
        firebaseLogger.logStoreRateClicked()
        rater.markRated()
        // Emitted last, after the rater has recorded the rating.
        effects.value = RateAppStoreViewEffect.OpenPlayStore
    }
}
