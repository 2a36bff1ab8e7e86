/*
 * Parses a comma-separated string into a List<Int> for @EventTriggersConverter properties; blank
 * input gives an empty list, and encoding such a list throws.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EventTriggersAdapter {
    @FromJson
    @EventTriggersConverter
    fun fromJson(triggers: String): List<Int> = if (triggers.isBlank()) {
        listOf()
    } else {
        // For example, " 3, 10" gives [3, 10], while "2.5" throws NumberFormatException.
        triggers.split(",").map { it.trim().toInt() }
    }

    @ToJson
    fun toJson(@EventTriggersConverter triggers: List<Int>): String {
        throw UnsupportedOperationException()
    }
}
