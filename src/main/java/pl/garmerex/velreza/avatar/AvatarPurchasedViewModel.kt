/*
 * Backs the purchased-avatar dialog. It reads the bought avatar from saved state and builds the
 * view state in a coroutine, pairing that avatar with the current user. It then turns the dialog's
 * two actions into one-shot effects. openSetupProfile reads the user from that state, so which
 * profile route opens depends on the login flag that was stored.
 */
package pl.garmerex.velreza.avatar

import app.analytics.ifValueSet
import app.analytics.requireParcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import app.avatar.Avatar
import app.avatar.AvatarPurchasedViewState
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.UserDelegate
import dispatch.DispatcherProvider

class AvatarPurchasedViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val userDelegate: UserDelegate,
) : BaseViewModel(dispatcherProvider = dispatcherProvider),
    UserDelegate by userDelegate {

    private val mutableEffects = SingleLiveEvent<AvatarPurchasedViewEffect>()
    val effects: LiveData<AvatarPurchasedViewEffect> = mutableEffects

    private val mutableState = MutableLiveData<AvatarPurchasedViewState>()
    val state: LiveData<AvatarPurchasedViewState> = mutableState

    /**
     * Read once, when the view model is built, from the saved-state entry under
     * KEY_PURCHASED_AVATAR. The initial state and every OpenSetupProfile effect reuse this same
     * value.
     */
    private val purchasedAvatar = savedStateHandle.requireParcelable<Avatar>(
        KEY_PURCHASED_AVATAR,
    )

    init {
        // setValue only runs after getUserState has produced the user, so state stays unset until
        // then.
        launch {
            mutableState.setValue(
                AvatarPurchasedViewState(
                    purchasedAvatar = purchasedAvatar,
                    user = getUserState(),
                )
            )
        }
    }

    fun closeDialog() {
        mutableEffects.setValue(AvatarPurchasedViewEffect.CloseDialog)
    }

    fun openSetupProfile() {
        // The login flag comes from the user captured in the view state, not from a fresh query.
        mutableState.ifValueSet { viewState ->
            mutableEffects.setValue(
                AvatarPurchasedViewEffect.OpenSetupProfile(
                    purchasedAvatar = purchasedAvatar,
                    editProfile = viewState.user.isLoggedIn,
                )
            )
        }
    }

    companion object {
        private const val KEY_PURCHASED_AVATAR = "key_purchased_avatar"
    }
}
