/*
 * Runs the online opponent search screen: it builds the first view state from the saved game
 * preferences, animates a cycling opponent avatar, then creates a room ticket and polls it until a
 * game is found. Data moves from createRoom to repeated joinRoom calls, then getGame, then a rank
 * lookup. State goes out through viewState, and one-off effects go out through viewEffect. On any
 * API error the animation job is cancelled and the screen shows a retry state. A successful match
 * charges the gold and energy fees and, after a pause, opens the game.
 */
package pl.garmerex.velreza.online.playersmatching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remote.ApiClient
import app.avatar.Avatar
import app.avatars.AvatarProvider
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.requireBundle
import app.analytics.requireParcelable
import app.analytics.requireString
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.ErrorLogger
import online.welrolor.GameData
import online.welrolor.PlayerData
import app.online.OnlineGamePreferences
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.network.data.CountryRank
import pl.garmerex.velreza.online.network.data.RoomTicket
import pl.garmerex.velreza.online.rooms.RoomTypeResources
import app.remote.Country
import app.remote.api.ApiResult
import treasure.fragment.WalletViewState
import java.util.concurrent.TimeUnit

/**
 * Coin, energy and purchase calls such as removeCoins, removeEnergy, getCoins and isPremium are
 * forwarded to the injected delegates through Kotlin interface delegation.
 */
