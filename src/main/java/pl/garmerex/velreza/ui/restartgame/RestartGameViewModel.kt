/*
 * Drives the restart dialog in two steps: requestRestart builds and stores the dialog state from
 * the reason and opponent, and restart later reads that stored state to decide between a free and
 * a paid restart. Results reach the screen as effects on a separate stream, apart from the dialog
 * state. Coin and premium checks (hasCoins, removeCoins, isPremium) come from the delegated
 * OnlineMatchController and PurchaseStateProvider, which this class exposes as its own members.
 */
package pl.garmerex.velreza.ui.restartgame

import ads.Advertisement
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.ifValueSet
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.restartgame.RestartGameViewState
import dispatch.DispatcherProvider
import pl.garmerex.velreza.R

class RestartGameViewModel(
    dispatcherProvider: DispatcherProvider,
    private val advertisement: Advertisement,
    firebaseLogger: GameEventLogger,
    coinsDelegate: OnlineMatchController,
    userPurchasesDelegate: PurchaseStateProvider
) : BaseViewModel(dispatcherProvider),
    PurchaseStateProvider by userPurchasesDelegate,
    OnlineMatchController by coinsDelegate {

    private val _dialogState = MutableLiveData<RestartGameViewState>()
    val dialogState: LiveData<RestartGameViewState> = _dialogState

    /**
     * Carries one-off actions such as PlayAgain or ShowNoTreasureDialog, kept apart from the
     * dialog state.
     */
    private val _effects = SingleLiveEvent<RestartGameViewEffect>()
    val effects: LiveData<RestartGameViewEffect> = _effects

    /**
     * A free restart asks the advertisement for a consent update first and only then emits
     * PlayAgain, both inside the launchInScope block.
     */
    private fun handleCommonLevelRestart() = launchInScope {
        advertisement.requestConsentInfoUpdate()
        _effects.setValue(RestartGameViewEffect.PlayAgain)
    }

    /**
     * Charges masterLevelCost only when hasCoins accepts it, logging the charge with the opponent
     * as the item type; otherwise nothing is charged and the no-treasure dialog is requested. For
     * premium users the stored cost is 0, so 0 is what gets checked and removed.
     */
    private fun handleItemRequest(dialogState: RestartGameViewState) {
        if (hasCoins(dialogState.masterLevelCost)) {
            removeCoins(dialogState.masterLevelCost, GameEventLogger.ItemType.LevelItem(dialogState.opponentType))
            _effects.setValue(RestartGameViewEffect.PlayAgain)
        } else {
            _effects.setValue(RestartGameViewEffect.ShowNoTreasureDialog)
        }
    }

    fun resign() {
        _effects.setValue(RestartGameViewEffect.Resign)
    }

    fun restart() = launchInScope {
        _dialogState.ifValueSet {
            // The master level costs items; every other level restarts directly
            if (it.opponentType == "computer_master") {
                handleItemRequest(it)
            } else {
                handleCommonLevelRestart()
            }
        }
    }

    /**
     * The price is fixed here, not at restart: a non-premium player facing "computer_master" gets
     * RemoteConfigManager.costMasterLevel, while any other opponent or any premium player gets 0.
     */
    fun requestRestart(reason: RestartReason, opponentType: String) {
        val isMasterLevel = opponentType == "computer_master"
        val itemsNeeded = when {
            !isMasterLevel || isPremium() -> 0L
            else -> RemoteConfigManager.costMasterLevel
        }
        // Both reasons store the same opponent and cost and differ only in the title, description
        // and button texts.
        when (reason) {
            RestartReason.USER_REQUEST -> _dialogState.setValue(
                RestartGameViewState(
                    opponentType = opponentType,
                    titleResId = R.string.restart_game,
                    descriptionResId = R.string.restart_game_dialog_description,
                    positiveButtonTextResId = R.string.action_new_game,
                    negativeButtonTextResId = R.string.action_cancel,
                    masterLevelCost = itemsNeeded.toInt()
                )
            )

            RestartReason.RULES_CHANGED -> _dialogState.setValue(
                RestartGameViewState(
                    opponentType = opponentType,
                    titleResId = R.string.dialog_rules_changed_title,
                    descriptionResId = R.string.dialog_rules_changed_description,
                    positiveButtonTextResId = R.string.dialog_rules_changed_button_positive,
                    negativeButtonTextResId = R.string.dialog_rules_changed_button_negative,
                    masterLevelCost = itemsNeeded.toInt()
                )
            )
        }
    }
}
