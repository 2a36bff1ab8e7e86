/*
 * Builds the quick-tournament screen state from player settings, the tournament event and fetched
 * room groups, and emits one-shot effects for navigation and dialogs. The init block publishes a
 * loading state, joins the event, fetches groups when a profile exists, and then subscribes to
 * player settings, refill time, tournament ticks and event info. Each callback goes through a
 * private handler that changes state only through updateState, so nothing is published until the
 * first state exists. Rooms and their rules are kept in two parallel lists, and the visible rooms
 * are the subset that matches the rule at rulesIndex. The delegated interfaces forward to the
 * injected delegates.
 */
package pl.garmerex.velreza.quicktournament

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.garmerex.velreza.online.network.data.OnlineGroup
import delegates.RefillingTicketsDelegate
import delegates.TicketsDelegate
import delegates.UserDelegate
import tournament.QuickTournamentDelegate
import tournament.QuickTournamentEventDelegate
import app.common.BaseViewModel
import app.common.Clock
import app.common.SingleLiveEvent
import app.analytics.GameEventLogger as FirebaseLogger
import common.arguments
import app.analytics.requireString
import app.analytics.requireValue
import network.NetworkMonitor
import network.ClaimResult
import api.ApiClient
import rules.RulesHandler
import rules.RulesItem
import rooms.Preferences
import rooms.QuickTournamentState
import rooms.RoomItem
import rooms.RoomItemMapper
import events.RankingSummary
import formatting.TimeFormatter
import dispatch.DispatcherProvider
import player.PlayerSettings
import toolbar.ToolbarData

/**
 * ViewModel driving the quick-tournament screen.
 *
 * State flows in as delegate callbacks and out to the view; one-off actions
 * (navigation, dialogs) are delivered via single-shot [effects].
 */
