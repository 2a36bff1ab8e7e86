/*
 * Converts SelderixRpc to and from a JSON object with the keys id, payload and http_key. While
 * reading, a bit mask records whether http_key appeared. When http_key is absent, the object is
 * built through a reflective constructor so that the Kotlin default fills httpKey, and that
 * constructor is cached in a volatile field.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SelderixRpcJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelderixRpc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payload", "http_key")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(),"id")

  private val payloadAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),"payload")

  /**
   * Threads that race here may each look up the constructor, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SelderixRpc>? = null

  override fun fromJson(reader: JsonReader): SelderixRpc {
    var id: String? = null
    var payload: String? = null
    var http_key: String? = null
    // All bits start set, which marks every defaultable parameter as using its default; bit 2
    // (value 4) belongs to httpKey.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
        }

        1 -> {
          payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
              "payload", reader)
        }

        2 -> {
          // An explicit JSON null also clears the bit, so null is then passed directly instead of
          // the default.
          http_key = idAdapter.fromJson(reader)
          // Clear the bit of the defaulted httpKey parameter
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0xfffffffb gives 0xfffffffb, so this direct path runs only when http_key was
    // seen; otherwise mask0 stays -1 and the default-filling constructor below is used.
    if (mask0 == 0xfffffffb.toInt()) {
      return SelderixRpc(
        id = id,
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        httpKey = http_key
      )
    }
    val localConstructor: Constructor<SelderixRpc> = this.constructorRef ?:
        SelderixRpc::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
      id,
      payload ?: throw Util.missingProperty("payload", "payload", reader),
      http_key,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: SelderixRpc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.name("http_key")
    idAdapter.toJson(writer, value.httpKey)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SelderixRpc)"
}
