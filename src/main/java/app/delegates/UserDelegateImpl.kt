/*
 * Keeps one user's state in step between a local record store, an in-memory cache and the server.
 * getUserState prefers the cached User, then the stored record, then a default state, and each
 * mapping of a stored record refreshes the cache. loadUser pushes pending changes through
 * apiClient and writes the dirty flag back via updateUserState, which re-caches before inserting.
 */
package app.delegates

import app.blackbox.BlackBoxUserEntity
import app.database.RecordDao
import app.mapping.UserEntityMapper
import app.remote.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import online.welrolor.User
import purchases.UserStateProvider
import purchases.UserStorage

class UserDelegateImpl(
    private val userDAO: RecordDao,
    private val userMapper: UserEntityMapper,
    private val defaultUserProvider: UserStateProvider,
    private val apiClient: ApiClient,
    userStorage: UserStorage
) : UserDelegate {

    private var cachedUser: User? = null
    /**
     * Read once at construction, so every lookup and observation here uses this id.
     */
    private val userId = userStorage.uuid

    override suspend fun loadUser() {
        val user = getUserState()
        // Only a logged-in user with unsynced changes is pushed to the server.
        if (!user.isDirty || !user.isLoggedIn) {
            return
        }
        val result = apiClient.saveGame(user.name, user.avatar.id, user.country.code, user.isVip)
        // A failed save keeps isDirty true, so the next loadUser call tries again.
        updateUserState(user.copy(isDirty = !result.isSuccess))
    }

    override fun collectUserUpdates(scope: CoroutineScope, update: (User) -> Unit) {
        scope.launch {
            userDAO.observeByKey(userId).filterNotNull().collect {
                update(it.performMapping())
            }
        }
    }

    override suspend fun getUserState(): User {
        cachedUser?.let {
            return it
        }
        // The default state is not cached, so later calls query the store again until a record
        // exists.
        val entity = userDAO.findByKey(userId).firstOrNull() ?: return defaultUserProvider.buildState()
        return entity.performMapping()
    }

    override suspend fun updateUserState(user: User) {
        // With no stored record for user.uuid nothing is written, so a default user is never saved
        // by this method.
        val entity = userDAO.findByKey(user.uuid).firstOrNull() ?: return
        val excluded = entity.copy(
            modifiedAtTimestampMs = System.currentTimeMillis(),
            countryCode = user.country.code,
            name = user.name,
            onlineId = user.onlineId,
            isLoggedIn = user.isLoggedIn,
            avatarId = user.avatar.id,
            isVip = user.isVip,
            isDirty = user.isDirty
        )
        excluded.performMapping()
        userDAO.insert(excluded)
    }

    private fun BlackBoxUserEntity.performMapping(): User {
        val mapped = userMapper.map(this)
        cachedUser = mapped
        return mapped
    }
}
