package offerdao

import androidx.room.Dao

/**
 * DAO of the special_event_offers table in SpecialEventOfferDatabase. Nothing in the app reads or
 * writes the table yet, so it declares no queries.
 */
@Dao
interface SpecialEventOfferDao
