/*
 * Runs the game-end popup. showResult turns GameEndData into a GameEndViewState kept in gameData,
 * then posts effects in sequence so the view plays the result, stars and entity-counter
 * animations, with suspending delays between counter steps. The playAgain, playNextLevel and
 * backMenu handlers post navigation effects. Master-level actions go through postEffect, which can
 * charge coins first. After the animations, purchase updates are collected so the isVip flag stays
 * current. playNextLevel reads the stored state, so showResult has to run first.
 */
package pl.garmerex.velreza.ui.gameend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ads.Advertisement
import app.analytics.GameEventLogger
import app.analytics.GameEventLogger.ItemType.LevelItem
import app.analytics.RemoteConfigManager
import app.analytics.ifValueSet
import app.analytics.requireValue
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.computerplayer.Player
import app.delegates.LevelRepository
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.gameend.GameEndViewState
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.GameOutcome.HUMAN_WIN
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.SoundPlayer
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.BackMenu
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.PlayAgain
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.PlayEntityCounterAnimation
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.PlayNextLevel
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.PlayResultAnimation
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.PlayStarsAnimation
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.SetupResultAnimation
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.ShowNoTreasureDialog
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect.ShowRenreVelDialog
import ui.gamestate.GameEndData

/**
 * Kotlin interface delegation forwards the members of OnlineMatchController, PurchaseStateProvider
 * and LevelRepository to the three injected objects.
 */
