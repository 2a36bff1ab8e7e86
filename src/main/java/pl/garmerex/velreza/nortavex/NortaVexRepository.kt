/*
 * Parses the offer list from the remote config JSON with the Moshi adapter. It returns an empty
 * list when parsing gives null.
 */
package pl.garmerex.velreza.nortavex

import app.analytics.RemoteConfigManager
import com.squareup.moshi.JsonAdapter
import pl.garmerex.velreza.nortavex.config.NortaVex

class NortaVexRepository(private val adapter: JsonAdapter<List<NortaVex>>) {

    fun getOffers(): List<NortaVex> {
        return adapter.fromJson(RemoteConfigManager.nortaVexConfig)
            ?: emptyList()
    }
}
