/*
 * Backs a rate-app prompt: creating it logs the screen opening and starts the rater, then taps go
 * to the rater, and only the rate tap is logged.
 */
package pl.garmerex.velreza.ui.rateapp

import be.AnalyticsLogger
import app.common.BaseViewModel
import dispatch.DispatcherProvider

class RateAppQuestionViewModel(
    dispatcherProvider: DispatcherProvider,
    private val rater: AppRater,
    private val firebaseLogger: AnalyticsLogger,
) : BaseViewModel(dispatcherProvider)
{
    init {
        firebaseLogger.logScreenOpened()
        rater.start()
    }

    fun onRateClicked() {
        firebaseLogger.logRateClicked()
        rater.openStore()
    }

    fun onDismissClicked() {
        rater.dismiss()
    }
}
