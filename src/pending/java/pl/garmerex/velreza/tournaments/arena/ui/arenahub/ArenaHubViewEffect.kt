/*
 * Lists the one-off actions the arena hub can ask its screen to carry out: opening matching, a
 * profile, the ranking, rewards or a URL, playing an avatar animation, and notices for no
 * internet, energy or gold. Because the class is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenahub

import arenaprizes.ArenaPersonalPrizesData
import onlinegame.OnlineGamePreferences

sealed class ArenaHubViewEffect {

    /**
     * Carries what the matching screen needs: the game preferences and the tournament they apply
     * to.
     */
    data class OpenArenaOnlineRoomMatching(
        val onlineGamePreferences: OnlineGamePreferences,
        val tournamentId: String,
    ) : ArenaHubViewEffect()

    /**
     * Effects with no data are singletons, so they compare equal by identity and need no payload.
     */
    data object Exit : ArenaHubViewEffect()
    data object OpenPlayerProfile : ArenaHubViewEffect()
    data object PlayUserAvatarAnimation : ArenaHubViewEffect()
    data object InternetNotAvailable : ArenaHubViewEffect()
    data object NotEnoughEnergy : ArenaHubViewEffect()
    data object NotEnoughGold : ArenaHubViewEffect()

    data class ShowArenaRanking(
        val tournamentId: String,
        val tournamentEndTime: Long,
    ) : ArenaHubViewEffect()

    data class ShowArenaRewards(val tournamentId: String) : ArenaHubViewEffect()

    data class ShowArenaPersonalRewards(
        val arenaPersonalPrizesData: ArenaPersonalPrizesData,
    ) : ArenaHubViewEffect()
    data class OpenUrl(val url: String) : ArenaHubViewEffect()
}
