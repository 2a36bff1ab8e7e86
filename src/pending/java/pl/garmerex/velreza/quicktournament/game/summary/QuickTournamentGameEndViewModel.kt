/*
 * Drives the quick-tournament game-end screen. Its state flows out through stateLiveData and its
 * one-shot UI effects through effectsLiveData. On creation it resolves the game result from
 * navigation arguments, builds a GameEndState, starts the rewarded ad and queues point and ranking
 * animations. The ad reports load status back through updateLoadStatus, and the view then calls
 * onLoadStatusChanged, which on success may run the extra-points ranking-up sequence. Closing
 * applies the result to the bracket before emitting Close. The eventId field is set inside the
 * init coroutine, so any ranking call that reads it must run after that assignment.
 */
package pl.garmerex.velreza.quicktournament.game.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ag.RankingItemMapper
import dispatch.DispatcherProvider
import de.GameResult
import de.isWin
import fc.LoadStatus
import app.analytics.GameEventLogger as FirebaseLogger
import ki.requireArgument
import ki.requireValue
import kotlinx.coroutines.delay
import mh.SoundPlayer
import pl.garmerex.velreza.quicktournament.bracket.BracketOutcome
import pl.garmerex.velreza.quicktournament.bracket.TournamentBracketHelper
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import tc.RewardedAdDelegate
import tf.QuickTournamentDelegate
import tf.QuickTournamentEventDelegate
import tf.TournamentStage
import wf.GameEndState

/**
 * Ad, stage, tournament and event calls such as loadPlayer, getPlayerPosition and showRewardedAd
 * come from the delegates through Kotlin interface delegation.
 */
