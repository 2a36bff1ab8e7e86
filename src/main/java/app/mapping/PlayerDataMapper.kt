/*
 * Builds PlayerData from a network PlayerEntity. Country and avatar are looked up in catalogs, and
 * the name may be anonymized. The rating map and the wins-by-rules highlights are converted into
 * rules-based values.
 */
package app.mapping

import app.analytics.RemoteConfigManager
import app.avatars.AvatarProvider
import app.country.CountryCatalog
import online.welrolor.Highlights
import online.welrolor.PlayerData
import pl.garmerex.velreza.online.network.data.PlayerEntity
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import rules.RulesRepository
import rules.notation.EloRulesChecker

class PlayerDataMapper(
    private val avatarsProvider: AvatarProvider,
    private val countryProvider: CountryCatalog,
    private val eloDataMapper: EloEntryMapper,
    private val eloDataValidator: EloRulesChecker,
    private val usernameAnonymizer: UsernameAnonymizer,
    private val rulesHandler: RulesRepository
) {

    /**
     * The remote flag is checked on each call, so a change applies to the next player mapped.
     */
    private fun maybeAnonymizeName(name: String): String =
        if (RemoteConfigManager.isUsernameAnonymizationEnabled) {
            usernameAnonymizer.anonymize(name)
        } else {
            name
        }

    fun map(playerEntity: PlayerEntity): PlayerData {
        val playerId = playerEntity.uid
        val playerName = maybeAnonymizeName(playerEntity.name)
        val country = countryProvider.findByCode(playerEntity.countryCode)
        val avatar = avatarsProvider.findById(playerEntity.avatarId)
        // A missing vip value counts as not premium.
        val premium = playerEntity.vip ?: false
        // Entries whose key fails isValidEloEntry are dropped before EloEntryMapper sees them. The
        // result is a List with one EloData per remaining entry.
        val elo = playerEntity
            .elo
            .asSequence()
            .filter { eloDataValidator.isValidEloEntry(it.key) }
            .associate { it.toPair() }
            .map { eloDataMapper.map(it) }

        val winsHighlight = playerEntity
            .highlights
            .online
            .game
            .winsByRules
            .associate {
                // If two notations produce equal rules, associate keeps the value of the later
                // one.
                rulesHandler
                    .createRulesFromNotation(it.rulesNotation)
                    .to(it.value)
            }

        return PlayerData(
            playerId,
            country,
            playerName,
            avatar,
            premium,
            elo,
            Highlights(winsHighlight)
        )
    }
}
