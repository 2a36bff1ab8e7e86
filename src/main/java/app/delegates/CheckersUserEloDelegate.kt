package app.delegates

import app.remote.ApiClient
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.welrolor.EloData

/**
 * Keeps the user's Elo entries in memory. Through addElo there is at most one entry per rules id.
 */
class CheckersUserEloDelegate(
    private val apiClient: ApiClient,
    dispatcherProvider: DispatcherProvider,
    private val appScope: CoroutineScope,
    blackBoxDelegate: CurrencyBackend
) : MoveHistoryStore, DispatcherProvider by dispatcherProvider, CurrencyBackend by blackBoxDelegate {

    private val userElo = mutableListOf<EloData>()
    private val eloUpdates = MutableSharedFlow<Pair<EloData, EloData>>()
    /**
     * Starts at -1, so the first getUserElo call always fetches, even when the total game count is
     * zero.
     */
    private var oldDbCount = -1
    override fun collectEloUpdates(
        scope: CoroutineScope,
        update: (EloData, EloData) -> Unit
    ) {
        scope.launch(defaultDispatcher) {
            // distinctUntilChanged drops a pair equal to the one just delivered.
            eloUpdates.asSharedFlow().distinctUntilChanged().collect(EloUpdateCollector(update))
        }
    }

    override suspend fun addElo(elo: EloData, diff: Int) {
        // An entry with the same rules id is replaced in place. Otherwise the new entry is
        // appended.
        if (userElo.any { it.rules.toSettingsKey() == elo.rules.toSettingsKey() }) {
            userElo.replaceAll {
                if (it.rules.toSettingsKey() == elo.rules.toSettingsKey()) {
                    elo
                } else {
                    it
                }
            }
        } else userElo.add(elo)
        appScope.launch(defaultDispatcher) {
            // Emits (new, previous) with previous = value - diff. For example, value 1210 with
            // diff 10 gives previous 1200.
            eloUpdates.emit(elo to elo.copy(value = elo.value - diff))
        }
    }

    override suspend fun getUserElo(): List<EloData> {
        // Fetch from the API again only when the total game count has grown.
        val newDbCount = getAllItems().sumOf { it.gameCounter }
        if (oldDbCount < newDbCount){
            oldDbCount = newDbCount
            apiClient.getPlayerElo().asSuccess()?.data?.let {
                userElo.clear()
                userElo.addAll(it)
            }
        }
        return userElo.toList()
    }

}
