/*
 * Drives the dialog that announces new avatars. On creation it publishes a fixed state of three
 * static avatars and logs that the dialog was shown. It maps the two user actions to one-shot
 * effects, and openShop also logs an analytics event. Nothing changes state after init, so state
 * holds the same value for the view model's whole lifetime.
 */
package pl.garmerex.velreza.avatar

import app.analytics.GameEventLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.avatar.Avatar
import app.avatar.AvatarViewState
import app.avatar.NewAvatarsViewState
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import dispatch.DispatcherProvider
import pl.garmerex.velreza.R

class NewAvatarsViewModel(
    private val firebaseLogger: GameEventLogger,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(dispatcherProvider = dispatcherProvider) {

    private val mutableEffects = SingleLiveEvent<NewAvatarsViewEffect>()
    val effects: LiveData<NewAvatarsViewEffect> = mutableEffects

    private val mutableState = MutableLiveData<NewAvatarsViewState>()
    val state: LiveData<NewAvatarsViewState> = mutableState

    init {
        // State is set synchronously in init, so an observer gets it as soon as it subscribes.
        mutableState.setValue(
            NewAvatarsViewState(
                leftAvatar = AvatarViewState(
                    avatar = Avatar(
                        imageResId = R.drawable.ic_av_g1_m4,
                    ),
                    isFrameVisible = false,
                    isVip = false,
                ),
                centeredAvatar = AvatarViewState(
                    avatar = Avatar(
                        imageResId = R.drawable.ic_av_g1_w8,
                    ),
                    isFrameVisible = false,
                    isVip = false,
                ),
                rightAvatar = AvatarViewState(
                    avatar = Avatar(
                        imageResId = R.drawable.ic_av_g1_w6,
                    ),
                    isFrameVisible = false,
                    isVip = false,
                ),
            )
        )
        // Logged once per view model instance, from init.
        firebaseLogger.logAvatarsDialogShow()
    }

    fun closeDialog() {
        mutableEffects.setValue(NewAvatarsViewEffect.CloseDialog)
    }

    fun openShop() {
        // Logged on every call, before the effect is emitted.
        firebaseLogger.logAvatarShopOpen()
        mutableEffects.setValue(NewAvatarsViewEffect.OpenShop)
    }
}
