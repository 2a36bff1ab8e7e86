/*
 * A closed set of view effects: Close carries no data, and ProposeSetNewAvatar carries one Avatar.
 */
package pl.garmerex.velreza.quicktournament.rewards.dialog

import avatars.Avatar

sealed class QuickTournamentClaimRewardsViewEffect {

    object Close : QuickTournamentClaimRewardsViewEffect()

    data class ProposeSetNewAvatar(val avatar: Avatar) : QuickTournamentClaimRewardsViewEffect()
}
