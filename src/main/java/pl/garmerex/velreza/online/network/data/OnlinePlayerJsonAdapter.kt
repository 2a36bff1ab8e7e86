/*
 * Converts OnlinePlayer to and from JSON with the keys uid, name, avatar_id, country_code and vip.
 * The avatar and country values go through adapters chosen by the AvatarConverter and
 * CountryConverter qualifiers. When reading, the first four keys are required and vip is optional.
 * A bit mask records whether vip appeared. If it did not, the player is built through Kotlin's
 * defaults constructor, so OnlinePlayer's own default for vip applies. That reflected constructor
 * is looked up once and cached in constructorRef.
 */
package pl.garmerex.velreza.online.network.data

import app.avatar.Avatar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.country.Country
import java.lang.reflect.Constructor

class OnlinePlayerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnlinePlayer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name",
        "avatar_id", "country_code",
        "vip")

    /**
     * One String adapter serves both "uid" and "name".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val avatarAdapter: JsonAdapter<Avatar> =
        moshi.adapter(Avatar::class.java,
            setOf(AvatarConverter()), "avatar")

    private val countryAdapter: JsonAdapter<Country> =
        moshi.adapter(Country::class.java,
            setOf(CountryConverter()), "country")

    /**
     * Uses the boxed Boolean type so that a JSON null can be read into a null vip.
     */
    private val vipAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "vip")

    @Volatile
    private var constructorRef: Constructor<OnlinePlayer>? = null

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): OnlinePlayer {
        // All bits start set. Bit 4 (0x10) stands for the fifth constructor parameter, vip, and is
        // cleared only when the vip key is read. For example, a payload with vip gives 0xFFFFFFEF,
        // which equals 0x10.inv().
        var mask = -1
        var id: String? = null
        var name: String? = null
        var avatar: Avatar? = null
        var country: Country? = null
        var vip: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                    "uid", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                    "name", reader)
                2 -> avatar =
                    avatarAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar_id",
                        reader)
                3 -> country = countryAdapter.fromJson(reader) ?: throw unexpectedNull("country",
                    "country_code", reader)
                4 -> {
                    // Unlike the other keys, a null vip is accepted. Clearing the bit still counts
                    // it as supplied.
                    vip = vipAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0x10.inv() only when vip was present. Then every argument is known and
        // the primary constructor is called directly.
        if (mask == 0x00000010.inv()) {
            return OnlinePlayer(id = id ?: throw missingProperty("id", "uid", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                avatar = avatar ?: throw missingProperty("avatar", "avatar_id", reader),
                country = country ?: throw missingProperty("country", "country_code", reader),
                vip = vip)
        } else {
            val localConstructor: Constructor<OnlinePlayer> = this.constructorRef ?: OnlinePlayer::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java, Avatar::class.java, Country::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // The last two arguments are the mask and a null marker. With bit 4 still set, the vip
            // argument (null here) is ignored and the default is used. The required fields still
            // throw missingProperty if they are absent.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "uid", reader),
                name ?: throw missingProperty("name", "name", reader),
                avatar ?: throw missingProperty("avatar", "avatar_id", reader),
                country ?: throw missingProperty("country", "country_code", reader),
                vip,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OnlinePlayer?) {
        // Null is rejected. Callers that need to write null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar_id")
        avatarAdapter.toJson(writer, value.avatar)
        writer.name("country_code")
        countryAdapter.toJson(writer, value.country)
        writer.name("vip")
        vipAdapter.toJson(writer, value.vip)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OnlinePlayer").append(')')
    }
}
