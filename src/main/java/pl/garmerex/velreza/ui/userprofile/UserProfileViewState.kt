/*
 * Screen state: the ordered card list and whether progress shows.
 */
package pl.garmerex.velreza.ui.userprofile

import adapter.AdapterItem

data class UserProfileViewState(
    val profileItems: List<AdapterItem>,
    val progressVisible: Boolean,
)
