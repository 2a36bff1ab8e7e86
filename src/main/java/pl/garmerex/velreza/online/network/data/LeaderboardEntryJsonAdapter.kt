/*
 * Converts LeaderboardEntry to and from a JSON object with the keys actor_id, leaderboard_id,
 * position, score and user. Reading matches each key against a fixed options table and keeps the
 * last value seen for each key. It skips unknown keys and builds the entry only after the object
 * closes, so key order does not matter. Writing emits all five keys in a fixed order. Both
 * directions go through the same three delegate adapters held in fields.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardEntryJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardEntry>() {

    /**
     * The index order here is what the when branches in fromJson rely on: 0 is actor_id and 4 is
     * user. Reordering these names without renumbering the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actor_id",
        "leaderboard_id",
        "position",
        "score",
        "user"
    )

    /**
     * One String adapter serves both actor_id and leaderboard_id, and intAdapter likewise serves
     * both position and score.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "userOnlineId"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "position"
    )

    private val onlinePlayerAdapter = moshi.adapter<OnlinePlayer>(
        OnlinePlayer::class.java,
        emptySet(),
        "user"
    )

    /**
     * Each local starts null to mean "not yet seen". An explicit JSON null throws at once through
     * unexpectedNull, while an absent key throws after the loop through missingProperty; both
     * raise JsonDataException.
     */
    override fun fromJson(reader: JsonReader): LeaderboardEntry {
        reader.beginObject()

        var userOnlineId: String? = null
        var leaderboardId: String? = null
        var position: Int? = null
        var score: Int? = null
        var user: OnlinePlayer? = null

        // A repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userOnlineId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userOnlineId",
                    "actor_id",
                    reader
                )

                1 -> leaderboardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "leaderboardId",
                    "leaderboard_id",
                    reader
                )

                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position",
                    "position",
                    reader
                )

                3 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "score",
                    "score",
                    reader
                )

                4 -> user = onlinePlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user",
                    "user",
                    reader
                )

                -1 -> {
                    // selectName returns -1 for names outside options. Both the name and its whole
                    // value, nested or not, must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"actor_id":"a","position":1,"score":5,"user":{}} reads through the loop but
        // throws here, because leaderboard_id never appeared.
        return LeaderboardEntry(
            userOnlineId = userOnlineId ?: throw Util.missingProperty(
                "userOnlineId",
                "actor_id",
                reader
            ),
            leaderboardId = leaderboardId ?: throw Util.missingProperty(
                "leaderboardId",
                "leaderboard_id",
                reader
            ),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * A null value is rejected. Callers needing null output wrap the adapter with nullSafe(),
     * which handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: LeaderboardEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actor_id")
        stringAdapter.toJson(writer, value.userOnlineId)
        writer.name("leaderboard_id")
        stringAdapter.toJson(writer, value.leaderboardId)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("user")
        onlinePlayerAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    /**
     * Only a descriptive label; nothing parses it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"LeaderboardEntry"})"
    }
}
