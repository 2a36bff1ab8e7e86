/*
 * Drives a screen that lists online play rooms in groups by rules. On creation it shows a loading
 * state and loads the user. It then either asks for profile setup or fetches room groups, country
 * ranks and later user and token updates. Screen state goes to observers as whole
 * OnlineRoomsViewState copies in uiState, each written only when it differs from the current
 * value. One-off navigation and dialogs go through effects. The shared fields groups,
 * countryRanks, groupIndex and roomIndex are read through selectedGroup, so most public moves
 * return early while groups is empty.
 */
package pl.garmerex.velreza.online.rooms

import ads.Advertisement
import app.analytics.RemoteConfigManager
import app.analytics.requireValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.api.ApiResult
import common.AppServicesMaintainer
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.delegates.ProfileUpdatesSource
import app.delegates.PurchaseStateProvider
import app.delegates.TokenUpdateKind
import app.delegates.UserDelegate
import dispatch.DispatcherProvider
import app.online.OnlineGamePreferences
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger
import online.fenvilor.OnlineGroupMapper
import pl.garmerex.velreza.online.network.data.CountryRank
import pl.garmerex.velreza.online.network.data.OnlineGroup
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.ChangeCurrentVisibleRoom
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.OpenCountryRanking
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.OpenPlayersMatching
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.OpenProfileSetup
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.OpenUserProfile
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.PlayUserAvatarAnimation
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.ShowErrorCode
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.ShowErrorNoInternetConnection
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.ShowGameUpdateRequired
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.ShowNotEnoughTreasureDialog
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect.ShowRulesDescription
import purchases.UserStorage
import app.remote.ApiClient
import app.remote.Country
import rewards.RewardPack
import rewards.RewardPack.CoinsPack
import rewards.RewardPack.EnergyPack
import online.dravaro.RoomItem
import online.dravaro.RoomItem.BlitzRoomItem
import online.dravaro.RoomItem.ClassicRoomItem
import online.dravaro.RoomsGroup
import rules.RulesRepository
import app.rules.RulesViewState

/**
 * Each delegated interface forwards to its injected delegate, which is where hasCoins, hasEnergy,
 * loadUser, getUserState, collectUserUpdates and collectProfileUpdates used below come from.
 */
