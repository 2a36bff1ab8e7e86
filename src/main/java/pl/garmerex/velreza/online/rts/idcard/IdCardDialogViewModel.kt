/*
 * Loads a player's profile for the IdCard dialog and exposes it as one view state plus one-shot
 * effects. On construction a coroutine publishes a loading state with an empty header, logs an
 * analytics event, reads the online id from the SavedStateHandle and fetches the player from
 * Firestore. It then replaces the state with the header and per-rules entries built by the
 * PlayerData extensions. Close requests travel separately through a SingleLiveEvent, so they are
 * delivered as events rather than kept in the state.
 */
package pl.garmerex.velreza.online.rts.idcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.analytics.requireString
import app.avatar.Avatar
import app.avatar.AvatarViewState
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.remote.FirestoreSource
import dispatch.DispatcherProvider
import online.welrolor.PlayerData
import rules.RulesRepository
import ui.fragment.IdCardDialogViewState
import ui.fragment.IdCardEntryState
import ui.fragment.IdCardHeaderState

class IdCardDialogViewModel(
    private val rulesHandler: RulesRepository,
    firebaseLogger: GameEventLogger,
    cloudFirestoreClient: FirestoreSource,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(dispatcherProvider) {
    private val effects = SingleLiveEvent<IdCardDialogViewEffect>()
    val effectsLiveData: LiveData<IdCardDialogViewEffect> = effects

    private val mutableState = MutableLiveData<IdCardDialogViewState>()
    val stateLiveData: LiveData<IdCardDialogViewState> = mutableState

    init {
        launch {
            // Published first so the progress bar shows while the player is fetched; the header
            // meanwhile holds a default avatar and empty texts.
            mutableState.value = IdCardDialogViewState(
                isProgressBarVisible = true,
                idCardHeaderState = IdCardHeaderState(
                    avatarViewState = AvatarViewState(Avatar(), isVip = false),
                    countryName = "",
                    nickname = "",
                ),
                idCardEntriesState = listOf(),
            )
            firebaseLogger.logCarShow()
            val onlineId = savedStateHandle.requireString("key_online_id")
            val playerData = cloudFirestoreClient.getPlayer(onlineId)
            val currentState = mutableState.value
            if (currentState != null) {
                // The no-data placeholder is shown exactly when the player has no wins by rules,
                // which is also when the entries list comes out empty.
                val newState = currentState.copy(
                    isProgressBarVisible = false,
                    isNoDataPlaceholderVisible = playerData.highlights.winsByRules.isEmpty(),
                    idCardHeaderState = playerData.toHeaderState(),
                    idCardEntriesState = playerData.toRuleItems(),
                )
                // Only publish when the state actually changed
                if (newState != mutableState.value) {
                    mutableState.value = newState
                }
            }
        }
    }

    fun onCloseClicked() {
        effects.value = IdCardDialogViewEffect.Close
    }

    private fun PlayerData.toHeaderState(): IdCardHeaderState {
        return IdCardHeaderState(
            avatarViewState = toPlayerProfile(),
            countryName = country.getDisplayName(),
            nickname = name,
        )
    }

    private fun PlayerData.toPlayerProfile() =
        AvatarViewState(avatar, country, isVip = isVip)

    private fun PlayerData.toRuleItems(): List<IdCardEntryState> {
        // Produces one entry per item in winsByRules, in the same order; count is carried into the
        // entry unchanged.
        return highlights.winsByRules.map { (rules, count) ->
            val rulesNameStringResId = rulesHandler.getRulesLongNameResId(rules.rulesName)
            val boardSize = rules.boardSize
            val rulesFlagResId = rulesHandler.getRulesFlagResId(rules.rulesName)
            // A rating is matched by comparing settings keys. If no elo entry shares the key of
            // this rules item, the entry shows 0.
            val eloRating = elo.firstOrNull { it.rules.toSettingsKey() == rules.toSettingsKey() }?.value ?: 0
            IdCardEntryState(rulesNameStringResId, boardSize, eloRating, rulesFlagResId, count)
        }
    }
}
