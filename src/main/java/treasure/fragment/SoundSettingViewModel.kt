/*
 * Extends CounterRepository so that its count mirrors the coins field of userStorage. The count is
 * set once at construction, and later changes go back to storage through the callback returned by
 * getOnCountChanged.
 */
package treasure.fragment

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import purchases.UserStorage
import repository.CounterRepository

/**
 * Seeds the counter from userStorage.coins, and writes every new count into
 * userStorage.coins.
 */
internal class SoundSettingViewModel(
    private val userStorage: UserStorage,
    appScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : CounterRepository(
    appScope = appScope,
    dispatcherProvider = dispatcherProvider,
) {

    private var userStorageListener: (Int) -> Unit

    init {
        setCount(userStorage.coins)
        userStorageListener = { userStorage.coins = it }
    }

    /**
     * Returns the same lambda on every call, so each count change writes the new value straight
     * into userStorage.coins.
     */
    override fun getOnCountChanged(): (Int) -> Unit {
        return userStorageListener
    }

}