class OnlineRoomsViewModel(
    dispatcherProvider: DispatcherProvider,
    private val apiClient: ApiClient,
    private val roomsGroupMapper: OnlineGroupMapper,
    private val userStorage: UserStorage,
    private val rulesHandler: RulesRepository,
    advertisement: Advertisement,
    errorLogger: ErrorLogger,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val messagingTokenDelegate: ProfileUpdatesSource,
    private val userDelegate: UserDelegate,
    appServicesMaintainer: AppServicesMaintainer
) : BaseViewModel(dispatcherProvider, appServicesMaintainer),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate,
    PurchaseStateProvider by userPurchasesDelegate,
    ProfileUpdatesSource by messagingTokenDelegate,
    UserDelegate by userDelegate {

    /**
     * Holds the whole screen state. Every write below is a copy of the current value, and a write
     * is skipped when the copy is null or equal.
     */
    private val uiState = MutableLiveData<OnlineRoomsViewState>()
    val uiStateFlow: LiveData<OnlineRoomsViewState> = uiState

    private val effects = SingleLiveEvent<OnlineRoomsViewEffect>()
    val effectsFlow: LiveData<OnlineRoomsViewEffect> = effects

    /**
     * Sorted groups of the latest load, rebuilt in place on each load and each user update.
     * selectedGroup indexes it with groupIndex.
     */
    private val groups = mutableListOf<RoomsGroup>()
    private val countryRanks = mutableListOf<CountryRank>()
    /**
     * Read from outside, and changed only through setRoomIndex so that the navigation buttons stay
     * in step.
     */
    var roomIndex = 0
        private set
    private var groupIndex = 0

    /**
     * The order matters: groups must be stored before updateSelectedRoomState reads them.
     * loadCountryRanks runs in its own coroutine, so the rank text follows later through
     * updateRanks.
     */
    private fun processData(onlineGroups: List<OnlineGroup>) = launch {
        val groups = sortAndStoreGroups(onlineGroups)
        loadCountryRanks(groups)
        updateSelectedRoomState()
        effects.value = ChangeCurrentVisibleRoom(roomIndex)
    }

    init {
        launch {
            // The first state shows progress, no rooms and "-" as rank, so the copies made below
            // always have a value to start from.
            uiState.value = OnlineRoomsViewState(
                user = null,
                progressVisible = true,
                rooms = emptyList(),
                rulesViewState = RulesViewState(0, 0, 0),
                countryRankPosition = "-"
            )

            loadUser()
            val user = getUserState()
            val userValue = uiState.value
            val newUserValue = userValue?.copy(user = user)

            if (newUserValue != null && newUserValue != uiState.value) {
                uiState.value = newUserValue
            }
            // A user who is not logged in gets only the profile setup effect: no rooms are loaded
            // and no updates are collected.
            if (!user.isLoggedIn) {
                effects.value = OpenProfileSetup
                return@launch
            }
            if (user.avatar.isAnimated) {
                effects.value = PlayUserAvatarAnimation
            }
            errorLogger.setUserId(user.onlineId)
            loadRooms()
            // Collection runs in this init coroutine's scope, so it starts only after the first
            // room load has been launched.
            observeUpdates(this)
        }
    }

    private fun handleGroupsResult(result: ApiResult<List<OnlineGroup>>) {
        when (result) {
            is ApiResult.Success -> processData(result.data)
            is ApiResult.Error -> {
                val userValue = uiState.value
                val newUserValue = userValue?.copy(errorPlaceholderVisible = true)
                if (newUserValue != null && newUserValue != uiState.value) {
                    uiState.value = newUserValue
                }
                // The error code picks the effect in toErrorEffect, and the placeholder stays
                // until loadRooms clears it on retry.
                effects.value = toErrorEffect(result.error.code)
            }
        }
    }

    /**
     * Switching group always starts at its first room. This also keeps updateRanks, which reads
     * the first room, in step with the visible room.
     */
    private fun setGroupIndex(index: Int) {
        groupIndex = index
        setRoomIndex(0)
        updateSelectedRoomState()
        updateRanks()
    }

    private fun updateNavigationState() {
        val userValue = uiState.value
        val newUserValue = userValue?.copy(
            previousButtonVisible = roomIndex != 0,
            nextButtonVisible = roomIndex != selectedGroup.rooms.lastIndex
        )
        if (newUserValue != null && newUserValue != uiState.value) {
            uiState.value = newUserValue
        }
    }

    /**
     * The rank shown is that of the group's first room. With ranks [roomId 7 → position 12] and
     * first room id 7 it shows "12"; with no match or no rooms it shows "-".
     */
    private fun updateRanks() {
        if (groups.isEmpty()) return
        val room = selectedGroup.rooms.firstOrNull()
        val rank = room?.let { r -> countryRanks.find { it.roomId == r.id }?.position?.toString() } ?: "-"
        val userValue = uiState.value
        val newUserValue = userValue?.copy(countryRankPosition = rank)
        if (newUserValue != null && newUserValue != uiState.value) {
            uiState.value = newUserValue
        }
    }

    /**
     * Returns new copies of every room with the given flag and leaves groups itself untouched. The
     * caller replaces the list.
     */
    private fun buildRoomGroups(countryFlagResId: Int): List<RoomsGroup> {
        return groups.map { group ->
            val rooms = group.rooms.map { room ->
                when (room) {
                    is BlitzRoomItem -> room.copy(countryFlagResId = countryFlagResId)
                    is ClassicRoomItem -> room.copy(countryFlagResId = countryFlagResId)
                }
            }
            group.copy(rooms = rooms)
        }
    }

    private fun updateSelectedRoomState() {
        if (groups.isEmpty()) return
        val userValue = uiState.value
        val groupRules = selectedGroup.rulesGroup
        val newUserValue = userValue?.copy(
            rooms = selectedGroup.rooms,
            rulesViewState = RulesViewState(
                rulesNameResId = rulesHandler.getRulesShortNameResId(groupRules.rulesType),
                rulesFlag = groupRules.flag,
                captureType = groupRules.captureType
            ),
            previousButtonVisible = roomIndex != 0,
            nextButtonVisible = roomIndex != selectedGroup.rooms.lastIndex
        )
        if (newUserValue != null && newUserValue != uiState.value) {
            uiState.value = newUserValue
        }
    }

    private fun observeUpdates(scope: CoroutineScope) {
        collectProfileUpdates(scope) { token, source -> handleTokenUpdate(token, source) }
        // A user update can change the country, so the room flags are rebuilt and the ranks are
        // fetched again for the new country code.
        collectUserUpdates(scope) { user ->
            val newUserValue = uiState.value?.copy(user = user)
            if (newUserValue != null && newUserValue != uiState.value) {
                uiState.value = newUserValue
            }

            // Built before the clear because buildRoomGroups reads the current groups.
            val groups = buildRoomGroups(user.country.flagResId)
            this@OnlineRoomsViewModel.groups.clear()
            this@OnlineRoomsViewModel.groups.addAll(groups)
            updateSelectedRoomState()
            loadCountryRanks(this@OnlineRoomsViewModel.groups)

            if (user.avatar.isAnimated) {
                effects.value = PlayUserAvatarAnimation
            }
        }
    }

    /**
     * An initial token stores in userStorage whether its call succeeded. The result of the call
     * for a refreshed token is not kept.
     */
    private fun handleTokenUpdate(token: String, source: TokenUpdateKind) = launch {
        when (source) {
            TokenUpdateKind.InitialToken -> {
                val result = apiClient.deleteGame(token)
                // The token counts as registered only when the call succeeds.
                userStorage.isMessagingTokenRegistered = result.isSuccess
            }
            TokenUpdateKind.RefreshedToken -> {
                apiClient.leaveRoom(token)
            }
        }
    }

    private fun sortAndStoreGroups(onlineGroups: List<OnlineGroup>): List<RoomsGroup> {
        // Cleared first, so a missing user or country leaves groups empty and the guarded moves do
        // nothing.
        groups.clear()
        val user = uiState.requireValue().user ?: return emptyList()
        val country = user.country ?: return emptyList()
        return onlineGroups.map { group -> roomsGroupMapper.mapGroup(group, country.flagResId) }
            // groups using the stored rules come first
            .sortedWith(compareByDescending<RoomsGroup> {
                it.rulesGroup.rulesType == rulesHandler.getStoredRulesNotation()
            })
            .also { groups.addAll(it) }
    }

    private fun showNotEnoughTreasure(room: RoomItem) {
        effects.value = ShowNotEnoughTreasureDialog(
            rewardPack = toRequirementInfo(room),
            uiVariant = 3
        )
    }

    fun previousRoom() {
        if (groups.isEmpty()) return
        // Clamped at the first room with no wrap-around, unlike group navigation.
        setRoomIndex(max(roomIndex - 1, 0))
        effects.value = ChangeCurrentVisibleRoom(roomIndex)
    }

    fun previousGroup() {
        if (groups.isEmpty()) return
        // Kotlin's % keeps the sign of the dividend, so the negative case is shifted. With
        // groupIndex 0 and 3 groups, -1 % 3 is -1, which becomes 2.
        setGroupIndex(((groupIndex - 1) % groups.size).let {
            if (it < 0) it + groups.size else it
        })
        // Stores the rules type of the newly selected group, after the switch.
        rulesHandler.setRulesType(selectedGroup.rulesGroup.rulesType)
    }

    fun nextRoom() {
        if (groups.isEmpty()) return
        // Clamped at the group's last room.
        setRoomIndex(min(roomIndex + 1, selectedGroup.rooms.lastIndex))
        effects.value = ChangeCurrentVisibleRoom(roomIndex)
    }

    fun nextGroup() {
        if (groups.isEmpty()) return
        // Wraps forward: with groupIndex 2 and 3 groups, (2 + 1) % 3 is 0.
        setGroupIndex((groupIndex + 1) % groups.size)
        rulesHandler.setRulesType(selectedGroup.rulesGroup.rulesType)
    }

    /**
     * Public so the screen can retry after an error, and it runs again from init after login.
     */
    fun loadRooms() = launch {
        val userValue = uiState.value
        // A retry takes away the placeholder of the failed load; a new failure shows it again.
        val newUserValue = userValue?.copy(progressVisible = true, errorPlaceholderVisible = false)
        if (newUserValue != null && newUserValue != uiState.value) {
            uiState.value = newUserValue
        }
        val result = apiClient.getOnlineGroups()
        val loadedValue = uiState.value
        val newLoadedValue = loadedValue?.copy(progressVisible = false)
        // Progress is hidden before the result is handled, on success and on error alike.
        if (newLoadedValue != null && newLoadedValue != uiState.value) {
            uiState.value = newLoadedValue
        }
        handleGroupsResult(result)
    }

    /**
     * One request asks for the ranks of every room in every group. It does nothing when the state
     * or the user is missing.
     */
    private fun loadCountryRanks(rooms: List<RoomsGroup>) = launch {
        val current = uiState.value ?: return@launch
        val user = current.user ?: return@launch

        val countryRankResult = apiClient.getCountryRanks(
            ids = rooms.flatMap { group -> group.rooms.map { it.id } },
            countryCode = user.country.code,
            timeFrame = Country.GLOBAL
        )
        // Only success data replaces the stored ranks. Otherwise the old ranks and rank text stay.
        countryRankResult.asSuccess()?.data?.let { countryRanks ->
            this@OnlineRoomsViewModel.countryRanks.clear()
            this@OnlineRoomsViewModel.countryRanks.addAll(countryRanks)
            updateRanks()
        }
    }

    fun showRulesDescription() {
        if (groups.isEmpty()) return
        effects.value = ShowRulesDescription(rulesType = selectedGroup.rulesGroup.rulesType)
    }

    fun openCountryRanking() {
        if (groups.isEmpty()) return
        // Uses the visible room, picked by roomIndex, while the rank text refers to the group's
        // first room.
        effects.value = OpenCountryRanking(
            roomId = selectedGroup.rooms[roomIndex].id,
            rulesType = selectedGroup.rulesGroup.rulesType
        )
    }

    fun openUserProfile() {
        effects.value = OpenUserProfile
    }

    fun onRoomClicked(room: RoomItem) {
        val userValue = uiState.value ?: return
        val user = userValue.user ?: return

        // Both fees must be covered. Fees, rewards and the room id come from the clicked room, but
        // the rules come from the room at roomIndex in the selected group.
        if (hasCoins(room.goldFee) && hasEnergy(room.energyFee)) {
            val selectedRoom = selectedGroup.rooms[roomIndex]
            val gameProperties = OnlineGamePreferences(
                gameId = "",
                user = user,
                winReward = CoinsPack(room.reward.win),
                drawReward = CoinsPack(room.reward.draw),
                rulesType = selectedRoom.rules.rulesName,
                rulesNotation = selectedRoom.rules.toSettingsKey(),
                roomId = room.id,
                roomName = room.name,
                goldFee = room.goldFee,
                energyFee = room.energyFee,
                roomType = room.boardStyle,
                roomTimes = room.roomTimes
            )
            effects.value = OpenPlayersMatching(
                preferences = gameProperties,
                playerCountryPosition = userValue.countryRankPosition
            )
        } else {
            showNotEnoughTreasure(room)
        }
    }

    /**
     * Coins are checked first: a user short of both coins and energy is offered the coins pack.
     * The pack sizes come from remote config and are converted to Int.
     */
    private fun toRequirementInfo(room: RoomItem): RewardPack {
        return if (!hasCoins(room.goldFee)) {
            CoinsPack(RemoteConfigManager.coinsGiantPack.toInt())
        } else {
            EnergyPack(RemoteConfigManager.energyGiantPack.toInt())
        }
    }

    /**
     * Code 100 maps to the update-required effect and 104 to the no-connection effect. Any other
     * code is passed on in ShowErrorCode.
     */
    private fun toErrorEffect(code: Int): OnlineRoomsViewEffect {
        return when (code) {
            100 -> {
                ShowGameUpdateRequired
            }
            104 -> {
                ShowErrorNoInternetConnection
            }
            else -> ShowErrorCode(code)
        }
    }

    /**
     * Sets the index without a bounds check and refreshes only the navigation buttons. Unlike
     * previousRoom and nextRoom, it emits no ChangeCurrentVisibleRoom effect.
     */
    fun setRoomIndex(index: Int) {
        roomIndex = index
        updateNavigationState()
    }

    /**
     * Throws IndexOutOfBoundsException when groups is empty or groupIndex is past its end. This is
     * why callers check for an empty list first.
     */
    private val selectedGroup: RoomsGroup
        get() = groups[groupIndex]

    companion object
}
