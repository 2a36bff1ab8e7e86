package app.delegates

import ads.PaidImpression
import app.blackbox.BlackBoxOnlineGameEntity

/**
 * The black box: counters, totals and one-time events of the user kept in the local database.
 */
interface CurrencyBackend {
    suspend fun addPaidImpression(paidImpression: PaidImpression)
    suspend fun increaseDisplayedInterstitialAdCounter()
    suspend fun increaseWatchedRewardedVideoCounter()
    suspend fun increaseSessionCounter()
    suspend fun increaseGameStartCounter()
    suspend fun increaseOnlineGameDrawCounter(gameType: String)
    suspend fun increaseOnlineGameDefeatCounter(gameType: String)
    suspend fun increaseOnlineGameWinCounter(gameType: String)
    suspend fun setUserAction(actionId: String)
    /**
     * Unlike the other energy and gold calls, this one takes only the new total, not the added
     * amount.
     */
    suspend fun updateCurrentEnergyValue(amount: Int)
    /**
     * upperBound is the balance after the change, because the delegates update storage before
     * making this call.
     */
    suspend fun spendEnergy(cost: Int, upperBound: Int)
    suspend fun earnGold(rewardAmount: Int, goldCap: Int)
    suspend fun spendGold(cost: Int, upperBound: Int)
    suspend fun increaseUndoCounter()
    suspend fun increaseHintCounter()
    suspend fun getOwnedItems(key: String): List<BlackBoxOnlineGameEntity>
    suspend fun getAllItems(): List<BlackBoxOnlineGameEntity>
    suspend fun getTotalCollectedGold(): Int
    suspend fun getOnlineGameStartCounter(): Int
    suspend fun increaseOnlineGameStartCounter(key: String): Int
}
