/*
 * Shows the personal arena prizes passed in through saved state and lets the player claim them. On
 * creation it publishes point and coin labels, the prize effects and a claim button that is not
 * loading, then logs that the screen was shown. Claiming sets the button to loading and sends the
 * claim items to the network client. If the request fails, the button goes back to idle. If it
 * succeeds, each effect is applied, the tournament is marked as claimed, and after one second the
 * exit is logged and an Exit effect is emitted. The coin, energy and arena-event operations come
 * from the constructor delegates.
 */
package pl.garmerex.velreza.tournaments.arena.ui.dialog.arenapersonalrewards

import arenadata.ArenaPersonalPrize
import arenadata.ArenaPersonalPrizes
import arenadata.ArenaPrizeEffect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider
import personalrewards.ArenaPersonalRewardsState
import storage.UserStorage
import app.analytics.GameEventLogger as FirebaseLogger
import common.savedStateValue
import kotlinx.coroutines.delay
import buttons.ButtonState
import pl.garmerex.velreza.R
import app.common.BaseViewModel
import app.common.ResourceProvider
import app.common.SingleLiveEvent
import delegates.CoinsDelegate
import delegates.EnergyDelegate
import network.NetworkClient
import arenaevents.ArenaEventDelegate

class ArenaPersonalRewardsViewModel(
    private val networkClient: NetworkClient,
    private val resourcesResolver: ResourceProvider,
    private val userStorage: UserStorage,
    private val firebaseLogger: FirebaseLogger,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    coinsDelegate: CoinsDelegate,
    energyDelegate: EnergyDelegate,
    arenaEventDelegate: ArenaEventDelegate
) : BaseViewModel(
    dispatcherProvider
), ArenaEventDelegate by arenaEventDelegate, CoinsDelegate by coinsDelegate, EnergyDelegate by energyDelegate {

    private val _rewards = MutableLiveData<ArenaPersonalRewardsState>()
    val rewards: LiveData<ArenaPersonalRewardsState> = _rewards

    private val _effects = SingleLiveEvent<ArenaPersonalRewardsViewEffect>()
    val effects: LiveData<ArenaPersonalRewardsViewEffect> = _effects

    /**
     * This is read once at construction, and it supplies all the labels, the claim request, the
     * applied effects and the tournament id.
     */
    private val prizes = savedStateHandle.savedStateValue<ArenaPersonalPrizes>(EXTRA_REWARDS_PRIZES)

    init {
        launch {
            _rewards.value = ArenaPersonalRewardsState(
                ptsLabel = formatPointsLabel(prizes.prize),
                coinsLabel = formatCoinsLabel(prizes.prize),
                rewards = prizes.effects,
                button = ButtonState(R.string.action_claim, 0, 0, false)
            )
            firebaseLogger.logRewardsShown() // Log when the screen is displayed
        }
    }

    private fun setClaimLoading() {
        setClaimLoading(true)
    }

    private fun setClaimIdle() {
        setClaimLoading(false)
    }

    /**
     * This does nothing before the initial state exists, and it changes only the button's loading
     * flag. A new state is published only when the flag actually differs.
     */
    private fun setClaimLoading(isLoading: Boolean) {
        val currentState = _rewards.value ?: return
        val newState = currentState.copy(button = currentState.button.copy(isLoading = isLoading))
        if (newState != _rewards.value) {
            _rewards.value = newState
        }
    }

    fun onClaimClicked() {
        launch {
            setClaimLoading()
            val result = networkClient.claimPrizes(prizes.claimItems)
            // On failure, no effects are applied and the button returns to idle so the player can
            // press claim again.
            if (!result.isSuccess) {
                setClaimIdle()
                return@launch
            }

            // Rewards are granted only after the server accepts the claim. The screen then stays
            // for 1000 ms, with the button still loading, before it exits.
            applyEffects(prizes.effects)
            markPersonalRewardsClaimed(prizes.tournamentId)
            delay(1000)
            exitAfterLog()
        }
    }

    private fun applyEffects(effects: List<ArenaPrizeEffect>) {
        // NoEffect is skipped. Energy and coin rewards are credited with the arena personal
        // rewards source, and SaveTournamentKey stores the id in user storage.
        for (effect in effects) {
            when (effect) {
                ArenaPrizeEffect.NoEffect -> {
                    // no-op
                }

                is ArenaPrizeEffect.EnergyReward -> addEnergy(effect.amount, FirebaseLogger.ItemSource.Reward.ARENA_PERSONAL_REWARDS)
                is ArenaPrizeEffect.CoinsReward -> addCoins(effect.amount, FirebaseLogger.ItemSource.Reward.ARENA_PERSONAL_REWARDS)
                is ArenaPrizeEffect.SaveTournamentKey -> userStorage.saveTournamentKey(effect.tournamentId)
            }
        }
    }

    fun onCloseClicked() {
        // Closing skips the exit log, which only the successful claim path writes.
        exit()
    }

    private fun exitAfterLog() {
        firebaseLogger.logExit()
        exit()
    }

    private fun exit() {
        _effects.value = ArenaPersonalRewardsViewEffect.Exit
    }

    private fun formatCoinsLabel(prize: ArenaPersonalPrize): String {
        // A value of -1 means there are no coins and shows as "0"; any other value, such as 250,
        // shows as "250".
        return if (prize.coins == CELL_COINS_NONE) {
            "0"
        } else {
            prize.coins.toString()
        }
    }

    private fun formatPointsLabel(prize: ArenaPersonalPrize): String {
        // A value of -1 shows the "___" placeholder; otherwise the points are passed to the
        // hash_points string resource.
        return if (prize.points == CELL_POINTS_NONE) {
            "___"
        } else {
            resourcesResolver.getString(R.string.hash_points, prize.points)
        }
    }

    private companion object {
        const val EXTRA_REWARDS_PRIZES = "extra_arena_personal_prizes"
        /**
         * Both sentinels are -1 and are compared against the raw prize fields.
         */
        const val CELL_COINS_NONE = -1
        const val CELL_POINTS_NONE = -1
    }
}