class QuickTournamentViewModel(
    private val firebaseLogger: FirebaseLogger,
    private val networkMonitor: NetworkMonitor,
    private val apiClient: ApiClient,
    private val rulesHandler: RulesHandler,
    private val roomItemMapper: RoomItemMapper,
    private val refillingTicketsClock: Clock,
    private val tournamentEventClock: Clock,
    private val timeFormatter: TimeFormatter,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    private val userDelegate: UserDelegate,
    private val ticketsDelegate: TicketsDelegate,
    private val refillingTicketsDelegate: RefillingTicketsDelegate,
    private val quickTournamentDelegate: QuickTournamentDelegate,
    private val quickTournamentEventDelegate: QuickTournamentEventDelegate,
) : BaseViewModel(dispatcherProvider),
    UserDelegate by userDelegate,
    TicketsDelegate by ticketsDelegate,
    RefillingTicketsDelegate by refillingTicketsDelegate,
    QuickTournamentDelegate by quickTournamentDelegate,
    QuickTournamentEventDelegate by quickTournamentEventDelegate {

    /**
     * Stays null until init sets the first value; updateState and the click handlers do nothing
     * while it is null.
     */
    private val mutableState = MutableLiveData<QuickTournamentState>()
    val state: LiveData<QuickTournamentState> = mutableState

    private val mutableEffects = SingleLiveEvent<QuickTournamentViewEffect>()
    val effects: LiveData<QuickTournamentViewEffect> = mutableEffects

    /**
     * Unfiltered rooms from the last non-empty load, whereas state.rooms holds only the rooms
     * whose rule type matches the selected rule.
     */
    private val rooms: MutableList<RoomItem> = mutableListOf()
    /**
     * Holds one entry per room, in room order, so the same rule can appear more than once;
     * rulesIndex and the next and previous handlers index into this list.
     */
    private val rules: MutableList<RulesItem> = mutableListOf()
    /**
     * Read once from the saved arguments and reused for joining, observing, level updates and
     * every effect that carries an event id.
     */
    private val eventId: String = savedStateHandle.arguments().requireString(KEY_EVENT_ID)

    init {
        // The initial state with isLoading true must be published first, because every later
        // updateState call needs an existing value to transform.
        launchIO {
            val playerSettings = userDelegate.getPlayerSettings()
            mutableState.value = QuickTournamentState(
                playerSettings = playerSettings,
                isLoading = true,
            )

            if (playerSettings.level.hasChanged) {
                mutableEffects.value = QuickTournamentViewEffect.PlayUserAvatarAnimation
            }

            // Runs before the first refresh and suspends until it finishes.
            joinEventIfNeeded()

            // Without a profile nothing is fetched and loading is cleared; applyTournamentState
            // starts the fetch later, once a profile appears while rooms are still empty.
            if (playerSettings.hasProfile) {
                refreshTournament()
            } else {
                updateState { it.copy(isLoading = false) }
            }

            // All four observers are started in this coroutine's scope, so they run only while
            // that scope is alive.
            userDelegate.observePlayerSettings(this) { applyTournamentState(it) }
            refillingTicketsDelegate.observeRefillTime(this) { onRefillTimeTick(it) }
            collectTournamentTime(this) { onTournamentTimeTick(it) }
            quickTournamentEventDelegate.observeEventInfo(this, eventId) { onEventInfoUpdated(it) }
        }
    }

    /** Applies [transform] to the current state and publishes the result only when it changed. */
    private inline fun updateState(transform: (QuickTournamentState) -> QuickTournamentState) {
        val currentState = mutableState.value ?: return
        val newState = transform(currentState)
        // Relies on the state's equality, so a transform that yields an equal state causes no new
        // emission.
        if (newState != mutableState.value) {
            mutableState.value = newState
        }
    }

    private fun collectTournamentTime(scope: CoroutineScope, onTick: (Long) -> Unit) {
        scope.launch(coroutineDispatcher()) {
            // Each tick value is treated as remaining seconds by onTournamentTimeTick.
            tournamentEventClock.ticks.collect { onTick(it) }
        }
    }

    private suspend fun joinEventIfNeeded() {
        // Joining is skipped once the event reports 100 or more groups; below that, joinEvent is
        // called each time the ViewModel initialises.
        if (quickTournamentDelegate.getGroups(eventId).size >= 100) {
            return
        }
        quickTournamentDelegate.joinEvent(eventId)
    }

    private fun onEventInfoUpdated(eventInfo: RankingSummary) {
        // Works on a copy of rooms; a finished event resets every room's progress to 0, and while
        // rooms is still empty updateRooms ignores the result.
        updateRooms(applyEventInfo(rooms.toList(), eventInfo))
    }

    private fun onRefillTimeTick(time: Long) {
        // One ticket is added only when the refill countdown reaches exactly 0.
        if (time == 0L) {
            ticketsDelegate.addTickets(1, FirebaseLogger.ItemSource.RefillTimer)
        }
    }

    private fun onTournamentTimeTick(seconds: Long) {
        val remainingTime = timeFormatter.format(seconds)
        updateState { it.copy(remainingTime = remainingTime) }

        // Every non-positive tick emits the dialog effect again, not just the first one.
        if (seconds <= 0L) {
            mutableEffects.value = QuickTournamentViewEffect.ShowTournamentOverDialog(eventId)
        }
    }

    private fun applyTournamentState(playerSettings: PlayerSettings) {
        // Covers a profile created after the screen opened: the fetch that init skipped happens
        // here.
        if (playerSettings.hasProfile && mutableState.requireValue().rooms.isEmpty()) {
            refreshTournament()
        }

        updateState { it.copy(playerSettings = playerSettings) }
        if (playerSettings.level.hasChanged) {
            mutableEffects.value = QuickTournamentViewEffect.PlayUserAvatarAnimation
        }

        // Pushes the level to the tournament for every settings emission, including ones where the
        // level is unchanged.
        launchIO {
            quickTournamentDelegate.updateLevel(
                playerSettings.level.value,
                eventId,
            )
        }
    }

    private fun resetProgress(items: List<RoomItem>): List<RoomItem> =
        items.map { it.copy(progress = 0) }

    private fun applyEventInfo(items: List<RoomItem>, eventInfo: RankingSummary): List<RoomItem> =
        if (eventInfo.isFinished) resetProgress(items) else items

    private fun updateRooms(items: List<RoomItem>) {
        // An empty list leaves the previous rooms, rules and state untouched.
        if (items.isEmpty()) {
            return
        }
        rooms.apply {
            clear()
            addAll(items)
        }
        rules.apply {
            clear()
            addAll(elements = items.map { it.rules })
        }
        // Reads `rulesIndex` from the current state against the rebuilt list, falling back to the
        // first entry when it no longer fits.
        val index = mutableState.requireValue().rulesIndex.takeIf { it in rules.indices } ?: 0
        // For example, with 3 rules and a stored rulesIndex of 5, index falls back to 0 and the
        // first rule is shown.
        val rule = rules[index]
        updateState { state ->
            state.copy(
                rooms = items.filter { it.rules.type == rule.type },
                rulesIndex = index,
                toolbar = ToolbarData(
                    rulesHandler.nameRes(rule.name),
                    rulesHandler.flagRes(rule.name),
                    rule.boardSize,
                ),
            )
        }
    }

    private fun loadGroups(groups: List<OnlineGroup>): Job = launchIO {
        val eventInfo = quickTournamentEventDelegate.getEventInfo(eventId)
        val groupCount = quickTournamentDelegate.getGroups(eventId).size
        // Sorting on a Boolean in descending order puts rooms whose rules name equals the saved
        // selection first; the sort is stable, so the rest keep the mapper's order.
        val items = groups
            .map { roomItemMapper.map(it, eventInfo, groupCount) }
            .sortedByDescending { it.rules.name == rulesHandler.selectedRulesName() }
        updateRooms(items)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleNetworkResult(result: ClaimResult) {
        when (result) {
            is ClaimResult.SuccessResult<*> -> {
                // The cast is unchecked, so a payload that is not a list of OnlineGroup fails only
                // when loadGroups maps it.
                loadGroups(result.data as List<OnlineGroup>)
            }

            is ClaimResult.ErrorResult -> {
                updateState { it.copy(hasError = true) }
                // The error code picks the effect through toErrorEffect.
                mutableEffects.value = result.error.code.toErrorEffect()
            }
        }
    }

    private fun Int.toErrorEffect(): QuickTournamentViewEffect = when (this) {
        // Codes 100 and 104 get dedicated effects; any other code is passed on inside
        // ShowErrorCode.
        100 -> QuickTournamentViewEffect.ShowGameUpdateRequired
        104 -> QuickTournamentViewEffect.ShowErrorNoInternetConnection
        else -> QuickTournamentViewEffect.ShowErrorCode(this)
    }

    fun refreshTournament(): Job = launchIO {
        // Clears an earlier error before each attempt.
        updateState { it.copy(isLoading = true, hasError = false) }
        val result = apiClient.fetchOnlineGroups(
            arrayOf(TOURNAMENT_SEASONAL_ID),
        )
        // Loading ends before the groups are mapped, so the rooms appear later, when the separate
        // loadGroups job calls updateRooms.
        updateState { it.copy(isLoading = false) }
        handleNetworkResult(result)
    }

    fun onRoomClicked(room: RoomItem) {
        // The connectivity check comes first, so an offline player sees the no-internet dialog
        // whether or not they have tickets.
        if (!networkMonitor.isConnected()) {
            mutableEffects.value = QuickTournamentViewEffect.ShowNoInternetDialog
            return
        }

        // Uses the room's ticket count with the delegated hasTickets; when it returns false, the
        // tickets offer is shown instead of the bracket.
        if (hasTickets(room.tickets)) {
            firebaseLogger.logTournamentRoomOpened()

            // The current player settings are bundled with the room's data into the Preferences
            // passed to the bracket screen.
            val playerSettings = mutableState.requireValue().playerSettings

            mutableEffects.value = QuickTournamentViewEffect.OpenTournamentBracket(
                eventId,
                Preferences(
                    playerSettings,
                    room.id,
                    room.name,
                    room.config,
                    room.rules,
                    room.tickets,
                ),
            )
        } else {
            mutableEffects.value = QuickTournamentViewEffect.ShowTicketsOffer
        }
    }

    fun onRankingClicked() {
        mutableEffects.value = QuickTournamentViewEffect.OpenRanking(eventId)
    }

    fun onRewardListClicked() {
        mutableEffects.value = QuickTournamentViewEffect.OpenRewardList(eventId)
    }

    fun onProfileClicked() {
        val currentState = mutableState.value ?: return
        when {
            // A player without a profile is sent to profile setup; everyone else opens their
            // profile.
            currentState.playerSettings.hasProfile.not() -> {
                mutableEffects.value = QuickTournamentViewEffect.OpenProfileSetup
            }

            else -> {
                mutableEffects.value = QuickTournamentViewEffect.OpenUserProfile
            }
        }
    }

    fun onRulesClicked() {
        val currentState = mutableState.value ?: return
        // Guards the indexing below while no rooms have been loaded.
        if (rules.isEmpty()) {
            return
        }
        mutableEffects.value = QuickTournamentViewEffect.ShowRulesDescription(
            rules[currentState.rulesIndex].name,
        )
    }

    fun onNextRuleClicked() {
        val currentState = mutableState.value ?: return

        if (rules.isEmpty()) {
            return
        }

        // Wraps forward: with 3 rules, index 2 goes to 0.
        val index = (currentState.rulesIndex + 1) % rules.size
        val rule = rules[index]
        // Saving the rule name makes the next loadGroups sort this rule's rooms first.
        rulesHandler.saveRules(rule.name)
        updateState { state ->
            state.copy(
                rooms = rooms.filter { it.rules.type == rule.type },
                rulesIndex = index,
                toolbar = ToolbarData(
                    rulesHandler.nameRes(rule.name),
                    rulesHandler.flagRes(rule.name),
                    rule.boardSize,
                ),
            )
        }
    }

    fun onPreviousRuleClicked() {
        val currentState = mutableState.value ?: return

        if (rules.isEmpty()) {
            return
        }

        // Kotlin's % keeps the sign of the dividend: at index 0 with 4 rules, -1 % 4 is -1, which
        // the branch below turns into 3.
        val index = (currentState.rulesIndex - 1) % rules.size
        val finalIndex = when {
            index < 0 -> {
                rules.size + index
            }

            else -> {
                index
            }
        }
        val rule = rules[finalIndex]
        rulesHandler.saveRules(rule.name)
        updateState { state ->
            state.copy(
                rooms = rooms.filter { it.rules.type == rule.type },
                rulesIndex = finalIndex,
                toolbar = ToolbarData(
                    rulesHandler.nameRes(rule.name),
                    rulesHandler.flagRes(rule.name),
                    rule.boardSize,
                ),
            )
        }
    }

    companion object {
        /**
         * Saved-state key under which the event id is read.
         */
        private const val KEY_EVENT_ID = "key_event_id"
        /**
         * Sent as the only id in the fetchOnlineGroups request.
         */
        private const val TOURNAMENT_SEASONAL_ID = 2
    }

    /** Stops the refilling-tickets clock when the ViewModel is cleared. */
    override fun onCleared() {
        super.onCleared()
        refillingTicketsClock.stop()
    }
}
