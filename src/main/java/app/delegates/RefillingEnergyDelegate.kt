/*
 * Grants energy that refills over time while the player is below the remote-configured maximum.
 * The stored sessionStartTime is the wall-clock moment of the next refill, and resetOffer
 * schedules it. clearOffer runs first whenever clock updates are collected. It either grants every
 * step whose moment has passed and moves the moment forward, or starts the countdown clock toward
 * that moment. Clock ticks are then forwarded to the caller.
 */
package app.delegates

import app.analytics.GameEventLogger.ItemType
import app.analytics.RemoteConfigManager
import app.common.Clock
import dispatch.DispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchases.UserStorage

class RefillingEnergyDelegate(
    private val refillingEnergyClock: Clock,
    private val userStorage: UserStorage,
    energyDelegate: MatchPresenceController,
    dispatcherProvider: DispatcherProvider
) : NortaVexClockDelegate,
    MatchPresenceController by energyDelegate,
    DispatcherProvider by dispatcherProvider {

    override fun collectClockUpdates(scope: CoroutineScope, update: (Long) -> Unit) {
        scope.launch(defaultDispatcher) {
            clearOffer()
            refillingEnergyClock.ticks.collect { update(it) }
        }
    }

    override fun resetOffer() {
        val timeLeft = refillingEnergyClock.remainingTime
        val settings = RemoteConfigManager
        val period = TimeUnit.MINUTES.toMillis(settings.refillingEnergyTime)
        // Uses the countdown's remaining time if it is positive, else one full period. For
        // example, a 5-minute setting with nothing left gives now + 300000 ms.
        val sessionStartTime = System.currentTimeMillis() + if (timeLeft > 0) timeLeft else period
        userStorage.sessionStartTime = sessionStartTime
    }

    override fun clearOffer() {
        refillingEnergyClock.stop()

        val energyToRefill = missingEnergy
        if (energyToRefill == 0) {
            return
        }

        val sessionStartTime = userStorage.sessionStartTime
        // Zero means no refill moment is stored, so nothing is granted and no countdown starts.
        if (sessionStartTime == 0L) {
            return
        }

        val settings = RemoteConfigManager
        val period = TimeUnit.MINUTES.toMillis(settings.refillingEnergyTime)
        val timeLeft = sessionStartTime - System.currentTimeMillis()
        if (timeLeft <= 0) {
            val refillingEnergyStep = settings.refillingEnergyStep.toInt()
            // One step for the passed moment plus one per further full period. With a 10-minute
            // period and a step of 2, being 25 minutes late gives 25/10 = 2, so 2*2+2 = 6 energy,
            // capped by the missing amount. The next moment moves 3 periods ahead, 5 minutes from
            // now.
            val refillingAmount = (Math.abs(timeLeft) / period).toInt() * refillingEnergyStep + refillingEnergyStep
            // The granted periods are used up, so the next caller finds the next refill moment ahead.
            userStorage.sessionStartTime = sessionStartTime + (Math.abs(timeLeft) / period + 1) * period
            addEnergy(Math.min(energyToRefill, refillingAmount), ItemType.RefillingEnergyItem)
        } else {
            // Starts the clock with the remaining milliseconds and a one-second interval.
            refillingEnergyClock.start(timeLeft, TimeUnit.SECONDS.toMillis(1))
        }
    }

    private val missingEnergy: Int
        get() {
            val energy = getEnergy()
            val settings = RemoteConfigManager
            val maxEnergy = settings.maxEnergyValue.toInt()
            return if (energy < maxEnergy) maxEnergy - energy else 0
        }
}
