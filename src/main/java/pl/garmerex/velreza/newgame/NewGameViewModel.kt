/*
 * Backs the new-game screen. In init it builds a NewGameViewState from the default rules, all
 * levels and the purchase status, then binds level, item and purchase callbacks that keep that
 * state current. Picking an opponent goes through playIfPossible and checkSaveAndStart: a saved
 * game resumes for free when its rules and opponent match, otherwise the level cost is charged or
 * a not-enough dialog is emitted. Rules types are cycled by index modulo the type count. Every
 * state update copies the current value and is skipped while no value exists yet.
 */
package pl.garmerex.velreza.newgame

import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.ifValueSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.NortaVexItemObserver
import app.delegates.LevelRepository
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.newgame.levels.Level
import pl.garmerex.velreza.save.GameSave
import purchases.UserStorage
import rewards.RewardPack
import rules.Rules
import rules.RulesRepository
import app.rules.RulesViewState

/**
 * The five interfaces are implemented by forwarding to the constructor delegates, so their members
 * are available unqualified here and to callers.
 */
class NewGameViewModel(
    dispatcherProvider: DispatcherProvider,
    private val rulesHandler: RulesRepository,
    private val firebaseLogger: GameEventLogger,
    private val userStorage: UserStorage,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val gameLevelDelegate: LevelRepository,
    private val rulesUpdateDelegate: NortaVexItemObserver
) : BaseViewModel(dispatcherProvider), MatchPresenceController by energyDelegate,
    OnlineMatchController by coinsDelegate, PurchaseStateProvider by userPurchasesDelegate,
    LevelRepository by gameLevelDelegate, NortaVexItemObserver by rulesUpdateDelegate {

    /**
     * Holds no value until the init coroutine sets it, so every update written as
     * mutableState.value?.copy does nothing before then.
     */
    private val mutableState: MutableLiveData<NewGameViewState> = MutableLiveData()
    val state: LiveData<NewGameViewState> = mutableState
    /**
     * One-shot effects such as dialogs, the tutorial and game starts are kept apart from the
     * persistent state.
     */
    private val effectEvents = SingleLiveEvent<NewGameViewEffect>()
    val effects: LiveData<NewGameViewEffect> = effectEvents

    init {
        // The callbacks are bound only after the first state is set, so each callback already has
        // a value to copy.
        launch {
            val rules = rulesHandler.createDefaultRules()
            mutableState.setValue(
                NewGameViewState(
                    rulesType = rules.rulesName,
                    rulesState = createGameSettings(rules),
                    levels = getAllLevels(),
                    isVip = hasActivePurchase()
                )
            )
            bindCallbacks(this)
            if (userStorage.isFirstGameEnabled()) {
                effectEvents.setValue(NewGameViewEffect.ShowCPUTutorial)
                firebaseLogger.logFirstCpuStep2()
            }
        }
    }

    /**
     * Returns true when the default rules are not changed from the rules parsed from the save's
     * FEN, so a save counts as resumable only under the current rules.
     */
    private fun isSaveRulesMissing(save: GameSave): Boolean {
        return !rulesHandler.createDefaultRules().isChangedFrom(
            rulesHandler.createRulesFromFen(
                save.fen
            )
        )
    }

    /**
     * Each callback copies the current state and sets it only if it differs, which avoids emitting
     * equal states again; observed items are reapplied through selectRules.
     */
    private fun bindCallbacks(scope: CoroutineScope) {
        collectLevelsUpdates(scope) { newLevels ->
            mutableState.value?.copy(levels = newLevels)?.takeIf { it != mutableState.value }
                ?.let { mutableState.setValue(it) }
        }
        observeItems(scope) { rules ->
            selectRules(rules)
        }
        collectPurchaseUpdates(scope) {
            mutableState.value?.copy(isVip = hasActivePurchase())?.takeIf { it != mutableState.value }?.let { mutableState.setValue(it) }
        }
    }

    /**
     * Arguments are positional: short-name resource, flag resource, capture type, and whether own
     * rules are active.
     */
    private fun createGameSettings(rules: Rules) =
        RulesViewState(
            rules.rulesName.let { rulesHandler.getRulesShortNameResId(it) },
            rules.rulesName.let { rulesHandler.getRulesFlagResId(it) },
            rules.captureType,
            rulesHandler.isOwnRules()
        )

    /**
     * A save is resumable only when it exists, has a FEN, was not against "human", and its rules
     * match the defaults.
     */
    private fun isSaveResumable(save: GameSave?) =
        save != null && save.fenPresent && save.opponentType != "human" && isSaveRulesMissing(save)

    private fun startUnlockedLevel(level: Level) {
        if (hasCoins(level.cost)) {
            startPaidLevel(level)
        } else {
            showNotEnoughTreasure()
        }
    }

    /**
     * The coins are removed before the StartGame effect is emitted.
     */
    private fun startPaidLevel(level: Level) {
        reserveLevelPrice(level)
        effectEvents.setValue(NewGameViewEffect.StartGame(level.opponentType, continueGame = false))
    }

    /**
     * Only reached after isSaveResumable, so the save is non-null here. The start is free only
     * when the saved game's opponent type equals the one requested.
     */
    private fun launchSavedGame(save: GameSave?, level: Level, opponentType: String) = launch {
        val savedLevel = getLevel((save ?: throw IllegalStateException("game save cannot be null here !!!")).opponentType)
        onLevelChosen(
            level = level,
            isLevelReloadWithSameRules = savedLevel.opponentType == opponentType
        )
    }

    /**
     * With no resumable save, the chosen level is started and paid for.
     */
    private fun checkSaveAndStart(level: Level, opponentType: String) {
        userStorage.loadGame().let { gameSave ->
            if (isSaveResumable(gameSave)) {
                launchSavedGame(gameSave, level, opponentType)
            } else {
                startUnlockedLevel(level)
            }
        }
    }

    private fun showNotEnoughTreasure() {
        effectEvents.setValue(
            NewGameViewEffect.ShowNotEnoughTreasureDialog(
                RewardPack.CoinsPack(RemoteConfigManager.coinsHugePack.toInt())
            )
        )
    }

    private fun emitLevelLocked() {
        effectEvents.setValue(NewGameViewEffect.LevelLocked)
    }

    /**
     * The cost is charged only when the balance covers level.cost; otherwise no coins are spent.
     */
    private fun startLevel(level: Level) {
        if (hasCoins(level.cost)) {
            reserveLevelPrice(level)
            effectEvents.setValue(NewGameViewEffect.StartGame(level.opponentType, continueGame = false))
        } else {
            showNotEnoughTreasure()
        }
    }

    private fun startFreeLevel(level: Level) {
        effectEvents.setValue(NewGameViewEffect.StartGame(level.opponentType, continueGame = true))
    }

    private fun reserveLevelPrice(level: Level) {
        // The spend is tagged with the level's opponent type as a level item.
        removeCoins(level.cost, GameEventLogger.ItemType.LevelItem(level.opponentType))
    }

    /**
     * When turning is forced, the capture type of the current rules type is applied; otherwise the
     * fixed value "3" is applied. rulesState is then rebuilt from the default rules.
     */
    fun refreshLastState(isTurningForced: Boolean) {
        ifValueSet(mutableState) {
            val rulesType = it.rulesType
            rulesHandler.setCaptureType(
                if (isTurningForced) {
                    rulesHandler.createRules2(rulesType).captureType.toString()
                } else {
                    "3"
                }
            )
            rulesHandler.createDefaultRules().let { rules ->
                mutableState.value?.copy(rulesState = createGameSettings(rules))
                    ?.takeIf { c -> c != mutableState.value }?.let { c -> mutableState.setValue(c) }
            }
        }
    }

    fun showRulesDescription() {
        effectEvents.setValue(
            NewGameViewEffect.ShowRulesDescription(
                rulesHandler.getCurrentRulesType2()
            )
        )
    }

    /**
     * True starts the level with continueGame = true and spends nothing. False charges level.cost or
     * shows the not-enough dialog.
     */
    fun onLevelChosen(level: Level, isLevelReloadWithSameRules: Boolean) {
        if (isLevelReloadWithSameRules) {
            startFreeLevel(level)
        } else {
            startLevel(level)
        }
    }

    /**
     * Grandmaster needs a purchase, unlocked levels go to the save check, and any other level
     * emits LevelLocked.
     */
    fun playIfPossible(opponentType: String) = launch {
        getLevel(opponentType).let { level ->
            when {
                // This check runs before unlocked, so the grandmaster level always needs an
                // active purchase, whatever its unlock state.
                level.opponentType == "computer_grandmaster" -> {
                    if (hasActivePurchase()) {
                        checkSaveAndStart(level, level.opponentType)
                    } else {
                        this@NewGameViewModel.effectEvents.setValue(NewGameViewEffect.ShowRenreVelDialog)
                    }
                }
                level.unlocked -> checkSaveAndStart(level, opponentType)
                else -> emitLevelLocked()
            }
        }
    }

    /**
     * Wraps forward: with 5 types, index 4 gives (4 + 1) % 5 = 0.
     */
    fun selectNextRules() {
        selectRulesAt(
            (rulesHandler.getRulesTypeIndex() + 1) %
                    rulesHandler.getRulesTypeCount()
        )
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so from index 0 with 5 types, (0 - 1) % 5 = -1,
     * and adding 5 gives 4.
     */
    fun selectPreviousRules() {
        rulesHandler.getRulesTypeCount().let {
            ((rulesHandler.getRulesTypeIndex() - 1) % it).let { index ->
                // wraps around to the last rules type
                selectRulesAt(if (index < 0) index + it else index)
            }
        }
    }

    private fun selectRulesAt(index: Int) {
        val rules = rulesHandler.loadRules(index)
        selectRules(rules)
    }

    /**
     * Starts a level collection that sets rulesType, rulesState and levels together whenever
     * levels arrive, so the chosen rules and their levels are shown in one state.
     */
    private fun selectRules(rules: Rules) = launch {
        collectLevelsUpdates(this) { newLevels ->
            mutableState.value?.copy(
                rulesType = rules.rulesName,
                rulesState = createGameSettings(rules),
                levels = newLevels
            )?.takeIf { it != mutableState.value }?.let { mutableState.setValue(it) }
        }
    }
}
