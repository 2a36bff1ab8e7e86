/*
 * Converts EngineConfig to and from JSON with Moshi. fromJson matches each key against a fixed
 * option list and reads its value with a shared string or int adapter. Each property it sees
 * clears one bit of a mask, and the mask then picks between the plain constructor and Kotlin's
 * defaulting constructor, so absent keys get the data class defaults. toJson always writes all
 * five keys.
 */
package pl.garmerex.velreza.moves

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EngineConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EngineConfig>() {

    /**
     * Key order fixes the indices returned by selectName and the mask bit each property clears,
     * from 0 for params up to 4 for eval_blur.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "params",
        "easy_random_move_percentage",
        "medium_random_move_percentage",
        "hard_random_move_percentage",
        "eval_blur"
    )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "params")

    /**
     * One primitive-int adapter serves all four Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType!!, emptySet(), "easyRandomMovePercentage")

    /**
     * Defaulting constructor, found by reflection on the first read that lacks a key and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<EngineConfig>? = null

    override fun fromJson(reader: JsonReader): EngineConfig {
        var params: String? = null
        var easy = 0
        var medium = 0
        var hard = 0
        var blur = 0
        // Starts with all bits set; a set bit among the low five means that property was absent
        // and should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected instead of falling back to the default; a
                    // repeated key simply overwrites the earlier value.
                    params = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("params", "params", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    easy = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "easyRandomMovePercentage",
                            "easy_random_move_percentage",
                            reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    medium = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mediumRandomMovePercentage",
                            "medium_random_move_percentage",
                            reader
                        )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    hard = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hardRandomMovePercentage",
                            "hard_random_move_percentage",
                            reader
                        )
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    blur = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("evalBlur", "eval_blur", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All five properties were read, so no defaults are needed.
        if (mask == 0xffffffe0.toInt()) {
            return EngineConfig(params!!, easy, medium, hard, blur)
        }
        val ctor = constructorRef
            ?: (EngineConfig::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
        // Example: a body with only params and eval_blur leaves mask 0xffffffee, so bits 1 to 3
        // are set and easy, medium and hard become 50, 25 and 12; the zero placeholders passed for
        // them are ignored.
        return ctor.newInstance(
            params,
            easy,
            medium,
            hard,
            blur,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EngineConfig?) {
        // Null values are refused; callers needing null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("params")
        stringAdapter.toJson(writer, value.params)
        writer.name("easy_random_move_percentage")
        intAdapter.toJson(writer, value.easyRandomMovePercentage)
        writer.name("medium_random_move_percentage")
        intAdapter.toJson(writer, value.mediumRandomMovePercentage)
        writer.name("hard_random_move_percentage")
        intAdapter.toJson(writer, value.hardRandomMovePercentage)
        writer.name("eval_blur")
        intAdapter.toJson(writer, value.evalBlur)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 matches the exact length of the resulting text.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("EngineConfig")
            .append(')')
            .toString()
    }
}
