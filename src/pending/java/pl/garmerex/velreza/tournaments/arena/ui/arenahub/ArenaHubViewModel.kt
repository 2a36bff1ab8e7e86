/*
 * Drives the arena tournament hub screen. It builds one ArenaHubViewState from the tournament and
 * the player's participation properties and publishes it through rankingState. Navigation, error
 * and animation signals go separately through the effects SingleLiveEvent. Init loads the data,
 * publishes the first state, then starts observers for remaining time, tournament changes, player
 * changes and the arena's end. Those observers, like most helpers, copy the current state and
 * replace it only when the copy differs. The public onActionClicked routes on the current status
 * to joining, playing, claiming rewards, showing the ranking or exiting.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenahub

import ah.ArenaPersonalPrizes
import ah.Fee
import ah.FeeType
import ah.TournamentProperties
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider
import ce.OpenGameRequest
import ch.ArenaHubViewState
import ee.LiveStreamScheduleDelegate
import network.NetworkMonitor
import he.GameMode
import he.Player
import he.TimeControl
import app.analytics.GameEventLogger as FirebaseLogger
import ki.asBundle
import ki.requireString
import ki.requireValue
import ki.withValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mi.ActionButtonState
import pg.RulesHandler
import pl.garmerex.velreza.R
import pl.garmerex.velreza.reward.Reward
import pl.garmerex.velreza.tournaments.arena.ui.common.ArenaTimerViewState
import app.common.BaseViewModel
import app.common.ResourceProvider
import app.common.SingleLiveEvent
import tc.CoinsDelegate
import tc.EnergyDelegate
import tc.UserDelegate
import te.NetworkClient
import ue.ArenaFinished
import ug.ArenaTournament
import ug.ArenaTournamentProgressDelegate
import vc.TimeFormatter
import vg.ArenaStatus
import yg.ArenaEventDelegate

/**
 * Through Kotlin interface delegation, every member of the six delegate interfaces is exposed on
 * this ViewModel and forwarded to the injected instance, so calls like getTournament, getFees,
 * coins and spendCoins resolve there or in BaseViewModel.
 */
