/*
 * Holds one page of leaderboard records, the owner's records and two optional cursor strings;
 * either record list may be null.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixTournamentRecordList(
	@Json(name = "records")
	val records: List<SelderixLeaderboardRecord>?,
	@Json(name = "owner_records")
	val ownerRecords: List<SelderixLeaderboardRecord>?,
	@Json(name = "next_cursor")
	val nextCursor: String? = null,
	@Json(name = "prev_cursor")
	val prevCursor: String? = null,
) {
	/**
	 * False when ownerRecords is null or empty. It is not a constructor parameter, so the adapter
	 * neither reads nor writes it.
	 */
	val ownerRecordExist = ownerRecords?.firstOrNull() != null
}
