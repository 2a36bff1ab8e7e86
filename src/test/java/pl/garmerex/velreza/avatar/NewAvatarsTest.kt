package pl.garmerex.velreza.avatar

import app.analytics.GameEventLogger
import app.delegates.CurrencyBackend
import app.delegates.NewAvatarsDelegate
import app.delegates.UserDelegate
import dispatch.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import online.welrolor.User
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
    private val unconfined = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun theNewAvatarsDialogIsOfferedOnceAndLeadsToTheShop() = runBlocking {
        val storage = UserStorage(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), unconfined)
        val user = object : UserDelegate {
            override suspend fun loadUser() = Unit
            override fun collectUserUpdates(scope: CoroutineScope, update: (User) -> Unit) = Unit
            override suspend fun getUserState() = User("u", isLoggedIn = true, isVip = false, isDirty = false)
            override suspend fun updateUserState(user: User) = Unit
        }
        // Three online games started: enough to be offered the new avatars.
        val games = Proxy.newProxyInstance(CurrencyBackend::class.java.classLoader, arrayOf(CurrencyBackend::class.java)) { _, _, _ -> 3 } as CurrencyBackend
        val delegate = NewAvatarsDelegate(storage, user, games)
        assertTrue(delegate.isRatingPromptShown())
        // Shown once, the dialog is marked seen.
        assertFalse(delegate.isRatingPromptShown())

        val dialog = NewAvatarsViewModel(GameEventLogger(context), unconfined)
        val effects = mutableListOf<NewAvatarsViewEffect>()
        dialog.effects.observeForever { effects += it }
        assertEquals(3, listOfNotNull(dialog.state.value?.leftAvatar, dialog.state.value?.centeredAvatar, dialog.state.value?.rightAvatar).size)
        dialog.openShop()
        assertEquals(listOf(NewAvatarsViewEffect.OpenShop), effects)
    }
}
