/*
 * Supplies the daily-reward offer decoded from JSON in user storage. When nothing usable is
 * stored, a default offer is built from remote settings and current energy, then saved so later
 * reads decode it. Energy comes through the delegated presence controller.
 */
package app.delegates

import app.analytics.RemoteConfigManager
import com.squareup.moshi.JsonAdapter
import pl.garmerex.velreza.nortavex.config.NortaVex
import pl.garmerex.velreza.nortavex.config.RewardEntity
import pl.garmerex.velreza.reward.RewardType
import purchases.UserStorage

internal class NortaVexDelegate(
    private val userStorage: UserStorage,
    private val nortaVexJsonAdapter: JsonAdapter<NortaVex>,
    private val energyDelegate: MatchPresenceController
) : NortaVexSource, MatchPresenceController by energyDelegate {

    override fun getNortaVex(): NortaVex {
        val json = userStorage.nortaVexDailyRewardJson
        return if (json.isBlank()) {
            createDefaultOffer()
        } else {
            // A null decode result also falls back to a fresh default offer.
            nortaVexJsonAdapter.fromJson(json) ?: createDefaultOffer()
        }
    }

    private fun createDefaultOffer(): NortaVex {
        val rewards = mutableListOf<RewardEntity>()
        val settings = RemoteConfigManager.Settings
        rewards.add(RewardEntity(RewardType.GOLD.value, settings.coinsDailyReward.toInt(), "S"))
        val energyReward = settings.maxEnergyValue.toInt()
        val energy = getEnergy()
        // Tops energy up to the configured maximum: with a max of 10 and energy of 7 the reward is
        // 3; at 10 or above no energy entry is added.
        if (energy < energyReward) {
            rewards.add(RewardEntity(RewardType.ENERGY.value, energyReward - energy, "S"))
        }
        return NortaVex(0, rewards).also {
            userStorage.nortaVexDailyRewardJson = nortaVexJsonAdapter.toJson(it)
        }
    }

    private companion object
}
