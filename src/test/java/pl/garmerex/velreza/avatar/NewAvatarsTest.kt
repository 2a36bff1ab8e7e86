/*
 * Drives the new-avatars flow over storage, purchases and the backends built by RealBackends. A
 * logged-in user row plus three online game starts makes NewAvatarsDelegate.isRatingPromptShown
 * return true once and false on the next call. The dialog's view model then holds three avatars
 * and emits OpenShop when openShop is called. Both the dispatcher provider and the scope use
 * Dispatchers.Unconfined, so coroutine work runs inline and its results can be asserted on the
 * next line.
 */
package pl.garmerex.velreza.avatar

import app.analytics.GameEventLogger
import app.blackbox.BlackBoxUserEntity
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.NewAvatarsDelegate
import app.purchase.UserPurchases
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import rewards2.UserLimitedRewards
import testsupport.RealBackends
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchases.UserStorage

@RunWith(RobolectricTestRunner::class)
class NewAvatarsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined for both dispatchers makes the code under test run on the calling thread and
     * finish before the call returns.
     */
    private val unconfined = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun theNewAvatarsDialogIsOfferedOnceAndLeadsToTheShop() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val storage = UserStorage(context, scope, unconfined)
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, unconfined), UserLimitedRewards(scope, unconfined), unconfined)
        val backends = RealBackends(context, storage, purchases)
        // A logged-in profile with three online games started: enough to be offered the new avatars.
        backends.database.getBlackBoxDao().insertUsers(listOf(BlackBoxUserEntity(storage.uuid, countryCode = "US", onlineId = "u", isLoggedIn = true)))
        // Every increment uses the key of the default rules, so all three starts add to the same
        // counter.
        repeat(3) { backends.blackBox.increaseOnlineGameStartCounter(backends.rules.createDefaultRules().toSettingsKey()) }
        val delegate = NewAvatarsDelegate(storage, backends.user, backends.blackBox)
        assertTrue(delegate.isRatingPromptShown())
        // Shown once, the dialog is marked seen.
        assertFalse(delegate.isRatingPromptShown())

        val dialog = NewAvatarsViewModel(GameEventLogger(context), unconfined)
        val effects = mutableListOf<NewAvatarsViewEffect>()
        dialog.effects.observeForever { effects += it }
        // listOfNotNull drops empty slots, so a size of 3 means the left, centered and right
        // avatars are all set.
        assertEquals(3, listOfNotNull(dialog.state.value?.leftAvatar, dialog.state.value?.centeredAvatar, dialog.state.value?.rightAvatar).size)
        dialog.openShop()
        assertEquals(listOf(NewAvatarsViewEffect.OpenShop), effects)
        // Releases the backends opened for this test.
        backends.close()
    }
}
