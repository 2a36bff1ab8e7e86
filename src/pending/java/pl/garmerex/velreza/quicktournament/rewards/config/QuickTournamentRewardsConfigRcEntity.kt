/*
 * Holds the top-level JSON object, whose only key, avatar_set_list, lists the avatar set entries.
 */
package pl.garmerex.velreza.quicktournament.rewards.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QuickTournamentRewardsConfigRcEntity(
    @Json(name = "avatar_set_list")
    val avatarSetList: List<QuickTournamentRewardsAvatarSetRcEntity>
)
