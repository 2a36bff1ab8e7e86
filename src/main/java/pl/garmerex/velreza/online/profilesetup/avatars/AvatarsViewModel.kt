/*
 * Holds the avatar picker's list as state and sends effects to the screen. The constructor loads
 * every avatar from the provider, sorts the list and publishes it. selectAvatar rebuilds the list
 * with the new selection and then asks the view to scroll to it. emitChosenAvatar reports the item
 * that is currently selected.
 */
package pl.garmerex.velreza.online.profilesetup.avatars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.ifValueSet
import app.avatars.AvatarProvider
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import avatars.AvatarItem
import avatars.AvatarsViewState
import dispatch.DispatcherProvider

internal class AvatarsViewModel(
    dispatcherProvider: DispatcherProvider,
    avatarsProvider: AvatarProvider
) : BaseViewModel(dispatcherProvider) {

    private val mutableState: MutableLiveData<AvatarsViewState> = MutableLiveData()
    val state: LiveData<AvatarsViewState> = mutableState

    private val mutableEffects: SingleLiveEvent<AvatarViewEffect> = SingleLiveEvent()
    val effects: LiveData<AvatarViewEffect> = mutableEffects

    init {
        // Sorted by cost, highest first, then by id, highest first: costs 5, 10, 10 with ids 1, 2,
        // 3 come out as ids 3, 2, 1.
        val avatars = avatarsProvider.getAll()
            .map { startItem -> AvatarItem(startItem) }
            .sortedWith(compareBy<AvatarItem>({ -it.avatar.cost }, { -it.avatar.id }))

        mutableState.value = AvatarsViewState(avatars)
    }

    fun emitChosenAvatar() {
        // Needs a selected item, since first throws NoSuchElementException when none matches.
        mutableState.ifValueSet { avatarsViewState ->
            mutableEffects.value = AvatarViewEffect.ChooseAvatar(avatarsViewState.avatars.first(AvatarItem::isSelected))
        }
    }

    fun selectAvatar(avatarId: Int) {
        // Stays 0 when no id matches, so every item ends up deselected and the view scrolls to the
        // top; with duplicate ids the last match wins.
        var avatarPosition = 0
        mutableState.ifValueSet { currentState ->

            val avatars = currentState.avatars.mapIndexed { index, startItem ->
                val isSelected = startItem.avatar.id == avatarId
                if (isSelected) avatarPosition = index

                AvatarItem(
                    avatar = startItem.avatar,
                    isSelected = isSelected
                )
            }

            mutableState.value?.let { latestState ->
                val newState = latestState.copy(
                    avatars = avatars
                )

                if (newState != mutableState.value) {
                    mutableState.value = newState
                }
            }
        }
        mutableEffects.value = AvatarViewEffect.ScrollToSelectedItem(avatarPosition)
    }
}
