/*
 * Extends CounterRepository so that its count mirrors the energy field of userStorage. The count
 * is set once at construction, and later changes go back to storage through the callback returned
 * by getOnCountChanged.
 */
package treasure.fragment

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import purchases.UserStorage
import repository.CounterRepository

/**
 * Seeds the counter from userStorage.energy, and writes every new count into
 * userStorage.energy.
 */
internal class VibrationSettingViewModel(
    private val userStorage: UserStorage,
    appScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : CounterRepository(
    appScope = appScope,
    dispatcherProvider = dispatcherProvider,
) {

    private var userStorageListener: (Int) -> Unit

    init {
        setCount(userStorage.energy)
        userStorageListener = { userStorage.energy = it }
    }

    /**
     * Returns the same lambda on every call, so each count change writes the new value straight
     * into userStorage.energy.
     */
    override fun getOnCountChanged(): (Int) -> Unit {
        return userStorageListener
    }

}
