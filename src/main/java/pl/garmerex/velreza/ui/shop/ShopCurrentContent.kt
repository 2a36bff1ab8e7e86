/*
 * Holds a version number and the indexes of tabs already seen, stored under the JSON keys version
 * and seen_tab_indexes.
 */
package pl.garmerex.velreza.ui.shop

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShopCurrentContent(
    @field:Json(name = "version") val version: Int,
    @field:Json(name = "seen_tab_indexes") val seenTabIndexes: List<Int>
)
