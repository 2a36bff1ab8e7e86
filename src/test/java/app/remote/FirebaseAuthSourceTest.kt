/*
 * Checks that the user returned by FirebaseAuthSource's anonymous sign-in is the same instance its
 * awaitUser hands back afterwards.
 */
package app.remote

import android.os.Looper
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseAuthSourceTest {
    @Test
    fun theAnonymousUserSignedInIsTheOneLaterCallsAwait() = runBlocking {
        val source = FirebaseAuthSource()
        // Task listeners run on the main thread, this test's own: let its looper deliver them.
        val signIn = async { source.signInAnonymously() }
        // Lets the async body run until it suspends on the sign-in task, so its listeners are
        // waiting before the main looper is idled.
        yield()
        shadowOf(Looper.getMainLooper()).idle()
        val user = signIn.await()
        assertNotNull(user)
        assertSame(user, source.awaitUser())
    }
}
