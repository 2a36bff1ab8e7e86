/*
 * Holds the profile form's screen state and turns user input into state copies and one-off
 * effects. init loads the stored user and builds the first state; until then the state has no
 * value, so save returns early. save sends the trimmed form, either as an update (edit mode and
 * logged in) or as a new profile. It writes the result into the user state through the delegated
 * UserDelegate and maps back-end error codes to effects in onError. State changes from the
 * handlers pass through updateState, which posts only real changes.
 */
package pl.garmerex.velreza.online.profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.analytics.ifValueSet
import app.analytics.requireBundle
import app.avatar.Avatar
import app.avatars.AvatarProvider
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.country.Country
import app.country.CountryCatalog
import app.delegates.CurrencyBackend
import app.delegates.PurchaseStateProvider
import app.delegates.UserDelegate
import app.remote.ApiClient
import app.remote.api.ApiResult
import dispatch.DispatcherProvider
import logging.ErrorLogger
import pl.garmerex.velreza.R
import purchases.UserStorage

/**
 * Profile set-up (a new online profile) and edit (edit mode): nickname, avatar and country; save
 * creates the user on the back end, or updates it in edit mode.
 */
class ProfileSetupViewModel(
    dispatcherProvider: DispatcherProvider,
    private val apiClient: ApiClient,
    private val avatarProvider: AvatarProvider,
    countryCatalog: CountryCatalog,
    private val gameEventLogger: GameEventLogger,
    userStorage: UserStorage,
    private val errorLogger: ErrorLogger,
    savedStateHandle: SavedStateHandle,
    userDelegate: UserDelegate,
    blackBoxDelegate: CurrencyBackend,
    purchasesDelegate: PurchaseStateProvider,
) : BaseViewModel(dispatcherProvider), UserDelegate by userDelegate, PurchaseStateProvider by purchasesDelegate {

    private val mutableState = MutableLiveData<ProfileSetupViewState>()
    val state: LiveData<ProfileSetupViewState> = mutableState

    private val mutableEffect = SingleLiveEvent<ProfileSetupViewEffect>()
    val effect: LiveData<ProfileSetupViewEffect> = mutableEffect

    /**
     * Read once from the saved bundle. It picks the title and the logged show event, and together
     * with the login flag it decides between the update and create paths in save.
     */
    private val isInEditMode: Boolean = savedStateHandle.requireBundle().getBoolean(EXTRA_IN_EDIT_MODE)

    /** An avatar handed in by the caller (a purchased one) replaces the user's own. */
    private val extraAvatar: Avatar? = savedStateHandle.requireBundle().getParcelable(EXTRA_AVATAR)

    /**
     * Emitted after a successful create in place of the plain Exit, when the caller supplies one.
     */
    private val registrationCompleteEffect: ProfileSetupViewEffect? =
        savedStateHandle.requireBundle().getParcelable(EXTRA_REGISTRATION_COMPLETE_VIEW_EFFECT)

    init {
        if (isInEditMode) gameEventLogger.logEditProfileShow() else gameEventLogger.logSetupProfileShow()
        // The first state is set only once this coroutine has read the user; save called before
        // then finds no value and returns.
        launch {
            val user = getUserState()
            // The save button starts enabled only when the stored name is not blank, the same rule
            // onNameChanged applies.
            mutableState.value = ProfileSetupViewState(
                screenTitleResId = if (isInEditMode) R.string.profile_edit_title else R.string.profile_setup_title,
                userData = EditableUserData(
                    nickname = user.name,
                    // A user with no avatar yet (id 0) starts from a random unlocked one.
                    avatar = extraAvatar ?: if (user.avatar.id == 0) avatarProvider.getRandom() else user.avatar,
                    country = user.country,
                ),
                progressVisible = false,
                saveButtonEnabled = user.name.isNotBlank(),
                isInEditMode = isInEditMode,
                isVip = hasActivePurchase(),
            )
        }
    }

    fun onNameChanged(name: CharSequence?) {
        // A null text becomes an empty nickname, which disables saving. The nickname stays
        // untrimmed in the state and is trimmed only in save.
        val nickname = name?.toString().orEmpty()
        updateState { it.copy(userData = it.userData.copy(nickname = nickname), saveButtonEnabled = nickname.isNotBlank()) }
    }

    fun onAvatarClick() {
        mutableState.ifValueSet {
            mutableEffect.value = ProfileSetupViewEffect.ShowAvatarSelection(it.userData.avatar.id)
        }
    }

    fun onCountryClick() {
        mutableState.ifValueSet {
            mutableEffect.value = ProfileSetupViewEffect.ShowCountrySelection(it.userData.country.code)
        }
    }

    fun onAvatarSelected(avatar: Avatar) {
        updateState { it.copy(userData = it.userData.copy(avatar = avatar)) }
        if (avatar.isAnimated) {
            mutableEffect.value = ProfileSetupViewEffect.PlayUserAvatarAnimation
        }
    }

    fun onCountrySelected(country: Country) {
        updateState { it.copy(userData = it.userData.copy(country = country)) }
    }

    /**
     * A blank nickname is not sent; the save button is disabled for it.
     */
    fun save() {
        val current = mutableState.value ?: return
        // The progress flag blocks a second save while one is running, and a blank nickname is
        // never sent, whatever the button shows.
        if (current.progressVisible || current.userData.nickname.isBlank()) return
        // For example, " Ann " is sent and stored as "Ann", while the form state keeps the text as
        // typed.
        val data = current.userData.copy(nickname = current.userData.nickname.trim())
        updateState { it.copy(progressVisible = true, saveButtonEnabled = false) }
        launch {
            val user = getUserState()
            // The purchase status is read again at save time instead of being taken from the
            // state, so a purchase made while the screen is open is sent.
            val vip = hasActivePurchase()
            // A user the back end lost (see onError) is created again, even from edit mode.
            if (isInEditMode && user.isLoggedIn) {
                gameEventLogger.logProfileUpdate()
                // The local profile takes the new data whether the upload succeeds or not.
                val result = apiClient.saveGame(data.nickname, data.avatar.id, data.country.code, vip)
                // A failed upload keeps the user dirty, so a later refresh retries it.
                updateUserState(
                    user.copy(name = data.nickname, avatar = data.avatar, country = data.country, isVip = vip, isDirty = !result.isSuccess)
                )
                when (result) {
                    is ApiResult.Success -> mutableEffect.value = ProfileSetupViewEffect.ShowProfileUpdatedDialog(data.avatar.id)
                    is ApiResult.Error -> onError(result.error.code)
                }
            } else {
                gameEventLogger.logProfileSave()
                when (val result = apiClient.createGame(data.nickname, data.avatar.id, data.country.code, vip)) {
                    is ApiResult.Success -> {
                        // The online id returned by the back end becomes both the error-report
                        // user id and the stored onlineId.
                        errorLogger.setUserId(result.data)
                        updateUserState(
                            user.copy(
                                onlineId = result.data, isLoggedIn = true, isVip = vip, isDirty = false,
                                name = data.nickname, avatar = data.avatar, country = data.country,
                            )
                        )
                        mutableEffect.value = registrationCompleteEffect ?: ProfileSetupViewEffect.Exit
                    }
                    is ApiResult.Error -> onError(result.error.code)
                }
            }
            // Runs after either path, whatever the result, and ends the progress; the button is
            // re-enabled from the nickname in the state at that moment.
            updateState { it.copy(progressVisible = false, saveButtonEnabled = it.userData.nickname.isNotBlank()) }
        }
    }

    private suspend fun onError(code: Int) {
        // Codes 100, 104 and 127 map to fixed effects; any other code is passed through, so 131,
        // for example, gives ShowErrorCode(131).
        mutableEffect.value = when (code) {
            100 -> ProfileSetupViewEffect.ShowGameUpdateRequired
            104 -> ProfileSetupViewEffect.ShowErrorNoInternetConnection
            // The back end has no such user any more: the profile must be created again.
            127 -> {
                // Clears the online id along with the flag, so no stale id stays with a logged-out
                // user.
                updateUserState(getUserState().copy(isLoggedIn = false, onlineId = ""))
                ProfileSetupViewEffect.RecreateProfile
            }
            else -> ProfileSetupViewEffect.ShowErrorCode(code)
        }
    }

    private fun updateState(change: (ProfileSetupViewState) -> ProfileSetupViewState) {
        mutableState.ifValueSet { current ->
            val newState = change(current)
            // States are compared by equality, so a change that leaves everything the same, such
            // as choosing the current country again, notifies no observer.
            if (newState != current) {
                mutableState.value = newState
            }
        }
    }

    /**
     * Keys of the saved-state bundle that the field initialisers above read.
     */
    companion object {
        const val EXTRA_IN_EDIT_MODE = "extra_in_edit_mode"
        const val EXTRA_AVATAR = "extra_avatar"
        const val EXTRA_REGISTRATION_COMPLETE_VIEW_EFFECT = "extra_registration_complete_view_effect"
    }
}
