/*
 * Lists the one-off events the bracket view model sends to the activity, kept apart from the
 * persistent screen state. Object subtypes carry no data, while the data classes carry what the
 * activity needs to show a dialog or navigate.
 */
package pl.garmerex.velreza.quicktournament.bracket

import tournament.QuickTournamentPreferences
import pl.garmerex.velreza.online.network.data.RtsConfig
import onlinegame.OnlineGamePreferences

internal sealed class QuickTournamentBracketViewEffect {
    object ShowNoInternetDialog : QuickTournamentBracketViewEffect()

    data class ShowTournamentSummary(val eventId: String, val winner: Boolean, val rankPosition: Int) : QuickTournamentBracketViewEffect()

    object ShowGiveUpDialog : QuickTournamentBracketViewEffect()

    object ShowTicketsOffer : QuickTournamentBracketViewEffect()

    object Exit : QuickTournamentBracketViewEffect()

    data class PlayNextTournament(val eventId: String, val preferences: QuickTournamentPreferences) : QuickTournamentBracketViewEffect()

    data class OpenGame(val preferences: OnlineGamePreferences, val rtsConfig: RtsConfig) : QuickTournamentBracketViewEffect()

    /**
     * The private constructor means only code inside this class can create an instance. Its node
     * indices are private too, and the activity takes no action on this effect.
     */
    data class AnimatePlayerAdvance private constructor(
        private val startNodeIndex: Int,
        private val endNodeIndex: Int,
    ) : QuickTournamentBracketViewEffect()
}
