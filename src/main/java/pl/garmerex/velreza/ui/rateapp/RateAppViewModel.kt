/*
 * Drives the rate app question dialog: construction logs the start and marks the dialog as shown,
 * and each button reports to the rating manager and posts an effect for the view to apply.
 */
package pl.garmerex.velreza.ui.rateapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.GameEventLogger
import app.common.BaseViewModel
import app.rateapp.RateAppDialogManager
import dispatch.DispatcherProvider

class RateAppViewModel(
    dispatcherProvider: DispatcherProvider,
    private val rater: RateAppDialogManager,
    private val firebaseLogger: GameEventLogger,
) : BaseViewModel(dispatcherProvider) {

    private val mutableEffects = MutableLiveData<RateAppViewEffect>()
    val effectsLiveData: LiveData<RateAppViewEffect> = mutableEffects

    init {
        firebaseLogger.logRateAppStart()
        rater.onDialogShown()
    }

    fun onRateNowClicked() {
        firebaseLogger.logRateAppLike()
        rater.onRated()
        mutableEffects.value = RateAppViewEffect.ShowRateAppForm
    }

    /**
     * Unlike rating now, choosing later logs no analytics event and only reports a dismissal to
     * the rating manager.
     */
    fun onRateLaterClicked() {
        rater.onDismissed()
        mutableEffects.value = RateAppViewEffect.CloseRateAppQuestion
    }
}
