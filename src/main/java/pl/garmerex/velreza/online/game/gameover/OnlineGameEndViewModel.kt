/*
 * Drives the online game-over screen. On creation it builds one view state from values in the
 * SavedStateHandle plus user and purchase info, then keeps that state current from rewarded-ad and
 * Elo updates. One-off effects go out separately, for the result animation, reward animations and
 * closing. Calls such as addCoins, resetNortaVex or isOfferValid go through Kotlin interface
 * delegation to the matching constructor objects. The state must exist before observers and click
 * handlers act, because each one copies the current value and does nothing while it is null.
 */
package pl.garmerex.velreza.online.game.gameover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.analytics.ifValueSet
import app.analytics.requireValue
import app.analytics.requireValue
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.CurrencyBackend
import app.delegates.NortaVexObserver
import app.delegates.MatchPresenceController
import app.delegates.MoveHistoryStore
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.delegates.UserDelegate
import app.gameover.ui.OnlineGameEndViewState
import app.gameover.ui.isLoss
import ads.AdLoadState
import ads.Advertisement
import dispatch.DispatcherProvider
import velreza.elo.unlock.EloProgressState
import online.welrolor.EloData
import pl.garmerex.velreza.ui.SoundPlayer
import rewards.RewardPack

class OnlineGameEndViewModel(
    private val firebaseLogger: GameEventLogger,
    private val advertisement: Advertisement,
    private val soundPlayer: SoundPlayer,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController,
    private val rewardedAdDelegate: NortaVexObserver,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val userDelegate: UserDelegate,
    private val blackBoxDelegate: CurrencyBackend,
    private val userEloDelegate: MoveHistoryStore,
) : BaseViewModel(dispatcherProvider),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate,
    NortaVexObserver by rewardedAdDelegate,
    PurchaseStateProvider by userPurchasesDelegate,
    UserDelegate by userDelegate,
    CurrencyBackend by blackBoxDelegate,
    MoveHistoryStore by userEloDelegate {

    /**
     * The view reads the persistent screen state here; every change goes through updateState so
     * that equal values are not re-emitted.
     */
    private val stateLiveData = MutableLiveData<OnlineGameEndViewState>()
    val state: LiveData<OnlineGameEndViewState> = stateLiveData
    /**
     * One-off commands such as animations and Close are kept apart from the state.
     */
    private val effectLiveData = SingleLiveEvent<OnlineGameEndViewEffect>()
    val effects: LiveData<OnlineGameEndViewEffect> = effectLiveData

    init {
        launch {
            val gameEnding = savedStateHandle.requireValue<GameEndOutcome>(KEY_GAME_ENDING)
            val user = getUserState()
            stateLiveData.value = OnlineGameEndViewState(
                roomId = savedStateHandle.requireValue(KEY_ROOM_ID),
                gameEnding = gameEnding,
                rewardPacks = savedStateHandle.requireValue(KEY_REWARD_PACKS),
                videoAdState = getNortaVexState(),
                bonusPacks = when {
                    // With limited purchases no bonus offer is shown, and the empty list also
                    // skips the lost-treasures log below.
                    hasLimitedPurchases() -> emptyList()
                    else -> savedStateHandle.requireValue(KEY_BONUS_PACKS)
                },
                countryFlagResId = user.country.flagResId,
                isEloProgressVisible = savedStateHandle.requireValue(KEY_ELO_STATE)
            )
            // The ad and Elo collectors start only after the first state is set, since their
            // handlers copy stateLiveData.value and drop any update that arrives while it is null.
            observeNortaVex(this) { adState -> updateAdState(adState) }
            collectEloUpdates(this) { newValue, oldValue -> updateEloRating(newValue, oldValue) }
            // The reset comes after the ad observer is registered, so state changes from this
            // reset reach updateAdState.
            resetNortaVex()
            stateLiveData.ifValueSet { state ->
                showRewardAnimations(state)
                // The lost-treasures log fires only when bonus packs are offered and the outcome
                // counts as a loss.
                if (state.bonusPacks.isNotEmpty()) {
                    with(gameEnding) {
                        if (isLoss) firebaseLogger.logRestoreLostTreasuresShow()
                    }
                }
            }
            // The result animation is emitted last, after any coin or energy animation effects.
            effectLiveData.value = OnlineGameEndViewEffect.PlayResultAnimation(gameEnding.animRawRes)
        }
    }

    /**
     * Only coin and energy packs are granted; any other RewardPack type is ignored. Each grant is
     * tagged with the room id for logging.
     */
    private fun grantBonusPacks(rewardPacks: List<RewardPack>, roomId: String) {
        rewardPacks.forEach {
            if (it is RewardPack.CoinsPack) addCoins(
                it.amount,
                GameEventLogger.ItemType.QuickMatchItem(roomId)
            )
            else if (it is RewardPack.EnergyPack) addEnergy(
                it.amount,
                GameEventLogger.ItemType.QuickMatchItem(roomId)
            )
        }
    }

    /**
     * A loss maps to the restore event and any other outcome to the gold event; trackEnergyAd does
     * the same for the start events.
     */
    private fun trackCoinsAd(isLoss: Boolean) {
        when {
            isLoss -> firebaseLogger.logOnlineRestoreReward()
            else -> firebaseLogger.logOnlineRewardGold()
        }
    }

    private fun trackEnergyAd(isLoss: Boolean) {
        when {
            isLoss -> firebaseLogger.logOnlineRestoreStart()
            else -> firebaseLogger.logOnlineGoldStart()
        }
    }

    private fun showRewardAnimations(state: OnlineGameEndViewState) {
        // If both flags are true the effect is set twice in a row, coins first and then energy.
        if (state.hasExtraCoins) effectLiveData.value = OnlineGameEndViewEffect.PlayCoinsAnimation
        if (state.hasExtraEnergy) effectLiveData.value =
            OnlineGameEndViewEffect.PlayEnergyAnimation
    }

    private fun updateEloRating(newValue: EloData, oldValue: EloData) {
        // EloProgressState gets the new rating first and the old one second.
        stateLiveData.value?.copy(
            eloProgressState = EloProgressState(newValue.value, oldValue.value)
        )?.let(::updateState)
    }

    private fun updateAdState(adState: AdLoadState) {
        stateLiveData.value?.copy(videoAdState = adState)?.let(::updateState)
    }

    private fun updateState(state: OnlineGameEndViewState) {
        // Equality on the copied state means an unchanged ad or Elo value triggers no new
        // emission.
        if (state != stateLiveData.value) stateLiveData.value = state
    }

    fun onWatchAdClicked() {
        stateLiveData.value?.videoAdState?.apply {
            // An error restarts loading, a loaded ad goes on to showRewardedAd, and states that
            // are still loading ignore the click.
            when (this) {
                AdLoadState.LOAD_ERROR -> resetNortaVex()
                AdLoadState.LOAD_SUCCESS -> showRewardedAd()
                AdLoadState.UNKNOWN, AdLoadState.LOAD_STARTED -> {}
            }
        }
    }

    /**
     * With the default empty list this is the plain claim path, and only that path requests a
     * consent-info update.
     */
    fun claimReward(bonusPacks: List<RewardPack> = emptyList()) = launch {
        stateLiveData.value?.let { state ->
            soundPlayer.stopSound()
            if (bonusPacks.isEmpty()) advertisement.requestConsentInfoUpdate()
            // Wins, a draw and an abandoned game grant base plus bonus packs, so a win with Coins
            // 50 base and Coins 50 bonus makes two addCoins calls totalling 100. Losses grant only
            // the bonus, which is nothing on a plain claim. Other outcomes grant nothing but still
            // close.
            when (state.gameEnding) {
                GameEndOutcome.YOU_WIN, GameEndOutcome.DRAW, GameEndOutcome.YOU_WIN_BY_SURRENDER,
                GameEndOutcome.YOU_WIN_ON_TIME, GameEndOutcome.ABANDONED,
                GameEndOutcome.YOU_WIN_BY_OPPONENT_CONNECTIVITY_ISSUES -> grantBonusPacks(
                    state.rewardPacks + bonusPacks,
                    state.roomId
                )
                GameEndOutcome.YOU_LOSE, GameEndOutcome.YOU_LOSS_ON_TIME,
                GameEndOutcome.YOU_LOSE_BY_CONNECTIVITY_ISSUES -> grantBonusPacks(
                    bonusPacks,
                    state.roomId
                )
                GameEndOutcome.YOU_LOSE_BY_SURRENDER -> grantBonusPacks(
                    bonusPacks,
                    state.roomId
                )
                else -> {}
            }
            effectLiveData.value = OnlineGameEndViewEffect.Close
        }
    }

    private fun showRewardedAd() = launch {
        stateLiveData.requireValue().let { state ->
            val isLoss = state.gameEnding.isLoss
            // The start event is always logged, while the reward log and the claim happen only
            // when the offer is valid.
            trackEnergyAd(isLoss)
            if (isOfferValid("online_extra_gold")) {
                trackCoinsAd(isLoss)
                // The claim runs in its own coroutine and ends by emitting Close.
                claimReward(state.bonusPacks)
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones the screen's caller writes into the SavedStateHandle.
         * KEY_ELO_STATE supplies isEloProgressVisible.
         */
        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_GAME_ENDING = "key_game_ending"
        const val KEY_REWARD_PACKS = "key_reward_pack"
        const val KEY_BONUS_PACKS = "key_bonus_packs"
        const val KEY_ELO_STATE = "key_elo_unlocked"
    }
}
