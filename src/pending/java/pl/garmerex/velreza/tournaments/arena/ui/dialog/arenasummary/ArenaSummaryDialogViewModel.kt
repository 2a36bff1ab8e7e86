/*
 * ViewModel for the arena summary dialog shown after a game. On creation it fetches one tournament
 * update and builds a single ArenaSummaryUiState from that update and the saved-state arguments.
 * It then subscribes to progress, Elo, timer, arena-event and rewarded-ad streams. Each update
 * copies the current state and publishes it only when it differs. The tournamentState field is
 * shared by timerState, actionLabelRes and isTournamentActive, so it must be assigned before any
 * of them run. One-off navigation and animation signals go out through the separate effects
 * stream.
 */
package pl.garmerex.velreza.tournaments.arena.ui.dialog.arenasummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider
import gameresult.GameResult
import gameresult.isDraw
import gameresult.isLose
import gameresult.isWin
import arenadata.ArenaProgress
import networkresult.ClaimResult
import adload.LoadState
import elo.Elo
import summarystate.ArenaSummaryUiState
import app.analytics.GameEventLogger as FirebaseLogger
import core.getSavedValue
import core.observeValue
import app.analytics.requireValue
import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.network.data.ApplyRvBonusResponseEntity
import pl.garmerex.velreza.reward.RewardItem
import pl.garmerex.velreza.tournaments.arena.ui.common.ArenaTimerViewState
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import delegates.CoinsDelegate
import delegates.EnergyDelegate
import delegates.RewardedAdDelegate
import delegates.UserEloDelegate
import network.NetworkClient
import tournamentprogress.ArenaTournamentProgressDelegate
import timeformat.TimeFormatter
import tournamentstate.TournamentState
import eloui.EloChangeUi
import tournamentevents.ArenaTournamentEventDelegate

/**
 * Each delegated interface forwards its calls to the matching injected delegate, including
 * observe*, grantCoins, grantEnergy, showRewardedAd, isRewardAvailable and
 * updateTournamentProgress.
 */
