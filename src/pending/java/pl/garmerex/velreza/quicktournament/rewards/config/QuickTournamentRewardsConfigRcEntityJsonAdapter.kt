/*
 * Converts QuickTournamentRewardsConfigRcEntity to and from a JSON object whose one key is
 * avatar_set_list. The list adapter comes from Moshi for a List of
 * QuickTournamentRewardsAvatarSetRcEntity, so each element is read and written by whatever adapter
 * Moshi resolves for that entry type. Keys other than avatar_set_list are skipped while reading.
 */
package pl.garmerex.velreza.quicktournament.rewards.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuickTournamentRewardsConfigRcEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickTournamentRewardsConfigRcEntity>() {

    /**
     * With one name here, selectName yields 0 for avatar_set_list and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar_set_list")

    private val avatarSetListAdapter: JsonAdapter<List<QuickTournamentRewardsAvatarSetRcEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    QuickTournamentRewardsAvatarSetRcEntity::class.java), emptySet(),
                    "avatarSetList")

    override fun fromJson(reader: JsonReader): QuickTournamentRewardsConfigRcEntity {
        var avatarSetList: List<QuickTournamentRewardsAvatarSetRcEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list is rejected at once, while an empty array is accepted as an
                // empty list.
                0 -> avatarSetList = avatarSetListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("avatarSetList", "avatar_set_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input {} never sets the local, so missingProperty is thrown instead of building the
        // entity.
        return QuickTournamentRewardsConfigRcEntity(
                avatarSetList = avatarSetList ?: throw Util.missingProperty("avatarSetList",
                        "avatar_set_list", reader)
        )
    }

    /**
     * A null value throws here, so callers that need JSON null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuickTournamentRewardsConfigRcEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar_set_list")
        avatarSetListAdapter.toJson(writer, value_.avatarSetList)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("QuickTournamentRewardsConfigRcEntity").append(')')
    }
}
