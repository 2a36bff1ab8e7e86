/*
 * Backs the consent screen: logs each showing, records acceptance with the ads layer, and emits
 * effects the view reacts to.
 */
package pl.garmerex.velreza.ads.consent

import androidx.lifecycle.LiveData
import ads.Advertisement
import app.analytics.GameEventLogger
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import dispatch.DispatcherProvider
import javax.inject.Inject

class ConsentViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val advertisement: Advertisement,
    private val firebaseLogger: GameEventLogger,
    ) : BaseViewModel(dispatcherProvider) {

    /**
     * Writable source kept private; the view observes it only through the read-only effects.
     */
    private val mutableEffects = SingleLiveEvent<ConsentViewEffect>()
    val effects: LiveData<ConsentViewEffect> = mutableEffects

    init {
        firebaseLogger.logConsentShow()
    }

    /**
     * Stores consent before logging and before emitting OpenMenu, so the menu opens only after
     * consent is recorded.
     */
    fun acceptConsent() {
        advertisement.acceptConsent()
        firebaseLogger.logConsentAccepted()
        mutableEffects.value = ConsentViewEffect.OpenMenu
    }

    fun showReadMore() {
        mutableEffects.value = ConsentViewEffect.ReadMore
    }
}
