/*
 * Builds the list of profile cards for the user screen and exposes it as LiveData, with one-shot
 * navigation events sent separately. Construction posts an empty state and subscribes to user
 * updates; each update starts loadUserStats, which shows progress, gathers the avatar card and
 * then either default cards (no stored online entries) or summed and per-rules statistics, and
 * finally posts the list. A generation counter shared between overlapping loads keeps only the
 * newest load's result.
 */
package pl.garmerex.velreza.ui.userprofile

import adapter.AdapterItem
import app.analytics.GameEventLogger
import app.analytics.requireBundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.blackbox.BlackBoxOnlineGameEntity
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.CounterController
import app.delegates.CurrencyBackend
import app.delegates.MoveHistoryStore
import app.delegates.UserDelegate
import dispatch.DispatcherProvider
import app.format.NumberFormatter
import online.welrolor.EloData
import profile.stats.OnlineRulesStatsItem
import profile.stats.ProfileAvatarStatsItem
import profile.stats.ProfileBasicStatsItem
import profile.stats.ProfileItemFactory
import profile.stats.ProfileRulesStatsItem
import rules.RulesRepository

/**
 * Calls such as getUserState, getAllItems, getUserElo, getStreak, getValue and collectUserUpdates
 * resolve through the four delegated interfaces, not through members of this class.
 */