class QuickTournamentGameEndViewModel(
    private val soundPlayer: SoundPlayer,
    private val tournamentBracketHelper: TournamentBracketHelper,
    private val firebaseLogger: FirebaseLogger,
    private val rankingItemMapper: RankingItemMapper,
    quickTournamentEventDelegate: QuickTournamentEventDelegate,
    quickTournamentDelegate: QuickTournamentDelegate,
    tournamentStageDelegate: TournamentStage,
    rewardedAdDelegate: RewardedAdDelegate,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider),
    RewardedAdDelegate by rewardedAdDelegate,
    TournamentStage by tournamentStageDelegate,
    QuickTournamentDelegate by quickTournamentDelegate,
    QuickTournamentEventDelegate by quickTournamentEventDelegate {

    private val stateData = MutableLiveData<GameEndState>()
    val stateLiveData: LiveData<GameEndState> = stateData

    /**
     * Carries one-shot effects such as animations and Close, kept apart from the persistent screen
     * state.
     */
    private val effectsChannel = SingleLiveEvent<QuickTournamentGameEndViewEffect>()
    val effectsLiveData: LiveData<QuickTournamentGameEndViewEffect> = effectsChannel

    /**
     * Becomes an empty string when there is no current event; reading it before the init task
     * assigns it throws.
     */
    lateinit var eventId: String

    init {
        launchTask {
            eventId = getCurrentEvent()?.eventId.orEmpty()
            val result = resolveGameResult(savedStateHandle)
            // On a win, both myPosition and opponentPosition take the bracket winner position. On
            // a loss, myPosition is 0 and the opponent gets the loser position.
            val winnerPosition = currentBracket.winnerPosition
            val loserPosition = currentBracket.loserPosition
            stateData.value = GameEndState(
                roomId = savedStateHandle.requireArgument<String>(KEY_ROOM_ID),
                myPosition = if (result.isWin()) winnerPosition else 0,
                opponentPosition = if (result.isWin()) winnerPosition else loserPosition,
                result = result,
                loadStatus = loadStatus
            )
            // Ad load updates go to updateLoadStatus, which needs the state set just above or it
            // ignores them.
            launchRewardedAd(this) { updateLoadStatus(it) }
            showRewardedAd()
            effectsChannel.value = QuickTournamentGameEndViewEffect.PlayPointsAnimation
            effectsChannel.value = QuickTournamentGameEndViewEffect.PlayExtraPointsAnimation
            // The bracket winner position is passed as the rank used to find the opponent in
            // animateRankingUp.
            launchRankingAnimation(result, winnerPosition)
        }
    }

    /**
     * The sound player is released before the close effect is emitted.
     */
    fun releaseSoundAndClose() = launchTask {
        soundPlayer.release()
        emitCloseEffect()
    }

    fun onLoadStatusChanged() {
        // Returns early when no state exists yet. A load error retries showing the ad, and only a
        // successful load can grant extra points.
        when (stateData.value?.loadStatus ?: return) {
            LoadStatus.LOAD_ERROR -> showRewardedAd()
            LoadStatus.LOAD_SUCCESS -> launchExtraPointsCheck()
            LoadStatus.LOAD_STARTED, LoadStatus.UNKNOWN -> Unit
        }
    }

    /**
     * With no state, neither the bracket update nor Close happens. Otherwise the bracket records
     * Win or Loss before the view is told to close.
     */
    private fun emitCloseEffect() {
        val state = stateData.value ?: return
        tournamentBracketHelper.applyResult(
            if (state.result.isWin()) BracketOutcome.Win else BracketOutcome.Loss
        )
        effectsChannel.value = QuickTournamentGameEndViewEffect.Close
    }

    /**
     * The LiveData is written only when the status actually changes, so observers are not notified
     * again for an identical state.
     */
    private fun updateLoadStatus(loadStatus: LoadStatus) {
        val currentState = stateData.value ?: return
        val updatedState = currentState.copy(loadStatus = loadStatus)
        if (updatedState != stateData.value) {
            stateData.value = updatedState
        }
    }

    private fun launchExtraPointsCheck() = launchTask {
        firebaseLogger.trackExtraPointsCheck()
        // The ranking-up sequence runs only when the flag under EXTRA_POINTS_AD_KEY is enabled.
        if (isExtraPointsEnabled(EXTRA_POINTS_AD_KEY)) {
            runRankingUpSequence()
        }
    }

    private suspend fun runRankingUpSequence() {
        firebaseLogger.trackRankingUp()
        stateData.value?.let {
            // Adds the opponent position to my position and turns extra points off; for example, 3
            // and 5 give a myPosition of 8.
            val updatedState = it.copy(myPosition = it.myPosition + it.opponentPosition, isExtraPointsEnabled = false)
            if (updatedState != stateData.value) {
                stateData.value = updatedState
            }
        }
        val myPlayer = loadPlayer(eventId)
        // The initial position is read before refreshRanking and the target position after it, so
        // together they capture the move caused by the refresh.
        val myInitialPosition = getPlayerPosition(eventId)
        val myInitialRanking = rankingItemMapper.map(myPlayer, myInitialPosition)
        val opponent = getPlayerAtPosition(stateData.requireValue().opponentPosition, eventId)
        refreshRanking(eventId)
        val targetPosition = getPlayerPosition(eventId)
        val targetRanking = rankingItemMapper.map(opponent, targetPosition)
        delay(300L)
        effectsChannel.value = QuickTournamentGameEndViewEffect.PlayMyRankingPositionUp(
            myInitialRanking,
            targetRanking
        )

        // If the refresh left the rank unchanged, the sequence ends after the position-up effect.
        if (targetPosition == myInitialPosition) return

        delay(3000L)
        effectsChannel.value = QuickTournamentGameEndViewEffect.HideNearestOpponent

        // At rank 1 nobody is above, so the nearest-opponent slot is removed instead of refilled.
        if (targetPosition != 1) {
            showNearestOpponentAfterDelay(targetPosition, 500L)
        } else {
            delay(300L)
            effectsChannel.value = QuickTournamentGameEndViewEffect.RemoveNearestOpponent
        }
    }

    private fun launchRankingAnimation(
        gameResult: GameResult,
        myPosition: Int
    ) = launchTask {
        if (gameResult.isWin()) {
            animateRankingUp(myPosition)
        } else {
            animateRankingDown()
        }
    }

    private suspend fun animateRankingUp(myPosition: Int) {
        val selfRanking = loadPlayer(eventId)
        updateRankingPlayer(eventId, selfRanking)

        // Both positions here come from the same getPlayerPosition call, made after
        // updateRankingPlayer.
        val currentPosition = getPlayerPosition(eventId)
        val selfRankingItem = rankingItemMapper.map(selfRanking, currentPosition)

        val opponent = getPlayerAtPosition(myPosition, eventId)
        val opponentPosition = getPlayerPosition(eventId)
        val opponentRankingItem = rankingItemMapper.map(opponent, opponentPosition)

        delay(600L)
        effectsChannel.value =
            QuickTournamentGameEndViewEffect.ShowMyLastRankingPosition(selfRankingItem)
        delay(1000L)
        effectsChannel.value =
            QuickTournamentGameEndViewEffect.PlayMyRankingPositionUp(
                selfRankingItem,
                opponentRankingItem
            )

        // Rank 1 has no player above to show.
        if (opponentPosition == 1) return

        showNearestOpponentAfterDelay(opponentPosition, 3000L)
    }

    private suspend fun animateRankingDown() {
        val myPlayer = loadPlayer(eventId)
        // The rank is read before updateRankingPlayer and again afterwards to detect a drop; for
        // example, 4 then 6 plays a down animation ending at position 6.
        val myInitialPosition = getPlayerPosition(eventId)
        val myInitialRanking = rankingItemMapper.map(myPlayer, myInitialPosition)
        updateRankingPlayer(eventId, myPlayer)

        val myFinalPosition = getPlayerPosition(eventId)
        delay(600L)
        effectsChannel.value =
            QuickTournamentGameEndViewEffect.ShowMyLastRankingPosition(myInitialRanking)

        // When the rank did not change, only the last position is shown.
        if (myInitialPosition != myFinalPosition) {
            delay(1000L)
            val updatedMyRanking = myInitialRanking.copy(position = myFinalPosition)
            effectsChannel.value =
                QuickTournamentGameEndViewEffect.PlayMyRankingPositionDown(
                    myInitialRanking,
                    updatedMyRanking
                )
        }

        if (myFinalPosition == 1) return

        showNearestOpponentAfterDelay(myFinalPosition, 2000)
    }

    private suspend fun showNearestOpponentAfterDelay(
        myFinalPosition: Int,
        delayMillis: Long
    ) {
        // The player one place above sits at the zero-based index position minus 2; for example,
        // at rank 5 that is index 3, shown as position 4.
        val opponentIndex = myFinalPosition - 2
        val nearestOpponentPosition = myFinalPosition - 1

        val opponents = loadPlayers(eventId)
        // An empty player list shows nothing. Callers skip rank 1, which would give index -1.
        if (opponents.isEmpty()) {
            return
        }

        val nearestOpponent = opponents[opponentIndex]
        val opponentItem = rankingItemMapper.map(nearestOpponent, nearestOpponentPosition)

        delay(delayMillis)
        effectsChannel.value = QuickTournamentGameEndViewEffect.ShowNearestOpponent(opponentItem)
    }

    // Without confirmed readiness the game counts as lost on time; draws and abandoned games count as a win.
    private fun resolveGameResult(savedStateHandle: SavedStateHandle): GameResult =
        when {
            // The game-ending argument is read only when readiness was confirmed.
            !savedStateHandle.requireArgument<Boolean>(KEY_READINESS_CONFIRMED) -> GameResult.YOU_LOSS_ON_TIME
            else -> savedStateHandle.requireArgument<GameResult>(KEY_GAME_ENDING)
                .let { result ->
                    if (result == GameResult.DRAW || result == GameResult.ABANDONED) {
                        GameResult.YOU_WIN
                    } else {
                        result
                    }
                }
        }

    /**
     * Argument keys must match the ones the navigation source writes into the SavedStateHandle.
     */
    companion object {
        private const val KEY_ROOM_ID = "key_room_id"
        private const val KEY_GAME_ENDING = "key_game_ending"
        private const val KEY_READINESS_CONFIRMED = "key_readiness_confirmed"
        private const val EXTRA_POINTS_AD_KEY = "qt_extra_points"
    }
}
