/*
 * Checks that UnlockedAvatarProvider lists ids 1 to 10 at first and adds a paid id and a special
 * id once both are stored with UserStorage.addToIntList, which getAll reflects on the next call.
 */
package app.avatars

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchases.UserStorage

@RunWith(RobolectricTestRunner::class)
class AvatarUnlockTest {
    /**
     * Unconfined dispatchers let storage writes finish before the next line runs.
     */
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun paidAndSpecialAvatarsUnlockOnlyOnceCollected() {
        val userStorage = UserStorage(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Unconfined), dispatchers)
        val unlocked = UnlockedAvatarProvider(AvatarCatalog(), userStorage)
        fun unlockedIds() = unlocked.getAll().map { it.id }

        // The ten free avatars are open from the start; paid (11) and free special ones (28) are not.
        assertEquals((1..10).toList(), unlockedIds())
        // Id 28 is not in the paid list, so its unlock comes only from the stored list.
        assertFalse(28 in PaidAvatarProvider(AvatarCatalog()).getAll().map { it.id })

        userStorage.addToIntList(11)
        userStorage.addToIntList(28)
        assertTrue(unlockedIds().containsAll(listOf(11, 28)))
        assertEquals(11, unlocked.findById(11).id)
    }
}
