package app.delegates

import ads.PaidImpression
import app.blackbox.BlackBoxOnlineGameEntity

interface CurrencyBackend {
    /**
     * Unlike the other record calls, this one takes only the new total, not the added amount.
     */
    suspend fun recordEnergyAddition(total: Int)
    /**
     * total is the balance after the change, because the delegates update storage before making
     * this call.
     */
    suspend fun recordEnergyRemoval(spent: Int, total: Int)
    suspend fun recordCoinsAddition(earned: Int, total: Int)
    suspend fun recordCoinsRemoval(spent: Int, total: Int)
    suspend fun syncData()
    suspend fun syncProfile()
    suspend fun saveBoard(impression: PaidImpression?)
    suspend fun getOwnedItems(ownerId: String): List<BlackBoxOnlineGameEntity>
    suspend fun getAllItems(): List<BlackBoxOnlineGameEntity>
    suspend fun getStreak(): Int
    suspend fun getBestStreak(): Int
    suspend fun getHighScore(ratingId: String): Int
    suspend fun setNickname(displayName: String)
    suspend fun setCountry(country: String)
    suspend fun setLanguage(languageCode: String)
    suspend fun setAvatar(googlePhotoUrl: String)
    suspend fun startSession()
    suspend fun endSession()
    suspend fun clearCache()
    suspend fun resetProgress()
}
