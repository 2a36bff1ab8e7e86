/*
 * Holds a version number and the indexes of tabs to mark as new, stored under the JSON keys
 * version and new_tab_indexes.
 */
package pl.garmerex.velreza.ui.shop

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShopNewContent(
    @field:Json(name = "version") val version: Int,
    @field:Json(name = "new_tab_indexes") val newTabIndexes: List<Int>
)
