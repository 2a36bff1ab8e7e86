/*
 * Defines the closed set of one-off screen commands for the quick tournament screen: dialogs,
 * error displays, an avatar animation and navigation targets. Being sealed, every subclass is
 * declared here, so a when over it can list all cases without an else branch.
 */
package pl.garmerex.velreza.quicktournament

import preferences.QuickTournamentPreferences

sealed class QuickTournamentViewEffect {

    data class ShowTournamentOverDialog(val eventId: String) : QuickTournamentViewEffect()

    data object ShowTicketsOffer : QuickTournamentViewEffect()

    /**
     * The numeric code is carried as is, with no mapping to a message here.
     */
    data class ShowErrorCode(val errorCode: Int) : QuickTournamentViewEffect()

    data object ShowNoInternetDialog : QuickTournamentViewEffect()

    data class ShowRulesDescription(val rulesType: String) : QuickTournamentViewEffect()

    data object ShowErrorNoInternetConnection : QuickTournamentViewEffect()

    data object ShowGameUpdateRequired : QuickTournamentViewEffect()

    data object PlayUserAvatarAnimation : QuickTournamentViewEffect()

    data class OpenRanking(val eventId: String) : QuickTournamentViewEffect()

    data class OpenRewardList(val eventId: String) : QuickTournamentViewEffect()

    /**
     * Carries the preferences alongside the event id, so the bracket destination gets both from
     * this single effect.
     */
    data class OpenTournamentBracket(
        val eventId: String,
        val quickTournamentPreferences: QuickTournamentPreferences
    ) : QuickTournamentViewEffect()

    object OpenUserProfile : QuickTournamentViewEffect()

    data object OpenProfileSetup : QuickTournamentViewEffect()
}
