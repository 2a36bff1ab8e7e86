/*
 * Drives the gold leaderboard screen, publishing view state through state and one-off commands
 * through effects. Startup seeds an empty state, fills the national tab from the current user,
 * then listens for user updates, and each logged-in update reloads the leaderboard definitions. A
 * successful load resolves the world and country leaderboard ids and hands them to the view pager
 * as an effect, while a failure shows the error state.
 */
package pl.garmerex.velreza.rankings.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.UserDelegate
import dispatch.DispatcherProvider
import online.welrolor.User
import pl.garmerex.velreza.online.network.data.LeaderboardDefinition
import app.remote.ApiClient
import app.remote.api.ApiFailure
import app.remote.api.ApiResult

class ZenteToViewModel(
    private val apiClient: ApiClient,
    private val leaderboardIdResolver: LeaderboardIdResolver,
    private val userDelegate: UserDelegate,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider), UserDelegate by userDelegate {

    private val mutableState = MutableLiveData<ZenteToViewState>()
    val state: LiveData<ZenteToViewState> = mutableState

    private val mutableEffects = SingleLiveEvent<ZenteToViewEffect>()
    val effects: LiveData<ZenteToViewEffect> = mutableEffects

    /**
     * The empty state must be set first, because updateState does nothing while the LiveData holds
     * no value.
     */
    init {
        launch {
            mutableState.value = ZenteToViewState()
            val user = getUserState()
            // Logged-out users get the create-profile placeholder instead.
            mutableState.updateState {
                copy(
                    nationalTabIcon = user.country.flagResId,
                    nationalTabName = user.country.getDisplayName(),
                    noProfilePlaceholderVisible = !user.isLoggedIn
                )
            }
            loadUser()
            collectUserUpdates(this) { handleStateUpdate(it) }
        }
    }

    /**
     * Logged-out updates are ignored, so the previous tab labels stay and no request is made.
     */
    private fun handleStateUpdate(user: User) {
        if (user.isLoggedIn) {
            mutableState.updateState {
                copy(
                    nationalTabIcon = user.country.flagResId,
                    nationalTabName = user.country.getDisplayName()
                )
            }
            loadLeaderboardDefinitions()
        }
    }

    /**
     * Each call shows the progress indicator and hides the error and placeholder until the result
     * handler updates them.
     */
    fun loadLeaderboardDefinitions() = launch {
        mutableState.updateState { copy(progressVisible = true, errorVisible = false, noProfilePlaceholderVisible = false) }
        when (val result = apiClient.getLeaderboardDefinitions()) {
            is ApiResult.Success -> handleLoadingLeaderboardDefinitionsSuccess(result.data)
            is ApiResult.Error -> handleLoadingLeaderboardDefinitionsError(result.error)
        }
    }

    /**
     * first throws NoSuchElementException if either "user-gold" or "user-gold-country" is missing
     * from the response.
     */
    private fun handleLoadingLeaderboardDefinitionsSuccess(definitions: List<LeaderboardDefinition>) = launch {
        val worldLeaderboardDefinition = definitions.first { it.id == "user-gold" }
        val countryLeaderboardDefinition = definitions.first { it.id == "user-gold-country" }
        val worldLeaderboardId = leaderboardIdResolver.resolveLeaderboardId(worldLeaderboardDefinition.leaderboardIdTemplate)
        // Only the country template receives the user's country code; the world template is
        // resolved without one, so it stays as given.
        val countryLeaderboardId =
            leaderboardIdResolver.resolveLeaderboardId(countryLeaderboardDefinition.leaderboardIdTemplate, getUserState().country.code)
        mutableState.updateState { copy(progressVisible = false, errorVisible = false, noProfilePlaceholderVisible = false) }
        // Keep world before country: this list order matches the ZenteToTab codes, WORLD 0 and
        // NATIONAL 1.
        mutableEffects.value =
            ZenteToViewEffect.SetupViewPagerAdapter(
                leaderboardIds = listOf(
                    worldLeaderboardId,
                    countryLeaderboardId
                )
            )
    }

    /**
     * Every failure shows the error view; only code 104 also raises the no-internet dialog.
     */
    private fun handleLoadingLeaderboardDefinitionsError(error: ApiFailure) {
        mutableState.updateState { copy(progressVisible = false, errorVisible = true, noProfilePlaceholderVisible = false) }
        // 104 is the error code for a missing internet connection
        if (error.code == 104) {
            mutableEffects.value = ZenteToViewEffect.ShowNoInternetConnectionDialog
        }
    }

    fun onCreateProfileClicked() {
        mutableEffects.value = ZenteToViewEffect.OpenCreateProfile
    }

    /**
     * An unknown code throws from fromCode, so only 0 or 1 may be passed.
     */
    fun selectTab(tabCode: Int) {
        mutableState.updateState {
            copy(selectedTab = ZenteToTab.fromCode(tabCode))
        }
    }
}

// Applies the update to the current state, if there is one, and publishes it only when it changed.
private inline fun <T> MutableLiveData<T>.updateState(update: T.() -> T) {
    val currentState = value ?: return
    val newState = currentState.update()
    // Data class equality compares every field, so a copy with identical values triggers no
    // observer callback.
    if (newState != value) {
        value = newState
    }
}