class ArenaSummaryDialogViewModel(
    private val universalTimeFormatter: TimeFormatter,
    private val firebaseLogger: FirebaseLogger,
    private val networkClient: NetworkClient,
    savedState: SavedStateHandle,
    private val arenaTournamentProgressDelegate: ArenaTournamentProgressDelegate,
    private val userEloDelegate: UserEloDelegate,
    private val arenaTournamentEventDelegate: ArenaTournamentEventDelegate,
    private val energyDelegate: EnergyDelegate,
    private val coinsDelegate: CoinsDelegate,
    private val rewardedAdDelegate: RewardedAdDelegate,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(dispatcherProvider),
    ArenaTournamentProgressDelegate by arenaTournamentProgressDelegate,
    UserEloDelegate by userEloDelegate,
    ArenaTournamentEventDelegate by arenaTournamentEventDelegate,
    EnergyDelegate by energyDelegate,
    CoinsDelegate by coinsDelegate,
    RewardedAdDelegate by rewardedAdDelegate {

    private val mutableUiState = MutableLiveData<ArenaSummaryUiState>()
    val uiState: LiveData<ArenaSummaryUiState> = mutableUiState
    private val _effects = SingleLiveEvent<ArenaSummaryDialogViewEffect>()
    val effects: LiveData<ArenaSummaryDialogViewEffect> = _effects
    private val tournamentId: String = savedState.getSavedValue("key_tournament_id")
    private val gameId: String = savedState.getSavedValue("key_game_id")
    private val gameResult: GameResult = savedState.getSavedValue("key_game_ending")
    /**
     * Stays null until the first fetch completes. A null value counts as not Active, so the timer
     * shows Finished and isActive is false.
     */
    private var tournamentState: TournamentState? = null

    init {
        launchTask {
            val update = fetchTournamentUpdate(tournamentId)
            // Must be assigned before the state is built below, because timerState, actionLabelRes
            // and isTournamentActive all read this field.
            tournamentState = update.state()
            mutableUiState.value = ArenaSummaryUiState(
                resultTitleRes = resultTitleRes(),
                timer = timerState(update.timeLeft()),
                points = gameResult.points(),
                actionLabelRes = actionLabelRes(),
                rewardPacks = rewardPacks(savedState.getSavedValue("key_reward_packs")),
                loadState = rewardedAdState(),
                isActive = isTournamentActive(),
            )

            // Runs on every published state. Because the update helpers skip unchanged copies,
            // unrelated repeats do not re-trigger the animation effect.
            mutableUiState.observeValue {
                if (it.hasExtraPoints()) {
                    _effects.setValue(ArenaSummaryDialogViewEffect.PlayExtraPointAnimation)
                }
            }
            // Subscriptions start only after the first state exists. Until then the update helpers
            // would discard every event.
            observeTournament(this)
        }
    }

    /**
     * Rewards are granted before NextGame is emitted, so the grant calls are made before the
     * dialog moves on.
     */
    fun onNextGameClicked() = launchTask {
        playRewardSounds()
        _effects.setValue(ArenaSummaryDialogViewEffect.NextGame)
    }

    /**
     * Grants every Coins and Energy pack in the current state and skips other item kinds. It
     * returns without granting if no state exists yet or the packs are null. Since rewardPacks
     * yields an empty list for non-abandoned games, only abandoned games grant anything here.
     */
    private fun playRewardSounds() {
        val packs = mutableUiState.value?.rewardPacks ?: return

        packs.forEach { pack ->
            when (pack) {
                is RewardItem.Coins -> {
                    grantCoins(pack.amount(), FirebaseLogger.ItemSource.Arena.Default)
                }

                is RewardItem.Energy -> {
                    grantEnergy(pack.amount(), FirebaseLogger.ItemSource.Arena.Default)
                }

                else -> {}
            }
        }
    }

    private fun observeTournament(scope: CoroutineScope) {
        observeTournamentProgress(scope, tournamentId) { updateProgress(it) }
        observeEloChange(scope, gameId) { updateEloChange(it.oldElo(), it.newElo()) }
        observeTimer(scope, tournamentId) { updateTimer(it) }
        // Only the update's state is used. The second callback argument is ignored.
        observeArenaEvents(scope, tournamentId) { update, _ ->
            setTournamentState(update.state())
        }

        observeRewardedAdState(scope) { state ->
            updateLoadState(state)
        }
    }

    private fun updateProgress(progress: ArenaProgress) {
        val current = mutableUiState.value
        if (current != null) {
            val updated = current.copy(progress = progress)
            // Skips publishing when the copied state equals the current one, which avoids
            // redundant LiveData emissions and repeated observer callbacks.
            if (updated != mutableUiState.value) {
                mutableUiState.value = updated
            }
        }
    }

    private fun updateEloChange(before: Elo, after: Elo) {
        val current = mutableUiState.value
        if (current != null) {
            val updated = current.copy(elo = EloChangeUi(before.rating(), after.rating()))
            if (updated != mutableUiState.value) {
                mutableUiState.value = updated
            }
        }
    }

    private fun updateTimer(time: Long) {
        val current = mutableUiState.value
        if (current != null) {
            val updated = current.copy(timer = timerState(time))
            if (updated != mutableUiState.value) {
                mutableUiState.value = updated
            }
        }
    }

    private fun setTournamentState(state: TournamentState) {
        // The field is updated first, so the label and isActive recomputed below reflect the new
        // state.
        tournamentState = state
        val current = mutableUiState.value
        if (current != null) {
            val updated = current.copy(
                actionLabelRes = actionLabelRes(),
                isActive = isTournamentActive(),
            )
            if (updated != mutableUiState.value) {
                mutableUiState.value = updated
            }
        }
    }

    private fun updateLoadState(state: LoadState) {
        val current = mutableUiState.value
        if (current != null) {
            val updated = current.copy(loadState = state)
            if (updated != mutableUiState.value) {
                mutableUiState.value = updated
            }
        }
    }

    fun onLoadStateChanged() {
        // requireValue assumes the initial state has already been published. LOAD_ERROR triggers
        // showRewardedAd, LOAD_SUCCESS runs checkExtraPoints, and every other state does nothing.
        when (mutableUiState.requireValue.loadState) {
            LoadState.LOAD_ERROR -> {
                this.showRewardedAd()
            }

            LoadState.LOAD_SUCCESS -> {
                checkExtraPoints()
            }

            else -> {}
        }
    }

    private fun checkExtraPoints() = launchTask {
        // The check is logged every time. The shown event, the isActive reset and the network
        // request happen only when a reward is available for the arena placement.
        firebaseLogger.logExtraPointsChecked()
        if (isRewardAvailable(ADD_TO_TOURNAMENT_AD_PLACEMENT)) {
            firebaseLogger.logExtraPointsShown()
            resetState()
            loadRvBonus()
        }
    }

    private suspend fun loadRvBonus() {
        // A success applies the bonus, an error sets isActive false again, and any other result is
        // ignored.
        when (val response = networkClient.fetchRvBonus(tournamentId)) {
            is ClaimResult.SuccessResult -> applyBonus(response.value())
            is ClaimResult.ErrorResult -> resetState()
            else -> {}
        }
    }

    private suspend fun applyBonus(response: ApplyRvBonusResponseEntity) {
        // Builds progress from the current score and the current leaderboard position in the
        // server response, then hands it to the progress delegate for this tournament.
        val progress = ArenaProgress(
            points = response.tournamentProgress.score.currentValue,
            position = response.tournamentProgress.leaderBoardPosition.currentValue
        )

        updateTournamentProgress(tournamentId, progress)
        firebaseLogger.logRvBonusApplied()
    }

    private fun resetState() {
        val current = mutableUiState.value
        if (current != null) {
            // Only the isActive flag changes. The other fields keep their current values.
            val updated = current.copy(isActive = false)
            if (updated != mutableUiState.value) {
                mutableUiState.value = updated
            }
        }
    }

    private fun timerState(timeLeft: Long): ArenaTimerViewState {
        val state = tournamentState

        // Any state other than Active, including null, shows Finished. For example, an Active
        // tournament with timeLeft 0 is also Finished, while Active with 90000 shows the ends_in
        // prefix followed by the formatted time.
        return if (state != TournamentState.Active) {
            ArenaTimerViewState.Finished
        } else {
            if (timeLeft == 0L) {
                ArenaTimerViewState.Finished
            } else {
                ArenaTimerViewState.Countdown(
                    prefix = R.string.ends_in,
                    time = universalTimeFormatter.format(timeLeft)
                )
            }
        }
    }

    private fun resultTitleRes(): Int {
        return when {
            gameResult.isWin() -> R.string.game_end_title_win
            gameResult.isLose() -> R.string.game_end_title_lose
            gameResult.isDraw() -> R.string.game_end_title_draw
            else -> gameResult.titleRes()
        }
    }

    private fun actionLabelRes(): Int {
        return when {
            // ABANDONED is checked first, so an abandoned game shows the claim label even when the
            // tournament has ended.
            gameResult == GameResult.ABANDONED -> {
                R.string.action_claim
            }

            (tournamentState == TournamentState.Finished) ||
                    (tournamentState == TournamentState.Ended) -> {
                R.string.action_exit
            }

            else -> {
                // Covers Active and a null tournament state.
                R.string.action_next_game
            }
        }
    }

    // Reward packs are only shown for abandoned games
    private fun rewardPacks(packs: List<RewardItem>?): List<RewardItem>? {
        // A non-abandoned game returns an empty list rather than null. An abandoned game passes
        // the saved list through, which may itself be null.
        return if (gameResult != GameResult.ABANDONED) {
            emptyList()
        } else {
            packs
        }
    }

    private fun isTournamentActive(): Boolean {
        // Both conditions must hold. For example, an abandoned game in an Active tournament gives
        // false, and a finished game in an Ended tournament also gives false.
        return (gameResult != GameResult.ABANDONED) && (tournamentState == TournamentState.Active)
    }

    companion object {
        /**
         * Placement key passed to isRewardAvailable when deciding whether the extra-points bonus
         * can be offered.
         */
        private const val ADD_TO_TOURNAMENT_AD_PLACEMENT = "arena_extra_points"
    }
}
