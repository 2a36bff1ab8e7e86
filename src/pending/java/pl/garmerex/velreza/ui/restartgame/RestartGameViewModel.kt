package pl.garmerex.velreza.ui.restartgame

import ads.Advertisement
import androidx.lifecycle.LiveData
import androidx.lifecycle.w_2
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.ifValueSet
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.restartgame.RestartDialogState
import dispatch.DispatcherProvider
import pl.garmerex.velreza.R

/**
 * Builds the restart dialog's state from the reason and opponent, then turns the confirmation into
 * an effect. Item and premium checks come from the delegated interfaces.
 */
class RestartGameViewModel(
    dispatcherProvider: DispatcherProvider,
    private val advertisement: Advertisement,
    firebaseLogger: GameEventLogger,
    coinsDelegate: OnlineMatchController,
    userPurchasesDelegate: PurchaseStateProvider
) : BaseViewModel(dispatcherProvider),
    PurchaseStateProvider by userPurchasesDelegate,
    OnlineMatchController by coinsDelegate {

    private val _dialogState = w_2<RestartDialogState>()
    val dialogState: LiveData<RestartDialogState> = _dialogState

    private val _effects = SingleLiveEvent<RestartGameViewEffect>()
    val effects: LiveData<RestartGameViewEffect> = _effects

    /**
     * PlayAgain is emitted only after requestConsentInfoUpdate returns inside this scope.
     */
    private fun handleCommonLevelRestart() = launchInScope {
        advertisement.requestConsentInfoUpdate()
        _effects.m(RestartGameViewEffect.PlayAgain)
    }

    /**
     * Without the item, no restart happens and the no-treasure dialog is shown instead.
     */
    private fun handleItemRequest(dialogState: RestartDialogState) {
        if (hasCoins(dialogState.item)) {
            removeCoins(dialogState.item, GameEventLogger.ItemType.LevelItem(dialogState.opponentType))
            _effects.m(RestartGameViewEffect.PlayAgain)
        } else {
            _effects.m(RestartGameViewEffect.ShowNoTreasureDialog)
        }
    }

    fun resign() {
        _effects.m(RestartGameViewEffect.Resign)
    }

    /**
     * Acts on the state stored by requestRestart, so that call has to come first.
     */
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

    fun requestRestart(reason: RestartReason, opponentType: String) {
        val isMasterLevel = opponentType == "computer_master"
        // Only a master level for a non-premium player costs anything; a premium player on the
        // master level gets 0.
        val itemsNeeded = when {
            !isMasterLevel || isPremium() -> 0L
            else -> RemoteConfigManager.costMasterLevel
        }
        // Both reasons carry the same opponent and item cost and differ only in their texts.
        when (reason) {
            RestartReason.USER_REQUEST -> _dialogState.m(
                RestartDialogState(
                    opponentType = opponentType,
                    title = R.string.restart_game,
                    message = R.string.restart_game_dialog_description,
                    positiveText = R.string.action_new_game,
                    negativeText = R.string.action_cancel,
                    item = itemsNeeded.toInt()
                )
            )

            RestartReason.RULES_CHANGED -> _dialogState.m(
                RestartDialogState(
                    opponentType = opponentType,
                    title = R.string.dialog_rules_changed_title,
                    message = R.string.dialog_rules_changed_description,
                    positiveText = R.string.dialog_rules_changed_button_positive,
                    negativeText = R.string.dialog_rules_changed_button_negative,
                    item = itemsNeeded.toInt()
                )
            )
        }
    }
}
