/*
 * Drives the screen shown when the player has no tickets, which offers a tickets pack purchase, a
 * golden ticket purchase and tickets for watching a rewarded ad. Init builds the first state from
 * remote config and the active event, starts tracking the ad load status and then fills in product
 * prices. Every change goes through the state LiveData, and observeState reacts to load status
 * changes by retrying or by starting the ad claim. Purchase observers and the ad claim grant
 * rewards, log them and emit a Close effect; observeState and both observe*Purchases methods must
 * be called by the owner, since init does not start them.
 */
package pl.garmerex.velreza.quicktournament.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter

import payments.InAppProduct
import payments.ProductPurchase
import payments.Purchaser
import payments.TicketsPackPurchase

import app.analytics.GameEventLogger as FirebaseLogger
import core.RemoteConfig
import core.observeValue
import app.analytics.requireValue

import pl.garmerex.velreza.R

import app.common.BaseViewModel
import app.common.ResourceProvider
import app.common.SingleLiveEvent

import rewards.RewardedAdDelegate
import rewards.TicketsDelegate

import tournament.QuickTournamentDelegate
import tournament.QuickTournamentEventDelegate

import dispatch.DispatcherProvider
import network.NetworkMonitor
import ads.AdLoadState
import ui.NoTicketsState
import wallet.Tickets

