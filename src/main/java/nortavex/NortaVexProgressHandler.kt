/*
 * Keeps a list of item progress records in memory, stores it as JSON in user storage and publishes
 * each saved list to collectors of offersFlow. The constructor restores the list from storage. A
 * blank value or a null parse leaves the list empty. saveOffers writes storage first, then
 * replaces the in-memory list. It then emits a copy from a coroutine launched in the app scope on
 * the default dispatcher. The query methods read only the in-memory list.
 */
package nortavex

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress
import purchases.UserStorage
import com.squareup.moshi.JsonAdapter

class NortaVexProgressHandler(
    private val userStorage: UserStorage,
    private val adapter: JsonAdapter<List<NortaVexItemProgress>>,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutineScope by appScope,
    DispatcherProvider by dispatcherProvider {
    private val offers = mutableListOf<NortaVexItemProgress>()
    /**
     * Created with no replay, so a collector that subscribes after an emit does not receive
     * earlier lists.
     */
    private val mutableOffers = MutableSharedFlow<List<NortaVexItemProgress>>()
    val offersFlow = mutableOffers.asSharedFlow()

    init {
        val storedJson = userStorage.nortaVexProgressJson
        if (storedJson.isNotBlank()) {
            val storedInfo =
                adapter.fromJson(storedJson)
            offers.addAll(storedInfo ?: emptyList())
        }
    }

    /**
     * The isNotEmpty check is needed because all on an empty list is true, so no records means not
     * all claimed.
     */
    fun allClaimed() = offers.isNotEmpty() && offers.all { it.claimed }

    /**
     * An unknown id gives false, and with duplicate ids the first match decides.
     */
    fun isClaimed(id: Int) = offers.firstOrNull { it.id == id }?.claimed ?: false

    fun isEnabled(id: Int) = offers.firstOrNull { it.id == id }?.enabled ?: false

    fun reset() {
        // Goes through saveOffers, so storage, memory and collectors all see the empty list.
        saveOffers(emptyList())
    }

    fun saveOffers(offers: List<NortaVexItemProgress>) {
        val json = adapter.toJson(offers)
        userStorage.nortaVexProgressJson = json
        this.offers.clear()
        this.offers.addAll(offers)
        // The copy is emitted rather than the live list, so a later saveOffers that clears and
        // refills it cannot change what collectors receive.
        val snapshot = this.offers.toList()
        launch(
            defaultDispatcher,
        ) {
            mutableOffers.emit(snapshot)
        }
    }
}
