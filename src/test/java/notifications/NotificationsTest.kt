package notifications

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import app.delegates.CheckersUserPurchasesDelegate
import app.notifications.DailyRewardInjector
import app.notifications.SurpriseReadyInjector
import app.purchase.UserPurchases
import dagger.hilt.internal.GeneratedComponentManager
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
import org.robolectric.annotation.Config
import pl.garmerex.velreza.hint.DailyRewardNotificationDisplayReceiver
import pl.garmerex.velreza.notification.DailyRewardNotificationReceiver
import pl.garmerex.velreza.notification.FullEnergyNotificationReceiver
import pl.garmerex.velreza.notification.SurpriseReadyReceiver
import purchases.UserStorage
import rewards2.UserLimitedRewards

/** Counts what the receivers ask their displayer to show. */
class CountingDisplayer(override val notificationId: Int) : NotificationDisplayer {
    var shown = 0
    override fun show(context: Context) { shown++ }
    override fun cancel() {}
}

/** Stands in for the application component: hands the receivers their displayers. */
class ReceiverTestApp : Application(), GeneratedComponentManager<Any>,
    NotificationsInjector, NotificationsHandlerInjector, NotificationsReceiverInjector {
    val daily = CountingDisplayer(1000)
    val surprise = CountingDisplayer(1001)
    override fun generatedComponent(): Any = this
    override fun injectDailyRewardNotificationReceiver(receiver: DailyRewardNotificationReceiver) =
        DailyRewardInjector.injectNotification(receiver, daily)
    override fun injectFullEnergyNotificationReceiver(receiver: FullEnergyNotificationReceiver) = Unit
    override fun injectSurpriseReadyReceiver(receiver: SurpriseReadyReceiver) =
        SurpriseReadyInjector.injectNotification(receiver, surprise)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ReceiverTestApp::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication() as ReceiverTestApp
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun surpriseAlarmIsArmedAfterTheReadyTimeAndItsReceiverShowsTheNotification() {
        val userStorage = UserStorage(app, scope, dispatchers)
        val readyAt = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
        userStorage.surpriseResetMs = readyAt
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        SurpriseReadyScheduler(app, app.surprise, userStorage, purchases).schedule()

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtTime in readyAt + 60_000..readyAt + 15 * 60_000)
        assertEquals(SurpriseReadyReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        alarm.operation!!.send()
        shadowOf(app.mainLooper).idle()
        assertEquals(1, app.surprise.shown)
    }

    @Test
    fun theHintReceiverHandsOnToTheRegisteredDailyRewardReceiver() {
        DailyRewardNotificationDisplayReceiver().onReceive(app, Intent())
        shadowOf(app.mainLooper).idle()
        assertEquals(1, app.daily.shown)
    }
}
