/*
 * Exercises the black-box Room database through its DAOs. The first test seeds a user and one row
 * per counter table, then moves each counter. The second round-trips online game rows, compound
 * events and user actions. Counters are keyed by owner uuid, so the insertAll seeding must come
 * first; a counter call for a uuid with no seeded row returns 0. close() closes the file-backed
 * db_black_box database after each test.
 */
package pl.garmerex.velreza.blackbox

import androidx.room.Room
import app.blackbox.BlackBoxAdRevenueEntity
import app.blackbox.BlackBoxCompoundEventEntity
import app.blackbox.BlackBoxEnergyEntity
import app.blackbox.BlackBoxGameStartEntity
import app.blackbox.BlackBoxGoldEntity
import app.blackbox.BlackBoxHintEntity
import app.blackbox.BlackBoxInterstitialEntity
import app.blackbox.BlackBoxOnlineGameEntity
import app.blackbox.BlackBoxRewardedVideoEntity
import app.blackbox.BlackBoxSessionEntity
import app.blackbox.BlackBoxUndoEntity
import app.blackbox.BlackBoxUserActionEntity
import app.blackbox.BlackBoxUserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlackBoxDatabaseTest {
    private val uuid = "u-1"
    private val db = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), BlackBoxDatabase::class.java, "db_black_box"
    ).build()

    @After
    fun close() = db.close()

    /** The splash seeding, then the counters the black-box delegate moves. */
    @Test
    fun newDatabaseSeedsAndCountsPerUser() = runBlocking {
        db.getBlackBoxDao().insertAll(
            BlackBoxUserEntity(uuid = uuid, countryCode = "PL"),
            BlackBoxRewardedVideoEntity(ownerUuid = uuid), BlackBoxInterstitialEntity(ownerUuid = uuid),
            BlackBoxUndoEntity(ownerUuid = uuid), BlackBoxHintEntity(ownerUuid = uuid),
            BlackBoxGameStartEntity(ownerUuid = uuid), BlackBoxEnergyEntity(ownerUuid = uuid),
            BlackBoxGoldEntity(ownerUuid = uuid), BlackBoxSessionEntity(ownerUuid = uuid),
            BlackBoxAdRevenueEntity(ownerUuid = uuid, currencyCode = "USD"),
        )
        db.getRewardedVideoDao().increaseAndGetCounter(uuid)
        // The first increment returned 1, so this second one returns 2; every other counter here
        // is moved once and reads 1.
        assertEquals(2, db.getRewardedVideoDao().increaseAndGetCounter(uuid))
        assertEquals(1, db.getInterstitialAdDao().increaseAndGetCounter(uuid))
        assertEquals(1, db.getUndoDao().increaseAndGetCounter(uuid))
        assertEquals(1, db.getHintDao().increaseAndGetCounter(uuid))
        assertEquals(1, db.getGameStartDao().increaseAndGetCounter(uuid))
        assertEquals(1, db.getSessionDao().increaseAndGetCounter(uuid))
        assertEquals(0, db.getSessionDao().increaseAndGetCounter("other"))
        // earnAndGetTotal(uuid, 70, 70) returns 70, and spendAndGetTotal(uuid, 20, 50) returns the
        // 20 spent, while the stored currentValue then reads 50, matching the spend call's last
        // argument.
        assertEquals(70, db.getGoldDao().earnAndGetTotal(uuid, 70, 70))
        assertEquals(20, db.getGoldDao().spendAndGetTotal(uuid, 20, 50))
        assertEquals(50, db.getGoldDao().findByKey(uuid).single().currentValue)
        assertEquals(3, db.getEnergyDao().spendAndGetTotal(uuid, 3, 7))
        // updateCurrentValue overwrites the stored value directly: it reads 9, not the 7 passed to
        // the spend call.
        db.getEnergyDao().updateCurrentValue(uuid, 9)
        assertEquals(9, db.getEnergyDao().findByKey(uuid).single().currentValue)
        // Revenue adds up only in the currency of the seeded row, so the EUR call returns 0
        // because only a USD row exists.
        assertEquals(1_750_000L, db.getAdRevenueDao().addAndGetTotal(uuid, "USD", 1_750_000L))
        assertEquals(0L, db.getAdRevenueDao().addAndGetTotal(uuid, "EUR", 5L))
        val user = db.getRecordDao().findByKey(uuid).single()!!
        // Inserting a copy under the same uuid leaves the observed row with isVip set.
        db.getRecordDao().insert(user.copy(isVip = true, isDirty = true))
        assertTrue(db.getRecordDao().observeByKey(uuid).first()!!.isVip)
    }

    @Test
    fun onlineGamesEventsAndActionsRoundTrip() = runBlocking {
        val games = db.getProfileDao()
        games.saveAll(BlackBoxOnlineGameEntity(ownerUuid = uuid, rulesType = "POLISH", rulesNotation = "p10", winCounter = 1))
        val row = games.findByKeyAndType(uuid, "p10").single()
        // Saving the copied row updates it in place, so one row remains for this owner with 2 wins
        // from 3 games.
        games.save(row.copy(winCounter = 2, gameCounter = 3))
        assertEquals(listOf(2 to 3), games.findByKey(uuid).map { it.winCounter to it.gameCounter })
        // Lookups go by rules notation, so a notation with no saved row returns an empty list.
        assertTrue(games.findByKeyAndType(uuid, "r8").isEmpty())

        db.getConfigDao().saveAll(BlackBoxCompoundEventEntity(ownerUuid = uuid, name = "good_user_1"))
        assertEquals(uuid, db.getConfigDao().findByKey("good_user_1").single().ownerUuid)
        db.getCompositeEntityWriter().saveAll(BlackBoxUserActionEntity(name = "shop_open", ownerUuid = uuid))
        db.getCompositeEntityWriter().saveAll(BlackBoxUserActionEntity(name = "shop_open", ownerUuid = uuid))
        // The same user action is saved twice, yet the raw count query finds one row in
        // user_actions.
        db.openHelper.readableDatabase.query("SELECT count(*) FROM user_actions").use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
    }
}