class ArenaHubViewModel(
    private val resourcesResolver: ResourceProvider,
    private val networkMonitor: NetworkMonitor,
    private val networkClient: NetworkClient,
    private val rulesHandler: RulesHandler,
    private val firebaseLogger: FirebaseLogger,
    private val universalTimeFormatter: TimeFormatter,
    savedStateHandle: SavedStateHandle,
    private val arenaTournamentEventDelegate: ArenaEventDelegate,
    private val arenaTournamentProgressDelegate: ArenaTournamentProgressDelegate,
    private val coinsDelegate: CoinsDelegate,
    private val energyDelegate: EnergyDelegate,
    private val userDelegate: UserDelegate,
    private val liveStreamScheduleDelegate: LiveStreamScheduleDelegate,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider),
    ArenaEventDelegate by arenaTournamentEventDelegate,
    ArenaTournamentProgressDelegate by arenaTournamentProgressDelegate,
    CoinsDelegate by coinsDelegate,
    EnergyDelegate by energyDelegate,
    UserDelegate by userDelegate,
    LiveStreamScheduleDelegate by liveStreamScheduleDelegate {

    /**
     * Stays null until the init coroutine publishes the first state; the copy-and-compare helpers
     * below do nothing while it is null, and callers of requireValue assume it is already set.
     */
    private val rankingState = MutableLiveData<ArenaHubViewState>()
    val rankingStateLive: LiveData<ArenaHubViewState> = rankingState

    /**
     * Carries one-off signals such as navigation, error notices and the avatar animation, kept
     * apart from the persistent screen state.
     */
    private val effects = SingleLiveEvent<ArenaHubViewEffect>()
    val effectsLive: LiveData<ArenaHubViewEffect> = effects

    /**
     * Both values come from the navigation arguments; the end time is never used for timers here
     * and is only passed along in ShowArenaRanking effects.
     */
    private val tournamentId = savedStateHandle.asBundle().requireString("key_tournament_id")
    private val tournamentEndTime = savedStateHandle.asBundle().getLong("key_tournament_end_time")

    init {
        launch {
            // Each coroutineScope suspends until its async body finishes, so the tournament is
            // fetched completely before the properties request starts, and the awaits below return
            // at once.
            val tournamentDeferred = coroutineScope { async { getTournament(tournamentId) } }
            val propertiesDeferred = coroutineScope { async { getProperties(tournamentId) } }
            val tournament = tournamentDeferred.await()
            val properties = propertiesDeferred.await()
            // Rules name and icon are resolved only here; later status updates copy the state and
            // keep these values.
            val rulesNameRes = rulesHandler.getRulesNameRes(tournament.rulesId)
            val rulesIconRes = rulesHandler.getRulesIconRes(tournament.rulesId)
            val leaveAllowed = isLeaveAllowed(tournament, properties)
            val player = getPlayer()
            // This effect is emitted before the first state is assigned, so the view can receive
            // the animation signal while no state has been published yet.
            if (player.avatar.isAnimationPending) {
                effects.value = ArenaHubViewEffect.PlayUserAvatarAnimation
            }
            // Arguments are positional and must follow the ArenaHubViewState constructor order;
            // the timer starts from the tournament's remainingTime and the button from the fees
            // loaded for its status.
            rankingState.value = ArenaHubViewState(
                player,
                tournament.status,
                formatPlayersNumber(tournament.playersCount),
                leaveAllowed,
                createActionButtonState(tournament, properties),
                rulesNameRes,
                rulesIconRes,
                buildTimerState(tournament.remainingTime, tournament.status),
                isActionVisible(tournament, properties),
                getLiveStream()
            )
            // Observers start only after the first state exists, so their update helpers find a
            // non-null state; they run as children of this init coroutine's scope.
            observeEvents(this)
            logHubOpened(tournament)
            syncEvents()
        }
    }

    /**
     * Unlike showRankingIfNotFinished, this path also logs the ranking-opened analytics event
     * before emitting the same effect.
     */
    private fun showArenaRanking(tournamentId: String) {
        firebaseLogger.logArenaRankingOpened()
        effects.value = ArenaHubViewEffect.ShowArenaRanking(
            tournamentId,
            tournamentEndTime
        )
    }

    private fun showArenaRewards(tournamentId: String) {
        effects.value = ArenaHubViewEffect.ShowArenaRewards(tournamentId)
    }

    private fun showPlayerProfile() {
        effects.value = ArenaHubViewEffect.OpenPlayerProfile
    }

    private fun openOnlineRoomMatching(openGameRequest: OpenGameRequest) {
        effects.value = ArenaHubViewEffect.OpenArenaOnlineRoomMatching(
            openGameRequest,
            tournamentId
        )
    }

    fun showRankingAction() {
        showArenaRanking(tournamentId)
    }

    fun showRewardsAction() {
        showArenaRewards(tournamentId)
    }

    /**
     * Leaving is offered only before the arena starts and only to a player who has joined; every
     * other combination yields false.
     */
    private fun isLeaveAllowed(tournament: ArenaTournament, properties: TournamentProperties): Boolean {
        return tournament.status == ArenaStatus.Upcoming && properties.isJoined
    }

    /**
     * Does nothing when the current state has no live stream; otherwise emits that stream's URL
     * for the view to open.
     */
    fun openTournamentUrl() {
        val liveStream = rankingState.requireValue().liveStream
        if (liveStream != null) {
            effects.value = ArenaHubViewEffect.OpenUrl(liveStream.url)
        }
    }

    fun openPlayerProfile() {
        showPlayerProfile()
    }

    /**
     * Triggered by the end observer; when the state already shows Closed, no ranking is pushed.
     */
    private fun showRankingIfNotFinished() {
        if (rankingState.requireValue().status != ArenaStatus.Closed) {
            effects.value = ArenaHubViewEffect.ShowArenaRanking(
                tournamentId,
                tournamentEndTime
            )
        }
    }

    /**
     * Shared pattern: copy the state with only the button's isLoading changed and assign it only
     * when it differs, so observers are not notified for an unchanged state.
     */
    private fun clearLoading() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = false))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
    }

    /**
     * Turns the button spinner on while a reward claim runs.
     */
    private fun showLoadingState() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = true))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
    }

    /**
     * Sets the same isLoading flag as showLoadingState, for the join flow.
     */
    private fun showJoiningState() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = true))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
    }

    /**
     * Only clears the loading flag; used when the prize request returns null, so no rewards effect
     * is sent.
     */
    private fun hidePersonalRewards() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = false))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
    }

    private fun emitExit() {
        effects.value = ArenaHubViewEffect.Exit
    }

    /**
     * Loading is cleared before the effect is sent, so the button stops spinning when the
     * no-internet notice appears; the same order holds for the other emit helpers below.
     */
    private fun emitInternetNotAvailable() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = false))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
        effects.value = ArenaHubViewEffect.InternetNotAvailable
    }

    private fun emitNotEnoughEnergy() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = false))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
        effects.value = ArenaHubViewEffect.NotEnoughEnergy
    }

    private fun emitNotEnoughGold() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = false))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
        effects.value = ArenaHubViewEffect.NotEnoughGold
    }

    private fun showPersonalRewards(personalRewards: ArenaPersonalPrizes) {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = false))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
        effects.value = ArenaHubViewEffect.ShowArenaPersonalRewards(personalRewards)
    }

    /**
     * After clearing loading, a generic joined event is logged plus a status-specific one; for
     * Finished or Closed only the generic event is logged.
     */
    private fun onJoined() {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(actionButton = state.actionButton.copy(isLoading = false))
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
        firebaseLogger.logArenaJoined()
        when (rankingState.requireValue().status) {
            ArenaStatus.Ongoing -> firebaseLogger.logArenaJoinedOngoing()
            ArenaStatus.Upcoming -> firebaseLogger.logArenaJoinedUpcoming()
            else -> {}
        }
    }

    /**
     * The status is read from the last published state, so the countdown label follows status
     * changes made by launchStatusUpdate.
     */
    private fun updateTimerState(timeLeft: Long) {
        rankingState.withValue { lastState ->
            val timer = buildTimerState(timeLeft, lastState.status)
            val state = rankingState.value
            if (state != null) {
                val newState = state.copy(timer = timer)
                if (newState != rankingState.value) {
                    rankingState.value = newState
                }
            }
        }
    }

    /**
     * Example: Upcoming with a timeLeft value gives Countdown(starts_in, formatted timeLeft),
     * Ongoing gives ends_in with the same formatting, and Finished or Closed ignore the time and
     * give Finished.
     */
    private fun buildTimerState(timeLeft: Long, status: ArenaStatus): ArenaTimerViewState {
        return when (status) {
            ArenaStatus.Upcoming -> ArenaTimerViewState.Countdown(
                R.string.starts_in,
                universalTimeFormatter.format(timeLeft)
            )
            ArenaStatus.Ongoing -> ArenaTimerViewState.Countdown(
                R.string.ends_in,
                universalTimeFormatter.format(timeLeft)
            )
            ArenaStatus.Finished, ArenaStatus.Closed -> ArenaTimerViewState.Finished
        }
    }

    /**
     * Four observers share the same scope; tournament updates are handed to launchStatusUpdate,
     * which recomputes the button in its own coroutine.
     */
    private fun observeEvents(scope: CoroutineScope) {
        observeTournamentTime(scope, tournamentId) { timeLeft -> updateTimerState(timeLeft) }
        observeTournament(scope, tournamentId) { event, properties -> launchStatusUpdate(event, properties) }
        observePlayer(scope) { updatePlayer(it) }
        observeTournamentEnd(scope, tournamentId) { showRankingIfNotFinished() }
    }

    // Runs onFinished whenever the server reports that the arena has finished.
    private fun observeTournamentEnd(scope: CoroutineScope, tournamentId: String, onFinished: () -> Unit) {
        // Collection runs in the given scope and stops only when that scope is cancelled.
        scope.launch {
            ra.k_2.l(
                ra.k_2.m(networkClient.events()),
                observeProgress(tournamentId, true)
            ) { event, _ -> event }
                .collect { event ->
                    if (event is ArenaFinished) {
                        onFinished()
                    }
                }
        }
    }

    /**
     * Costs come from the first fee of each kind, or 0 when none exists. Example: fees [Energy(5)]
     * give coinsCost 0 and energyCost 5. The button always starts with isLoading false.
     */
    private suspend fun createActionButtonState(
        tournament: ArenaTournament,
        properties: TournamentProperties
    ): ActionButtonState {
        val fees = loadFees(tournament, properties)
        val labelRes = actionLabelFor(tournament, properties)
        val coinsCost = fees.firstOrNull { it is Fee.Coins }?.amount ?: 0
        val energyCost = fees.firstOrNull { it is Fee.Energy }?.amount ?: 0
        return ActionButtonState(labelRes, coinsCost, energyCost, false)
    }

    /**
     * Ongoing cases: joined with playedGames 0 shows no cost; joined with, say, 2 games played
     * loads Game fees; not joined loads Join fees.
     */
    private suspend fun loadOngoingFees(properties: TournamentProperties): List<Fee> {
        if (properties.isJoined && properties.playedGames == 0) {
            return emptyList()
        }
        return getFees(tournamentId, if (properties.isJoined) FeeType.Game else FeeType.Join)
    }

    /**
     * Finished and Closed arenas carry no fees, so their button shows zero costs.
     */
    private suspend fun loadFees(tournament: ArenaTournament, properties: TournamentProperties): List<Fee> {
        return when (tournament.status) {
            ArenaStatus.Ongoing -> loadOngoingFees(properties)
            ArenaStatus.Upcoming -> loadUpcomingFees(properties)
            else -> emptyList()
        }
    }

    /**
     * A player already joined to an upcoming arena has nothing more to pay, so no fee request is
     * made.
     */
    private suspend fun loadUpcomingFees(properties: TournamentProperties): List<Fee> {
        if (properties.isJoined) {
            return emptyList()
        }
        return getFees(tournamentId, FeeType.Join)
    }

    private fun formatPlayersNumber(players: Int): String {
        return resourcesResolver.getString(R.string.players_number, players)
    }

    private fun onExitClicked() {
        emitExit()
    }

    /**
     * Order matters: spinner, connectivity check, fresh Join fees (not the cached button costs),
     * balance checks, a one-second delay, then the server join. Coins and energy are spent only
     * after the server reports success, so a failed join charges nothing and merely clears
     * loading. The returned Job is not awaited by the callers.
     */
    private fun joinTournament(tournamentId: String): Job {
        return launch {
            showJoiningState()
            if (!networkMonitor.isConnected()) {
                emitInternetNotAvailable()
                return@launch
            }
            val fees = getFees(tournamentId, FeeType.Join)
            val coinsCost = fees.firstOrNull { it is Fee.Coins }?.amount ?: 0
            val energyCost = fees.firstOrNull { it is Fee.Energy }?.amount ?: 0
            // Example: coins 40 with coinsCost 50 emits NotEnoughGold and returns before any join
            // request; the energy check runs only after gold passes.
            if (coins < coinsCost) {
                emitNotEnoughGold()
                return@launch
            }
            if (energy < energyCost) {
                emitNotEnoughEnergy()
                return@launch
            }
            delay(1000L)
            if (!networkClient.joinArena(tournamentId).isSuccessful) {
                clearLoading()
                return@launch
            }
            markJoined(tournamentId)
            val itemSource = FirebaseLogger.ItemSource.Arena
            spendCoins(coinsCost, itemSource)
            spendEnergy(energyCost, itemSource)
            syncEvents()
            onJoined()
        }
    }

    /**
     * Unlike joining, this uses the costs already cached in the button state instead of fetching
     * fees again, and it exits quietly when no state is published.
     */
    private fun playTournamentGame(tournamentId: String): Job {
        return launch {
            val state = rankingState.value ?: return@launch
            if (!networkMonitor.isConnected()) {
                emitInternetNotAvailable()
                return@launch
            }
            val coinsCost = state.actionButton.coinsCost
            val energyCost = state.actionButton.energyCost
            if (coins < coinsCost) {
                emitNotEnoughGold()
                return@launch
            }
            if (energy < energyCost) {
                emitNotEnoughEnergy()
                return@launch
            }
            val player = getPlayer()
            val tournament = getTournament(tournamentId)
            val rulesId = tournament.rulesId
            val rulesName = rulesHandler.getRules(tournament.rulesId).name
            // isFree is true only when both costs are 0, for example for a joined player who has
            // not played yet in an ongoing arena.
            val request = OpenGameRequest(
                roomId = "",
                player = player,
                winReward = Reward.Coins(0),
                drawReward = Reward.Coins(0),
                rulesId = rulesId,
                rulesName = rulesName!!,
                source = "arena",
                mode = "arena",
                coinsCost = coinsCost,
                energyCost = energyCost,
                gameMode = GameMode.Online,
                timeControl = TimeControl(180L, 2L),
                tournamentId = tournamentId,
                isFree = coinsCost == 0 && energyCost == 0
            )
            openOnlineRoomMatching(request)
        }
    }

    private fun logHubOpened(tournament: ArenaTournament) {
        firebaseLogger.logArenaHubOpened()
        when (tournament.status) {
            ArenaStatus.Ongoing -> firebaseLogger.logArenaHubOpenedOngoing()
            ArenaStatus.Upcoming -> firebaseLogger.logArenaHubOpenedUpcoming()
            else -> {}
        }
    }

    /**
     * Public entry point for the main button; it routes on the status in the current state, while
     * each branch fetches fresh properties where joined or claimed flags matter.
     */
    fun onActionClicked(): Job {
        return launch {
            val state = rankingState.value ?: return@launch
            when (state.status) {
                ArenaStatus.Upcoming -> joinIfNotJoined()
                ArenaStatus.Ongoing -> checkAndPlayOrJoin()
                ArenaStatus.Finished -> checkAndShowRewards()
                ArenaStatus.Closed -> onExitClicked()
            }
        }
    }

    /**
     * Properties are fetched again so a join that finished since the last state update is taken
     * into account.
     */
    private suspend fun checkAndPlayOrJoin() {
        val properties = getProperties(tournamentId)
        if (!properties.isJoined) {
            joinTournament(tournamentId)
        } else {
            playTournamentGame(tournamentId)
        }
    }

    /**
     * Does nothing for a player already joined, because an upcoming arena offers no play action.
     */
    private suspend fun joinIfNotJoined() {
        val properties = getProperties(tournamentId)
        if (!properties.isJoined) {
            joinTournament(tournamentId)
        }
    }

    /**
     * Example: a Finished arena where the player joined and has not claimed gives claim_rewards;
     * not joined or already claimed both give ranking.
     */
    private fun actionLabelFor(tournament: ArenaTournament, properties: TournamentProperties): Int {
        return when (tournament.status) {
            ArenaStatus.Upcoming -> R.string.action_join
            ArenaStatus.Ongoing -> if (properties.isJoined) R.string.action_play else R.string.action_join
            ArenaStatus.Finished -> when {
                !properties.isJoined -> R.string.ranking
                !properties.rewardsClaimed -> R.string.claim_rewards
                else -> R.string.ranking
            }
            ArenaStatus.Closed -> R.string.action_exit
        }
    }

    /**
     * The action is hidden once the arena is Closed or rewards have been claimed, regardless of
     * other properties.
     */
    private fun isActionVisible(tournament: ArenaTournament, properties: TournamentProperties): Boolean {
        return tournament.status != ArenaStatus.Closed && !properties.rewardsClaimed
    }

    /**
     * Recomputes fees, label, leave flag, players text and visibility from the new tournament
     * data; player, rules, timer and live stream are carried over from the current state.
     */
    private fun launchStatusUpdate(tournament: ArenaTournament, properties: TournamentProperties): Job {
        return launch {
            val actionButton = createActionButtonState(tournament, properties)
            val leaveAllowed = isLeaveAllowed(tournament, properties)
            val state = rankingState.value
            if (state != null) {
                val newState = state.copy(
                    status = tournament.status,
                    playersText = formatPlayersNumber(tournament.playersCount),
                    isLeaveAllowed = leaveAllowed,
                    actionButton = actionButton,
                    isActionVisible = isActionVisible(tournament, properties)
                )
                if (newState != rankingState.value) {
                    rankingState.value = newState
                }
            }
        }
    }

    /**
     * Non-participants and players who already claimed are shown the ranking, so only a joined
     * player with unclaimed rewards reaches the claim request.
     */
    private suspend fun checkAndShowRewards() {
        val properties = getProperties(tournamentId)
        if (!properties.isJoined) {
            showArenaRanking(tournamentId)
            return
        }
        if (properties.rewardsClaimed) {
            showArenaRanking(tournamentId)
            return
        }
        claimRewards(tournamentId)
    }

    /**
     * The connectivity check comes before the spinner, so an offline tap never shows loading; a
     * null prize result just clears loading.
     */
    private suspend fun claimRewards(tournamentId: String) {
        if (!networkMonitor.isConnected()) {
            emitInternetNotAvailable()
            return
        }
        showLoadingState()
        val prizes = requestPersonalPrizes(tournamentId)
        if (prizes != null) {
            showPersonalRewards(prizes)
        } else {
            hidePersonalRewards()
        }
    }

    /**
     * The animation effect is sent whenever the pending flag is set, even when the copied state
     * equals the current one and no state update happens.
     */
    private fun updatePlayer(player: Player) {
        val state = rankingState.value
        if (state != null) {
            val newState = state.copy(player = player)
            if (newState != rankingState.value) {
                rankingState.value = newState
            }
        }
        if (player.avatar.isAnimationPending) {
            effects.value = ArenaHubViewEffect.PlayUserAvatarAnimation
        }
    }

    companion object
}