class UserProfileViewModel(
    private val profileItemFactory: ProfileItemFactory,
    private val rulesHandler: RulesRepository,
    private val thousandSeparatorFormatter: NumberFormatter,
    private val savedStateHandle: SavedStateHandle,
    firebaseLogger: GameEventLogger,
    dispatcherProvider: DispatcherProvider,
    private val userDelegate: UserDelegate,
    private val userEloDelegate: MoveHistoryStore,
    private val blackBoxDelegate: CurrencyBackend,
    private val onlineWinDelegate: CounterController,
) : BaseViewModel(dispatcherProvider), UserDelegate by userDelegate,
    MoveHistoryStore by userEloDelegate,
    CurrencyBackend by blackBoxDelegate,
    CounterController by onlineWinDelegate {

    /**
     * Always non-null after init, since init writes the initial state first.
     */
    private val mutableState = MutableLiveData<UserProfileViewState>()
    val state: LiveData<UserProfileViewState> = mutableState
    val effects = SingleLiveEvent<UserProfileViewEffect>()
    /**
     * Counts started loads; only the load whose number still matches when it finishes may publish
     * its items.
     */
    private var loadGeneration = 0

    init {
        mutableState.value = UserProfileViewState(
            profileItems = emptyList(),
            progressVisible = false
        )
        // Started after the initial state is set, because loadUserStats copies the current state
        // and skips its updates while it is null.
        collectUpdates()
        firebaseLogger.logUserProfileShow()
    }

    private fun collectUpdates() = launchInScope {
        // The callback runs for every update emitted, so several loads can overlap.
        collectUserUpdates(this) { loadUserStats() }
    }

    /**
     * Used when there are no stored online entries; a missing EXTRA_SHOW_ONLINE_BUTTON key reads
     * as false through Bundle.getBoolean.
     */
    private fun createDefaultItems(): List<AdapterItem> {
        return listOf(
            profileItemFactory.createBasicStatsItem(),
            profileItemFactory.createNoRulesStatsItem(
                savedStateHandle.requireBundle().getBoolean(EXTRA_SHOW_ONLINE_BUTTON)
            )
        )
    }

    private suspend fun createStatsItems(rules: List<BlackBoxOnlineGameEntity>): List<AdapterItem> {
        val basicStatsItem = buildBasicStats(rules)
        // Suspends for the rating list that buildRulesStats matches against each entry.
        val eloValues = getUserElo()
        return listOf(basicStatsItem, buildRulesStats(rules, eloValues))
    }

    private suspend fun getProfileAvatarStatsItem(): ProfileAvatarStatsItem {
        val userState = getUserState()
        val goldNumber = getTotalCollectedGold()
        return profileItemFactory.createAvatarStatsItem(
            userState.avatar,
            userState.country,
            userState.uuid,
            userState.name,
            thousandSeparatorFormatter.format(goldNumber),
            userState.isVip
        )
    }

    private fun buildBasicStats(list: List<BlackBoxOnlineGameEntity>): ProfileBasicStatsItem {

        // Totals across all rules entries, e.g. entries with 3 and 5 games give 8 registered
        // games.
        val registeredOnlineGamesNumber = list.sumOf { it.gameCounter }
        val wonOnlineGamesNumber = list.sumOf { it.winCounter }
        // Taken from the CounterController delegate, separately from the per-entry win totals.
        val onlineWonGamesNumberCurrent = getValue()

        return profileItemFactory.createBasicStatsItem(
            registeredOnlineGamesNumber,
            wonOnlineGamesNumber,
            onlineWonGamesNumberCurrent
        )
    }

    private fun buildRulesStats(
        list: List<BlackBoxOnlineGameEntity>,
        eloValues: List<EloData>,
    ): ProfileRulesStatsItem {
        // Produces one row per stored entry, in the order getAllItems returned them.
        val items = list.map { item ->
            val flagResId = rulesHandler.getRulesFlagResId(item.rulesType)
            val textResId = rulesHandler.getRulesLongNameResId(item.rulesType)
            val gamesNumber = item.gameCounter
            val winNumber = item.winCounter
            // Null when no rating's settings key equals the entry's notation; the first match wins
            // if several do.
            val eloValue = eloValues.firstOrNull { it.rules.toSettingsKey() == item.rulesNotation }
            // Parses the stored notation again only to read its board size.
            val boardSize = rulesHandler.createRulesFromNotation(item.rulesNotation).boardSize
            OnlineRulesStatsItem(
                flagResId,
                textResId,
                boardSize,
                gamesNumber,
                winNumber,
                eloValue,
            )
        }
        return profileItemFactory.createRulesStatsItem(items)
    }

    private fun loadUserStats() = launchInScope {
        // Incrementing before any suspension marks this load as the newest.
        val generation = ++loadGeneration
        val onlineState = mutableState.value

        if (onlineState != null) {
            val progressState = onlineState.copy(progressVisible = true)
            // Data-class equality avoids posting an identical state and notifying observers for
            // nothing.
            if (progressState != mutableState.value) {
                mutableState.value = progressState
            }
        }

        val profileItems: ArrayList<AdapterItem> = ArrayList<AdapterItem>().apply {
            add(getProfileAvatarStatsItem())
            // Avatar card always comes first, whether or not entries exist.
            val rules = getAllItems()
            if (rules.isEmpty()) {
                addAll(createDefaultItems())
            } else {
                addAll(createStatsItems(rules))
            }
        }

        // Rereads the state after suspending, since a newer load may have changed it meanwhile.
        val currentState = mutableState.value
        // An older load finishing after a newer one has started is dropped, leaving progress shown
        // until the newer load publishes.
        if (currentState != null && generation == loadGeneration) {
            val loadedState = currentState.copy(
                profileItems = profileItems,
                progressVisible = false,
            )
            if (loadedState != mutableState.value) {
                mutableState.value = loadedState
            }
        }
    }

    fun openEditProfile() {
        // Sent through SingleLiveEvent so the navigation is a one-off event rather than part of
        // the persisted state.
        effects.value = UserProfileViewEffect.OpenEditProfile
    }

    fun openOnline() {
        effects.value = UserProfileViewEffect.OpenOnline
    }

    companion object {
        /**
         * Key read from the saved-state bundle to choose the no-rules card's button flag.
         */
        const val EXTRA_SHOW_ONLINE_BUTTON = "extra_show_online_button"
    }
}
