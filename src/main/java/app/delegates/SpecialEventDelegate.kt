/*
 * Picks the special event to show from remote config JSON and reports when its clock reaches zero.
 * getCurrentState returns nothing for users with limited or disabled purchases. Otherwise it
 * parses the events, keeps those allowed in the user's country whose type matches a PromotionTheme
 * name, and takes the first whose date range contains now. collectStateUpdates resolves that event
 * once, then reports ENDED on each zero tick.
 */
package app.delegates

import app.analytics.RemoteConfigManager
import app.common.Clock
import app.country.CountryCodeProvider
import com.squareup.moshi.JsonAdapter
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.garmerex.velreza.common.delegates.RewardPhase
import pl.garmerex.velreza.specialevent.PromotionTheme
import pl.garmerex.velreza.specialevent.SpecialEventEntity
import specialevent.SpecialEvent
import specialevent.SpecialEventMapper
import java.util.Date

class SpecialEventDelegate(
    private val specialEventsJsonAdapter: JsonAdapter<List<SpecialEventEntity>>,
    private val specialEventMapper: SpecialEventMapper,
    private val specialEventClock: Clock,
    private val countryCodeProvider: CountryCodeProvider,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val dispatchersProvider: DispatcherProvider
) : GameStateDelegate,
    DispatcherProvider by dispatchersProvider,
    PurchaseStateProvider by userPurchasesDelegate {

    /**
     * An empty exclusive list allows every country, and the excluded list always wins, so a code
     * in both lists is rejected.
     */
    private fun isAvailableInCountry(event: SpecialEventEntity): Boolean {
        val countryCode = countryCodeProvider.defaultCountryCode()
        val isAvailableInCountry =
            event.exclusiveCountries.isEmpty() || event.exclusiveCountries.contains(countryCode)
        val isExcludedByCountry =
            event.excludedCountries.isNotEmpty() && event.excludedCountries.contains(countryCode)
        return isAvailableInCountry && !isExcludedByCountry
    }

    private suspend fun fetchSpecialEvents(): List<SpecialEventEntity>? = withContext(mainDispatcher) {
        specialEventsJsonAdapter.fromJson(RemoteConfigManager.specialEvents)
    }

    override suspend fun getCurrentState(): SpecialEvent? {
        // Both checks are answered by the delegated userPurchasesDelegate.
        if (hasLimitedPurchases() || isPurchaseDisabled()) {
            return null
        }
        // A null parse result yields no event.
        val entities = fetchSpecialEvents() ?: return null
        val countryEntities = entities.filter(::isAvailableInCountry)
        val currentDate = Date()
        return countryEntities
            .filter { entity -> entity.type in PromotionTheme.values().map { it.name } }
            .map { entity -> specialEventMapper.toSpecialEvent(entity) }
            // First event whose period contains the current date
            .firstOrNull {
                // Both bounds are inclusive, and list order decides between overlapping events.
                currentDate <= it.endDate && currentDate >= it.startDate
            }
    }

    override fun collectStateUpdates(
        scope: CoroutineScope,
        update: (SpecialEvent, RewardPhase) -> Unit
    ) {
        scope.launch(defaultDispatcher) {
            val specialEvent = getCurrentState() ?: return@launch
            // The event is not re-read while collecting. Ticks other than zero are ignored, and
            // when there is no current event, nothing is collected.
            specialEventClock.ticks.collect {
                if (it == 0L) {
                    update(specialEvent, RewardPhase.ENDED)
                }
            }
        }
    }
}
