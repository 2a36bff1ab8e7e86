/*
 * Backs the arena prizes dialog. On creation it logs that the prizes were opened, then loads the
 * gold, silver and bronze prize lists for the tournament id kept in saved state. It turns those
 * lists into titled, laurel-decorated groups and publishes them once through prizes. Closing is
 * sent as a one-off Exit effect on effects, not as state. The class also exposes the arena event
 * delegate's members by delegation.
 */
package pl.garmerex.velreza.tournaments.arena.ui.dialog.arenarewards

import ah.ArenaRewardType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider
import ih.ArenaPrize
import ih.PrizeGroup
import ih.PrizesLoaded
import app.analytics.GameEventLogger as FirebaseLogger
import ki.requireString
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pl.garmerex.velreza.R
import app.common.BaseViewModel
import sc.EffectChannel
import yg.ArenaEventDelegate

internal class ArenaPrizesViewModel(
    private val firebaseLogger: FirebaseLogger,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    private val arenaEventDelegate: ArenaEventDelegate
) : BaseViewModel(dispatcherProvider), ArenaEventDelegate by arenaEventDelegate {

    private val _prizes = MutableLiveData<PrizesLoaded>()
    val prizes: LiveData<PrizesLoaded> = _prizes

    private val _effects = EffectChannel<ArenaPrizesViewEffect>()
    val effects: LiveData<ArenaPrizesViewEffect> = _effects

    /**
     * Read once at construction, this id is used for all three prize fetches.
     */
    private val tournamentId = requireString(savedStateHandle, "key_tournament_id")

    init {
        launchCoroutine {
            firebaseLogger.logPrizesOpened()
            // Each coroutineScope waits for its child, so the groups are fetched one after another.
            val gold = coroutineScope {
                async(ioDispatcher) { arenaEventDelegate.fetchPrizes(tournamentId, ArenaRewardType.Gold) }
            }
            val silver = coroutineScope {
                async(ioDispatcher) { arenaEventDelegate.fetchPrizes(tournamentId, ArenaRewardType.Silver) }
            }
            val bronze = coroutineScope {
                async(ioDispatcher) { arenaEventDelegate.fetchPrizes(tournamentId, ArenaRewardType.Bronze) }
            }
            // Each scope has already finished by this point, so these awaits only hand back the
            // finished results.
            val goldPrizes = gold.await()
            val silverPrizes = silver.await()
            val bronzePrizes = bronze.await()
            // Groups always come out in gold, silver, bronze order.
            val groups = buildPrizeGroups(goldPrizes, silverPrizes, bronzePrizes)
            _prizes.value = PrizesLoaded(groups)
        }
    }

    private fun emitExit() {
        _effects.send(ArenaPrizesViewEffect.Exit)
    }

    private fun addPrizeGroup(
        prizes: List<ArenaPrize>,
        type: ArenaRewardType,
        groups: MutableList<PrizeGroup>
    ) {
        // An empty tier gets no group. For example, no silver prizes gives a list of two groups,
        // gold then bronze.
        if (prizes.isNotEmpty()) {
            // getValue throws for a key missing from the map. Each of the three types passed in by
            // buildPrizeGroups has an entry in both maps.
            val groupTitle = groupTitles.getValue(type)
            val laurelDrawable = laurelDrawables.getValue(type)
            groups.add(PrizeGroup(laurelDrawable, groupTitle, prizes))
        }
    }

    private fun buildPrizeGroups(
        gold: List<ArenaPrize>,
        silver: List<ArenaPrize>,
        bronze: List<ArenaPrize>
    ): List<PrizeGroup> {
        val groups = mutableListOf<PrizeGroup>()

        addPrizeGroup(gold, ArenaRewardType.Gold, groups)
        addPrizeGroup(silver, ArenaRewardType.Silver, groups)
        addPrizeGroup(bronze, ArenaRewardType.Bronze, groups)

        return groups
    }

    /**
     * The close action goes out as an effect, so the view can observe it and dismiss the dialog.
     */
    fun onCloseClicked() {
        emitExit()
    }

    private companion object {

        /**
         * Keep these keys matched with groupTitles, because addPrizeGroup looks up both maps for
         * every non-empty tier.
         */
        val laurelDrawables = mapOf(
            ArenaRewardType.Gold to R.drawable.decoration_laurel_gold,
            ArenaRewardType.Silver to R.drawable.decoration_laurel_silver,
            ArenaRewardType.Bronze to R.drawable.decoration_laurel_bronze
        )

        val groupTitles = mapOf(
            ArenaRewardType.Gold to R.string.arena_reward_group_type_for_win,
            ArenaRewardType.Silver to R.string.arena_reward_group_type_for_top_10,
            ArenaRewardType.Bronze to R.string.arena_reward_group_type_for_join
        )
    }
}