class OnlinePlayersMatchingViewModel(
    dispatcherProvider: DispatcherProvider,
    private val apiClient: ApiClient,
    private val avatarsProvider: AvatarProvider,
    private val roomResourcesProvider: RoomTypeResources,
    private val errorLogger: ErrorLogger,
    savedStateHandle: SavedStateHandle,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController,
    private val userPurchasesDelegate: PurchaseStateProvider
) : BaseViewModel(dispatcherProvider),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate,
    PurchaseStateProvider by userPurchasesDelegate {

    /**
     * Holds the avatar-cycling job so that showError and completeMatching can stop it;
     * startMatching replaces it on each run.
     */
    private var matchingJob: Job? = null

    /**
     * The mutable state stays private, and only the read-only viewState is exposed, so updateState
     * is the single writer after startMatching sets the first value.
     */
    private val playerState = MutableLiveData<OnlinePlayersMatchingViewState>()
    val viewState: LiveData<OnlinePlayersMatchingViewState> = playerState

    /**
     * Effects are one-shot events such as navigation, dialogs and animations, kept apart from the
     * state that the screen re-renders.
     */
    private val effects = SingleLiveEvent<OnlinePlayersMatchingViewEffect>()
    val viewEffect: LiveData<OnlinePlayersMatchingViewEffect> = effects

    /**
     * Read once at construction from the saved-state bundle, and reused for fees, the room id and
     * the game preferences.
     */
    private val preferences =
        savedStateHandle.requireBundle().requireParcelable<OnlineGamePreferences>(KEY_PREFERENCES)

    private val playerCountryPosition =
        savedStateHandle.requireBundle().requireString(KEY_PLAYER_COUNTRY_POSITION)

    /**
     * Property initializers and init blocks run in declaration order, so preferences and
     * playerCountryPosition are ready before startMatching reads them.
     */
    init {
        startMatching()
    }

    /**
     * Also used to retry; each call resets the whole state, including showRetryButton and
     * playersAreMatched, to the searching values.
     */
    fun startMatching() = launchTask {
        val playerData = preferences.user
        playerState.value = OnlinePlayersMatchingViewState(
            playerAvatar = playerData.avatar,
            playerCountry = playerData.country,
            playerCountryPosition = playerCountryPosition,
            playerIsVip = userPurchasesDelegate.isPremium(),
            opponentAvatar = avatarsProvider.getRandom(),
            opponentIsVip = false,
            roomType = preferences.roomType,
            roomTimes = preferences.roomTimes,
            roomDrawableResId = roomResourcesProvider.getRoomIconResource(preferences.roomType),
            roomNameResId = roomResourcesProvider.getRoomNameResource(preferences.roomType),
            infoTextResId = R.string.online_matching_search_opponent,
            playersAreMatched = false
        )

        // Only the user's own avatar is checked here; the opponent's animation effect is sent
        // later in completeMatching.
        if (playerData.avatar.isAnimated) {
            effects.value = OnlinePlayersMatchingViewEffect.PlayUserAvatarAnimation
        }

        // Started before the network call so that the opponent avatar keeps cycling while the room
        // is being created.
        matchingJob = drawAnimation()

        val id = preferences.roomId

        // An error stops the search with the generic message; a success starts polling with the
        // returned ticket id.
        when (val result = apiClient.createRoom(id)) {
            is ApiResult.Error -> {
                // The user id and VIP flag are attached to the error logger before the exception
                // is recorded, so the report carries them.
                errorLogger.setUserId(playerData.onlineId)
                errorLogger.logDebug("isVip", playerData.isVip.toString())
                errorLogger.recordException(
                    Exception("Cannot create ticket for the room = $id")
                )
                showError(R.string.online_matching_search_error, result.error.code)
            }

            is ApiResult.Success -> {
                tryGetMatchedTicket(result.data.id)
            }
        }
    }

    /**
     * With no state yet, back always leaves; once players are matched, back is ignored so the game
     * can open.
     */
    fun onBackPressed() {
        val state = playerState.value

        if (state == null) {
            effects.value = OnlinePlayersMatchingViewEffect.BackToRooms
            return
        }

        if (state.playersAreMatched) {
            return
        }

        effects.value = OnlinePlayersMatchingViewEffect.BackToRooms
    }

    // Publishes a new state only when a state exists and the new one differs from it
    private inline fun updateState(
        transform: (OnlinePlayersMatchingViewState) -> OnlinePlayersMatchingViewState
    ) {
        val current = playerState.value ?: return
        val updated = transform(current)
        if (updated != playerState.value) {
            playerState.value = updated
        }
    }

    /**
     * Cycles through every avatar in order, one every 300 ms, until the job is cancelled.
     */
    private fun drawAnimation() = launchTask {
        val animations = avatarsProvider.getAll()
        val size = (animations.size)

        var frame = 0
        while (isActive) {
            // The frame counter wraps with modulo, so with 5 avatars frame 5 shows index 0 again.
            val animation = animations[frame % size]

            frame += 1
            updateState { it.copy(opponentAvatar = animation) }

            delay(300)
        }
    }

    /**
     * Waits the remotely configured interval in seconds (for example, 3 becomes 3000 ms), then
     * asks joinRoom for the ticket's status.
     */
    private suspend fun tryGetMatchedTicket(id: String): Job = launchTask {
        delay(TimeUnit.SECONDS.toMillis(RemoteConfigManager.ticketRequestInterval))

        when (val result = apiClient.joinRoom(id)) {
            is ApiResult.Error -> failure(result)

            is ApiResult.Success -> {
                val data = result.data

                // Status 3 goes on to completeMatching; any other status launches another delayed
                // poll with the same id, and errors end polling through failure.
                when (data.status) {
                    3 -> completeMatching(data)

                    else -> tryGetMatchedTicket(id)
                }
            }
        }
    }

    private fun recreateProfile() {
        effects.value = OnlinePlayersMatchingViewEffect.RecreateProfile
    }

    private fun showErrorCodeDialog(code: Int) {
        effects.value = OnlinePlayersMatchingViewEffect.ShowErrorCodeDialog(code)
    }

    /**
     * Cancelling first stops drawAnimation from overwriting NO_MATCH_AVATAR on its next frame.
     */
    private fun showError(
        messageRes: Int,
        code: Int
    ) {
        matchingJob?.cancel()

        updateState {
            it.copy(
                opponentAvatar = NO_MATCH_AVATAR,
                infoTextResId = messageRes,
                showRetryButton = true
            )
        }

        handleError(code)
    }

    private fun showNoInternetConnectionDialog() {
        effects.value = OnlinePlayersMatchingViewEffect.ShowNoInternetConnectionDialog
    }

    /**
     * Code 104 shows the no-internet dialog, and 127 asks for profile recreation. Code 108 only
     * keeps the not-found text set by failure. Any other code, such as 500, shows its number in a
     * dialog.
     */
    private fun handleError(code: Int) {
        when (code) {
            ERROR_NO_INTERNET_CONNECTION -> showNoInternetConnectionDialog()
            ERROR_RECREATE_PROFILE -> recreateProfile()
            ERROR_PLAYER_NOT_FOUND -> Unit
            else -> showErrorCodeDialog(code)
        }
    }

    /**
     * Only code 108 gets the not-found message; every other error code uses the generic search
     * error text.
     */
    private fun failure(result: ApiResult.Error) {
        val code = result.error.code

        val messageRes = when (code) {
            ERROR_PLAYER_NOT_FOUND -> R.string.online_matching_search_not_found
            else -> R.string.online_matching_search_error
        }

        showError(messageRes, code)
    }

    /**
     * The fees are removed only after getGame succeeds, so an error here or earlier charges
     * nothing.
     */
    private suspend fun completeMatching(ticket: RoomTicket) = launchTask {
        // A ticket without a gameId ends this task with no state change or effect.
        val gameId = ticket.gameId ?: return@launchTask

        when (val gameResult: ApiResult<GameData> = apiClient.getGame(gameId)) {
            is ApiResult.Error -> {
                showError(R.string.online_matching_search_error, gameResult.error.code)
            }

            is ApiResult.Success -> {
                // The avatar animation must stop before the real opponent avatar is written, or
                // the next frame would replace it.
                matchingJob?.cancel()
                val opponent: PlayerData = gameResult.data.opponent
                updateState {
                    it.copy(
                        opponentAvatar = opponent.avatar,
                        opponentCountry = opponent.country,
                        opponentIsVip = opponent.isVip,
                        infoTextResId = R.string.online_matching_search_complete,
                        playersAreMatched = true
                    )
                }

                if (opponent.avatar.isAnimated) {
                    effects.value = OnlinePlayersMatchingViewEffect.PlayOpponentAvatarAnimation
                }

                // Runs as its own task, so the rank lookup does not hold up the fees, the gold
                // animation or the delay.
                updateOpponentRanking(opponent)
                removeCoins(
                    preferences.goldFee,
                    GameEventLogger.ItemType.QuickMatchItem(preferences.roomId)
                )
                removeEnergy(
                    preferences.energyFee,
                    GameEventLogger.ItemType.QuickMatchItem(preferences.roomId)
                )

                val coins = getCoins()

                // Coins are the wallet's after the fee is taken, counted up from 0.
                effects.value = OnlinePlayersMatchingViewEffect.ShowGoldAnimation(
                    WalletViewState(
                        newValue = coins,
                        oldValue = 0
                    )
                )

                // Holds the matched screen for 4000 ms before openRts sends the navigation effect.
                delay(4000)
                openRts(
                    preferences.copy(gameId = gameId),
                    ticket
                )
            }
        }
    }

    private fun openRts(preferences: OnlineGamePreferences, ticket: RoomTicket) {
        // When the ticket has no rts, no game screen is opened and the user goes back to the rooms.
        ticket.rts?.let { rts ->
            effects.value = OnlinePlayersMatchingViewEffect.OpenRtsOnlineGame(preferences, rts)
        } ?: run {
            effects.value = OnlinePlayersMatchingViewEffect.BackToRooms
        }
    }

    /**
     * Looks up the country ranks for the current room in the opponent's country and puts the
     * matching position on the state.
     */
    private fun updateOpponentRanking(playerData: PlayerData) = launchTask {
        val rankingType: Country = Country.COUNTRY
        val countryCode = playerData.country.code
        val response: ApiResult<List<CountryRank>> = apiClient.getCountryRanks(
            ids = listOf(preferences.roomId),
            countryCode = countryCode,
            timeFrame = rankingType
        )

        // An error is ignored, so opponentCountryPosition keeps its current value.
        when (response) {
            is ApiResult.Error ->{}

            is ApiResult.Success -> {
                val roomId: String = preferences.roomId
                // If no returned rank matches the room id, position is null and
                // opponentCountryPosition is set to null.
                val rank: CountryRank? = response.data.find { it.roomId == roomId }
                val position: String? = rank?.position?.toString()
                updateState { it.copy(opponentCountryPosition = position) }
            }
        }
    }

    /**
     * The error codes are compared against ApiResult.Error codes in handleError and failure.
     */
    companion object {
        private val NO_MATCH_AVATAR = Avatar(
            id = 0,
            imageResId = R.drawable.avatar_no_match
        )
        private const val KEY_PREFERENCES = "key_preferences"
        private const val KEY_PLAYER_COUNTRY_POSITION = "key_player_country_position"
        private const val ERROR_NO_INTERNET_CONNECTION = 104
        private const val ERROR_PLAYER_NOT_FOUND = 108
        private const val ERROR_RECREATE_PROFILE = 127
    }
}
