/*
 * Immutable snapshot of the profile setup screen: title resource, editable user data, and flags
 * for progress, save button, edit mode and VIP.
 */
package pl.garmerex.velreza.online.profilesetup

import androidx.annotation.StringRes

data class ProfileSetupViewState(
    @StringRes val screenTitleResId: Int,
    val userData: EditableUserData,
    val progressVisible: Boolean,
    val saveButtonEnabled: Boolean,
    val isInEditMode: Boolean,
    val isVip: Boolean
)