class NoTicketsViewModel(
    private val resourcesResolver: ResourceProvider,
    private val purchaser: Purchaser,
    private val networkMonitor: NetworkMonitor,
    private val firebaseLogger: FirebaseLogger,
    quickTournamentEventDelegate: QuickTournamentEventDelegate,
    dispatcherProvider: DispatcherProvider,
    rewardedAdDelegate: RewardedAdDelegate,
    ticketsDelegate: TicketsDelegate,
    quickTournamentDelegate: QuickTournamentDelegate
) : BaseViewModel(dispatcherProvider),
    RewardedAdDelegate by rewardedAdDelegate,
    TicketsDelegate by ticketsDelegate,
    QuickTournamentDelegate by quickTournamentDelegate,
    QuickTournamentEventDelegate by quickTournamentEventDelegate {

    /**
     * One-off effects (Close, the no-internet dialog) are kept apart from the state so they are
     * not part of it.
     */
    private val effects = SingleLiveEvent<NoTicketsViewEffect>()
    val effectLiveData: LiveData<NoTicketsViewEffect> get() = effects

    private val state = MutableLiveData<NoTicketsState>()
    val stateLiveData: LiveData<NoTicketsState> get() = state

    /**
     * Load status from the previous observeState callback, so a state re-emitted for another
     * reason (such as the price update in init) with LOAD_SUCCESS again does not start a second ad
     * claim.
     */
    private var lastLoadStatus: AdLoadState? = null

    init {
        launchSuspending {
            // Both price fields start empty and are filled once product details arrive below.
            state.value = NoTicketsState(
                RemoteConfig.ticketsPackAmount().toInt(),
                "",
                RemoteConfig.rewardedAdTickets().toInt(),
                getRewardedAdLoadStatus(),
                "",
                canClaimTicket()
            )
            loadRewardedAd()
            requestRewardedAd()

            // Product details are queried for the tickets pack and the golden ticket to show their prices
            val ticketsPackDetails = coroutineScope {
                async { purchaser.queryProductDetails(InAppProduct.TICKETS_PACK.productId, "inapp") }
            }
            val goldenTicketProductId = RemoteConfig.goldenTicketProductId()
            val goldenTicketDetails = coroutineScope {
                async { purchaser.queryProductDetails(goldenTicketProductId, "inapp") }
            }
            val details = awaitAll(ticketsPackDetails, goldenTicketDetails)
            val ticketsPackProduct = details[0]
            val goldenTicketProduct = details[1]
            // A missing product or offer falls back to the localized buy label; nothing happens if
            // the state was never set.
            state.value?.let { current ->
                val newState = current.copy(
                    ticketsPackPrice = ticketsPackProduct?.oneTimePurchaseOfferDetails?.formattedPrice
                        ?: resourcesResolver.getString(R.string.action_buy),
                    goldenTicketPrice = goldenTicketProduct?.oneTimePurchaseOfferDetails?.formattedPrice
                        ?: resourcesResolver.getString(R.string.action_buy)
                )
                if (newState != state.value) state.value = newState
            }
        }
    }

    private fun loadRewardedAd(): Job = launchSuspending {
        // Status updates from the ad delegate are copied into the state, where observeState picks
        // them up.
        observeRewardedAdLoadStatus(this) { status -> applyLoadStatus(status) }
    }

    fun observeGoldenTicketPurchases(): Job = launchSuspending {
        // The product id is read once, when observation starts, so later config changes do not
        // affect this collector.
        val productId = RemoteConfig.goldenTicketProductId()
        purchaser.observePurchases(productId, "inapp")
            .filter { it is ProductPurchase.Completed }
            .collect { grantGoldenTicket() }
    }

    fun observeTicketsPackPurchases(): Job = launchSuspending {
        // Emissions that are not TicketsPackPurchase are dropped, which makes the cast below hold.
        purchaser.observePurchases(InAppProduct.TICKETS_PACK.productId, "inapp")
            .filter { it is TicketsPackPurchase }
            .collect { processTicketsPackPurchase(it as TicketsPackPurchase) }
    }

    fun close() {
        effects.value = NoTicketsViewEffect.Close
    }

    fun observeState() {
        state.observeValue { current ->
            showErrorIfOffline(current.loadStatus)
            val previousStatus = lastLoadStatus
            lastLoadStatus = current.loadStatus
            // Reaching LOAD_SUCCESS starts showing the ad straight away, and LOAD_ERROR asks for the
            // ad again. Any other status only waits.
            when (current.loadStatus) {
                AdLoadState.LOAD_ERROR -> requestRewardedAd()
                // Example: LOADING then LOAD_SUCCESS starts one claim; a later state with
                // LOAD_SUCCESS again finds previousStatus LOAD_SUCCESS and does nothing.
                AdLoadState.LOAD_SUCCESS -> if (previousStatus != AdLoadState.LOAD_SUCCESS) claimNoTicketsReward()
                else -> Unit
            }
        }
    }

    private fun reportItemSource(tickets: Tickets, source: FirebaseLogger.ItemSource) {
        // The source is passed on to addTickets from the tickets delegate.
        addTickets(tickets.amount, source)
    }

    private suspend fun grantGoldenTicket() {
        // With no active event nothing is granted or logged and the screen stays open.
        val event = getActiveEvent() ?: return
        activateGoldenTicket(event.id)
        joinWithGoldenTicket(event.id)
        firebaseLogger.logPurchase("golden_ticket")
        resetStateAndClose()
    }

    private suspend fun processTicketsPackPurchase(purchase: TicketsPackPurchase) {
        // Tickets are added and the screen closes even when no active event exists; only the event
        // callback is skipped.
        reportItemSource(
            purchase.tickets,
            FirebaseLogger.ItemSource.Purchase(InAppProduct.TICKETS_PACK.productId)
        )
        val event = getActiveEvent()
        if (event != null) {
            onTicketsPackPurchased(event.id)
        }
        firebaseLogger.logPurchase(InAppProduct.TICKETS_PACK.productId)
        effects.value = NoTicketsViewEffect.Close
    }

    private fun resetStateAndClose() {
        state.value?.let {
            // Clears canClaim before closing, and writes only when the value actually changes.
            val newState = it.copy(canClaim = false)
            if (newState != state.value) state.value = newState
        }
        effects.value = NoTicketsViewEffect.Close
    }

    private suspend fun canClaimTicket(): Boolean {
        val event = getActiveEvent()
        // True only with an active event, the golden ticket enabled in remote config, and no
        // golden ticket already on that event.
        return event != null
                && RemoteConfig.isGoldenTicketEnabled()
                && !event.hasGoldenTicket
    }

    private fun showErrorIfOffline(status: AdLoadState) {
        // A load error while connected shows nothing here and is only retried.
        if (status == AdLoadState.LOAD_ERROR && !networkMonitor.isConnected()) {
            effects.value = NoTicketsViewEffect.ShowErrorNoInternetDialog
        }
    }

    private fun claimNoTicketsReward(): Job = launchSuspending {
        firebaseLogger.logRewardedAdRequested()
        // If the ad is not shown, the screen closes without a reward or a watched log.
        if (!showRewardedAd("no_tickets")) {
            effects.value = NoTicketsViewEffect.Close
            return@launchSuspending
        }
        firebaseLogger.logRewardedAdWatched()
        reportItemSource(
            Tickets(state.requireValue().rewardedAdTickets),
            FirebaseLogger.ItemSource.RewardedAd
        )
        val event = getActiveEvent()
        if (event != null) {
            onRewardedTicketsGranted(event.id)
        }
        effects.value = NoTicketsViewEffect.Close
    }

    private fun applyLoadStatus(status: AdLoadState) {
        // Does nothing before init has set the first state.
        state.value?.let {
            val newState = it.copy(loadStatus = status)
            if (newState != state.value) state.value = newState
        }
    }

    private companion object
}
