/*
 * Follows two notifications from their trigger to the posted notification, and checks that each
 * one opens SplashActivity. SurpriseReadyScheduler reads the surprise ready time from UserStorage
 * and arms an alarm aimed at SurpriseReadyReceiver. Sending that alarm's PendingIntent and idling
 * the main looper delivers the broadcast, whose receiver posts the notification. The daily reward
 * path starts at DailyRewardNotificationDisplayReceiver and ends at the id DailyRewardScheduler
 * uses. Coroutines run unconfined on the calling thread.
 */
package notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import app.analytics.GameEventLogger
import app.delegates.CheckersUserPurchasesDelegate
import app.purchase.UserPurchases
import dispatch.DispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.garmerex.velreza.hint.DailyRewardNotificationDisplayReceiver
import pl.garmerex.velreza.notification.SurpriseReadyReceiver
import pl.garmerex.velreza.ui.splash.SplashActivity
import purchases.UserStorage
import rewards2.UserLimitedRewards

/** Through the application's own component: the receivers get the real notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** The posted notification with this id, which opens the splash screen. */
    private fun assertShownOpeningTheSplash(id: Int) {
        // Robolectric's NotificationManager shadow returns the notification posted under this id,
        // and the saved intent of its content PendingIntent names the screen a tap opens.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun surpriseAlarmIsArmedAfterTheReadyTimeAndItsReceiverShowsTheNotification() {
        val userStorage = UserStorage(app, scope, dispatchers)
        val readyAt = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
        userStorage.surpriseResetMs = readyAt
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        SurpriseReadyScheduler(app, SurpriseNotification(app, GameEventLogger(app)), userStorage, purchases).schedule()

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The alarm must fire one to fifteen minutes after the ready time, from readyAt + 60 000
        // to readyAt + 900 000 ms, both ends included.
        assertTrue(alarm.triggerAtTime in readyAt + 60_000..readyAt + 15 * 60_000)
        assertEquals(SurpriseReadyReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Fires the alarm by hand; idling the main looper then lets the broadcast reach
        // SurpriseReadyReceiver.
        alarm.operation!!.send()
        shadowOf(app.mainLooper).idle()
        assertShownOpeningTheSplash(SurpriseReadyScheduler.notificationId)
    }

    @Test
    fun theHintReceiverHandsOnToTheRegisteredDailyRewardReceiver() {
        // An empty intent is enough for this receiver to post the daily reward notification.
        DailyRewardNotificationDisplayReceiver().onReceive(app, Intent())
        shadowOf(app.mainLooper).idle()
        assertShownOpeningTheSplash(DailyRewardScheduler.notificationId)
    }
}
