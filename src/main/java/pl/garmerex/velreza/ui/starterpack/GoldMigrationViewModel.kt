/*
 * Offers the player a conversion of stored gold and energy into reward packs. On creation it reads
 * both amounts from saved state and publishes them as a migration state for the screen. migrate()
 * then resets saved progress, treasures included, and grants each pack. The grants go through the
 * coin and energy controllers, whose methods this class exposes through interface delegation.
 */
package pl.garmerex.velreza.ui.starterpack

import app.analytics.GameEventLogger
import app.analytics.requireInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.BaseViewModel
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import dispatch.DispatcherProvider
import migration.MigrationState
import purchases.UserStorage
import rewards.RewardPack

class GoldMigrationViewModel(
    dispatcherProvider: DispatcherProvider,
    private val userStorage: UserStorage,
    firebaseLogger: GameEventLogger,
    energyDelegate: MatchPresenceController,
    coinsDelegate: OnlineMatchController,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate {

    private val stateSource: MutableLiveData<MigrationState> = MutableLiveData()

    val state: LiveData<MigrationState> = stateSource

    init {
        launch {
            val numberToMigrate = savedStateHandle.requireInt(GOLD_MIGRATION_NUMBER)
            val energyToMigrate = savedStateHandle.requireInt(ENERGY_MIGRATION_NUMBER)
            // The coins pack is listed before the energy pack, and that list order is also the
            // order in which the grants are made.
            stateSource.value =
                MigrationState(
                    listOf(
                        RewardPack.CoinsPack(numberToMigrate),
                        RewardPack.EnergyPack(energyToMigrate)
                    )
                )
        }
    }

    fun migrate() {
        // The reset runs first so the grants added afterwards are not wiped. If the state has not
        // been published yet, the reset still happens but no packs are granted.
        userStorage.resetProgress(resetTreasures = true)
        stateSource.value?.items?.addTreasures()
    }

    /**
     * All grants run in one coroutine, in list order, and each is logged as a starter pack item.
     */
    private fun List<RewardPack>.addTreasures() = launch {
        forEach { pack ->
            when (pack) {
                is RewardPack.CoinsPack -> {
                    addCoins(pack.amount, GameEventLogger.ItemType.StarterPackItem)
                }

                is RewardPack.EnergyPack -> {
                    addEnergy(pack.amount, GameEventLogger.ItemType.StarterPackItem)
                }
            }
        }
    }

    companion object {
        const val GOLD_MIGRATION_NUMBER = "GOLD_MIGRATION_NUMBER"
        const val ENERGY_MIGRATION_NUMBER = "ENERGY_MIGRATION_NUMBER"
    }
}
