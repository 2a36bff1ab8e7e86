/*
 * Contract for loading a user, reading and replacing its state, and streaming its updates into a
 * scope.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope
import online.welrolor.User

interface UserDelegate {
    suspend fun loadUser()

    fun collectUserUpdates(scope: CoroutineScope, update: (User) -> Unit)

    suspend fun getUserState(): User

    suspend fun updateUserState(user: User)
}