class GameEndViewModel(
    dispatcherProvider: DispatcherProvider,
    private val firebaseLogger: GameEventLogger,
    private val advertisement: Advertisement,
    private val soundPlayer: SoundPlayer,
    private val coinsDelegate: OnlineMatchController,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val gameLevelDelegate: LevelRepository
) : BaseViewModel(dispatcherProvider),
    OnlineMatchController by coinsDelegate,
    PurchaseStateProvider by userPurchasesDelegate,
    LevelRepository by gameLevelDelegate {

    /**
     * Holds the popup state. It is written only by showResult, which builds it, and by
     * copy-and-compare updates that change one field.
     */
    private val gameData = MutableLiveData<GameEndViewState>()
    val gameDataLive: LiveData<GameEndViewState> = gameData

    /**
     * Carries the commands the view acts on, such as animations, navigation and dialogs, apart
     * from the persistent state.
     */
    private val effects = SingleLiveEvent<GameEndViewEffect>()
    val effectsLive: LiveData<GameEndViewEffect> = effects

    init {
        // Logged once per ViewModel instance. It pairs with logGameEndPopupClose in onCleared.
        firebaseLogger.logGameEndPopupShow()
    }

    /**
     * The grandmaster level opens only with an active purchase. Otherwise the dialog effect is
     * posted and no navigation happens.
     */
    private fun showNextLevelOrVip(currentData: GameEndViewState) {
        if (hasActivePurchase()) {
            soundPlayer.stopSound()
            effects.value = PlayNextLevel(GRANDMASTER_LEVEL_TYPE)
        } else {
            effects.value = ShowRenreVelDialog
        }
    }

    /**
     * Spreads a share of STAR_ENTITY_ANIMATION_DURATION over leftEntities + 1 counter steps. For
     * example, 2 stars and 4 left entities give 1500 * 0.46 / 5 = 138 ms per step. With 0 stars
     * each step waits a fixed 100 ms. getValue throws for star counts outside 0..3.
     */
    private fun computeCounterDelay(currentData: GameEndViewState): Long =
        if (currentData.earnedStars == 0) {
            100L
        } else {
            (STAR_ENTITY_ANIMATION_DURATION * counterDelays.getValue(currentData.earnedStars) /
                    (currentData.leftEntities + 1)).toLong()
        }

    private fun scheduleDataRefresh(scope: CoroutineScope) {
        collectPurchaseUpdates(scope) {
            refreshGameData()
        }
    }

    /**
     * Against a human, the text names the winning colour. Against the computer it names the level,
     * and getValue throws for an opponent type missing from levelNames.
     */
    private fun playerName(winnerColor: Player.Color, opponentType: String): Int =
        if (opponentType == HUMAN_OPPONENT_TYPE) {
            if (winnerColor == Player.Color.WHITE) {
                R.string.player_white
            } else {
                R.string.player_black
            }
        } else {
            levelNames.getValue(opponentType)
        }

    private suspend fun playResultAnimation() {
        effects.value = PlayResultAnimation
    }

    /**
     * Posts the result and stars effects, shows the counter views, then steps the counter. The
     * state is written only if the copy differs, so an unchanged value is not emitted again.
     */
    private suspend fun handleAnimationsWithoutMaster(currentData: GameEndViewState) {
        effects.value = PlayResultAnimation
        effects.value = PlayStarsAnimation(starsByCounter.getValue(currentData.earnedStars))
        gameData.value?.let { current ->
            val updated = current.copy(entityCounterViewsVisible = true)
            if (updated != gameData.value) {
                gameData.value = updated
            }
        }
        val counterDelay = computeCounterDelay(currentData)
        // The range is inclusive, so leftEntities = 2 posts indices 0, 1 and 2. Each step is
        // followed by its delay.
        for (i in 0..currentData.leftEntities) {
            effects.value = PlayEntityCounterAnimation(i)
            delay(counterDelay)
        }
    }

    /**
     * Runs the same sequence as handleAnimationsWithoutMaster, step for step.
     */
    private suspend fun handleAnimationsWithMaster(currentData: GameEndViewState) {
        effects.value = PlayResultAnimation
        effects.value =
            PlayStarsAnimation(starsByCounter.getValue(currentData.earnedStars))
        gameData.value?.let { current ->
            val updated = current.copy(entityCounterViewsVisible = true)
            if (updated != gameData.value) {
                gameData.value = updated
            }
        }
        val counterDelay = computeCounterDelay(currentData)
        for (i in 0..currentData.leftEntities) {
            effects.value = PlayEntityCounterAnimation(i)
            delay(counterDelay)
        }
    }

    /**
     * Stops the sound and requests a consent info update before posting PlayAgain, the same order
     * backMenu uses.
     */
    private fun handleCommonLevelRestart() = launch {
        soundPlayer.stopSound()
        advertisement.requestConsentInfoUpdate()
        effects.value = PlayAgain
    }

    // A locked master level has to be paid for before the effect is posted
    private fun postEffect(currentData: GameEndViewState, effect: GameEndViewEffect) {
        // masterUnlocked comes from isPremium() in showResult. A premium user therefore skips the
        // coin check entirely.
        if (currentData.masterUnlocked) {
            effects.value = effect
        } else {
            // Only a locked master level reaches this check. If the cost is covered, it is
            // removed from the coins with a LevelItem for the current opponent type before the
            // effect is posted. Otherwise no effect is posted and the no-treasure dialog is shown instead.
            if (hasCoins(currentData.masterLevelCost)) {
                removeCoins(currentData.masterLevelCost, LevelItem(currentData.opponentType))
                effects.value = effect
            } else {
                showNoTreasureDialog()
            }
        }
    }

    /**
     * Checks run in order. A grandmaster target goes to the purchase gate first. Next, if the
     * state's showsLevelCost flag is set, the target is always the master level, whatever
     * nextOpponentType says, and it passes through the coin charge.
     */
    private fun handlePlayNextLevel(currentData: GameEndViewState, nextOpponentType: String) =
        launch {
            when {
                nextOpponentType == GRANDMASTER_LEVEL_TYPE -> showNextLevelOrVip(currentData)
                currentData.showsLevelCost -> postEffect(
                    currentData,
                    PlayNextLevel(MASTER_LEVEL_TYPE)
                )

                else -> {
                    soundPlayer.stopSound()
                    advertisement.requestConsentInfoUpdate()
                    effects.value = PlayNextLevel(nextOpponentType)
                }
            }
        }

    private fun showNoTreasureDialog() {
        effects.value = ShowNoTreasureDialog
    }

    fun playAgain() = launch {
        gameData.ifValueSet {
            // Replaying a master game goes through postEffect, so a locked master level is charged
            // again on each replay.
            if (it.opponentType == MASTER_LEVEL_TYPE) {
                postEffect(it, PlayAgain)
            } else {
                handleCommonLevelRestart()
            }
        }
    }

    fun playNextLevel() = launch {
        val currentData = gameData.requireValue()
        // The next opponent type is looked up from the current opponent type and rules type.
        val nextOpponentType = getLevelTitle(currentData.opponentType, currentData.rulesType)
        handlePlayNextLevel(currentData, nextOpponentType)
    }

    /**
     * Only isVip is recomputed. Nothing happens when there is no state yet or when the flag has
     * not changed.
     */
    fun refreshGameData() {
        gameData.value?.let { current ->
            val updated = current.copy(
                isVip = hasActivePurchase()
            )
            if (updated != gameData.value) {
                gameData.value = updated
            }
        }
    }

    fun showResult(gameEndData: GameEndData) = launch {
        // The animation resource is set up before the state is built, so the view can prepare it
        // early. getValue throws for an outcome that is missing from resultAnimationRaws.
        effects.value = SetupResultAnimation(resultAnimationRaws.getValue(gameEndData.gameResult))
        val rulesType = gameEndData.rulesType
        val opponentType = gameEndData.opponentType
        val title = winnerTitles.getValue(gameEndData.gameResult)
        val animationResult = resultAnimationRaws.getValue(gameEndData.gameResult)
        val secondPart = playerName(gameEndData.winnerColor, gameEndData.opponentType)
        val description = winnerDescriptions.getValue(gameEndData.gameResult)
        val entityDrawable = gameEndData.entityDrawableResId
        val stars = gameEndData.starsRewardNumber
        val leftEntities = gameEndData.leftEntities
        // Only a human win counts as a win here. A draw or an opponent win leaves isWinner false.
        val showCoinsAnimation = gameEndData.gameResult == HUMAN_WIN
        val unlocked = isPremium()
        // The cost is read from remote config each time a result is shown, then stored as an Int
        // in the state.
        val masterLevelCost = RemoteConfigManager.costMasterLevel
        val isNewLevelUnlocked = gameEndData.isNewLevelUnlocked
        val vip = hasActivePurchase()
        gameData.value = GameEndViewState(
            rulesType = rulesType,
            opponentType = opponentType,
            resultTitle = title,
            resultAnimationResId = animationResult,
            levelDescription = secondPart,
            resultDescription = description,
            entityDrawableResId = entityDrawable,
            entityCounterViewsVisible = false,
            earnedStars = stars,
            leftEntities = leftEntities,
            isWinner = showCoinsAnimation,
            masterUnlocked = unlocked,
            masterLevelCost = masterLevelCost.toInt(),
            isNewLevelUnlocked = isNewLevelUnlocked,
            isVip = vip
        )
        val currentData = gameData.requireValue()
        // Human-versus-human games play only the result animation, with no stars or counter. The
        // other branches suspend until every counter delay has passed.
        when (currentData.opponentType) {
            HUMAN_OPPONENT_TYPE -> playResultAnimation()
            MASTER_LEVEL_TYPE -> handleAnimationsWithMaster(gameData.requireValue())
            else -> handleAnimationsWithoutMaster(gameData.requireValue())
        }
        // Purchase updates start being collected only after the animations finish, within this
        // coroutine's scope.
        scheduleDataRefresh(this)
    }

    override fun onCleared() {
        // The close event is logged before the base class clears its resources.
        firebaseLogger.logGameEndPopupClose()
        super.onCleared()
    }

    fun backMenu() = launch {
        soundPlayer.stopSound()
        advertisement.requestConsentInfoUpdate()
        effects.value = BackMenu
    }

    private companion object {

        /**
         * Opponent-type strings that are compared with GameEndViewState.opponentType and with the
         * result of getLevelTitle.
         */
        const val GRANDMASTER_LEVEL_TYPE = "computer_grandmaster"
        const val MASTER_LEVEL_TYPE = "computer_master"
        const val HUMAN_OPPONENT_TYPE = "human"
        /**
         * The total time budget, in milliseconds, that counterDelays scales for the entity
         * counter.
         */
        const val STAR_ENTITY_ANIMATION_DURATION = 1500L
        val winnerTitles = mapOf(
            GameOutcome.OPPONENT_WIN to R.string.game_end_title_lose,
            HUMAN_WIN to R.string.game_end_title_win,
            GameOutcome.DRAW to R.string.game_end_title_draw
        )
        val winnerDescriptions = mapOf(
            GameOutcome.OPPONENT_WIN to R.string.game_end_description_lose,
            HUMAN_WIN to R.string.game_end_description_win,
            GameOutcome.DRAW to R.string.game_end_description_draw
        )
        val levelNames = mapOf(
            "computer_easy" to R.string.game_end_level_easy,
            "computer_medium" to R.string.game_end_level_medium,
            "computer_hard" to R.string.game_end_level_hard,
            "computer_expert" to R.string.game_end_level_expert,
            MASTER_LEVEL_TYPE to R.string.game_end_level_master,
            GRANDMASTER_LEVEL_TYPE to R.string.game_end_level_grandmaster
        )
        val resultAnimationRaws = mapOf(
            HUMAN_WIN to R.raw.game_result_win,
            GameOutcome.DRAW to R.raw.game_result_draw,
            GameOutcome.OPPONENT_WIN to R.raw.game_result_loss
        )
        /**
         * Maps the earned star count (0 to 3) to the value given to PlayStarsAnimation. For
         * example, 2 stars give 0.46f.
         */
        val starsByCounter = mapOf(
            0 to 0.1f,
            1 to 0.3f,
            2 to 0.46f,
            3 to 1f
        )
        /**
         * Maps the star count to the share of STAR_ENTITY_ANIMATION_DURATION spent on the counter.
         * For example, 3 stars give 1500 * 0.58 = 870 ms in total.
         */
        val counterDelays = mapOf(
            0 to 0.1f,
            1 to 0.3f,
            2 to 0.46f,
            3 to 0.58f
        )
    }
}
