/*
 * Builds the profile-updated dialog's state once, at creation, from the avatar id stored in the
 * saved state. The purchase check decides the VIP flag. The view model also emits a close effect
 * on request. State and effects reach the view through read-only LiveData backed by private
 * mutable holders.
 */
package pl.garmerex.velreza.online.profilesetup.update

import app.analytics.requireInt
import app.avatar.AvatarViewState
import app.avatars.AvatarProvider
import app.common.BaseViewModel
import app.delegates.PurchaseStateProvider
import app.injection.ProfileUpdatedViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider

class ProfileUpdatedViewModel(
    avatarsProvider: AvatarProvider,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    private val purchasesDelegate: PurchaseStateProvider
) : BaseViewModel(dispatcherProvider), PurchaseStateProvider by purchasesDelegate {

    private val mutableState = MutableLiveData<ProfileUpdatedViewState>()
    val state: LiveData<ProfileUpdatedViewState> = mutableState

    /**
     * LiveData keeps the last value set, so an observer that attaches later receives the most
     * recent effect again.
     */
    private val mutableEffects = MutableLiveData<ProfileUpdatedViewEffect>()
    val effects: LiveData<ProfileUpdatedViewEffect> = mutableEffects

    init {
        // findById resolves the id stored under EXTRA_AVATAR_ID into the avatar that is shown.
        val avatarUpdated = savedStateHandle.requireInt(EXTRA_AVATAR_ID)
        // The state is built only once, so a purchase made later does not change isVip here.
        mutableState.setValue(
            ProfileUpdatedViewState(
                AvatarViewState(
                    avatarsProvider.findById(avatarUpdated),
                    isVip = hasActivePurchase()
                )
            )
        )
    }

    /**
     * LiveData.setValue must be called on the main thread, so call this from UI code.
     */
    fun closeDialog() {
        mutableEffects.setValue(ProfileUpdatedViewEffect.CloseDialog)
    }

    companion object {
        const val EXTRA_AVATAR_ID = "extra_avatar_id"
    }
}
