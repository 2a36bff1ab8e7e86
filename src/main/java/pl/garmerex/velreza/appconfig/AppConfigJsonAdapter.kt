/*
 * Reads and writes AppConfig as JSON by the keys rc_override and debug_console_active. fromJson
 * tracks the keys it saw in a bit mask and, if any is missing, calls AppConfig's defaults
 * constructor through reflection so the class's own defaults apply.
 */
package pl.garmerex.velreza.appconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppConfig>() {
  @Volatile
  private var constructorRef: Constructor<AppConfig>? = null

  /**
   * The order here sets the selectName results 0 and 1 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rc_override",
      "debug_console_active")

  private val mapAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
      emptySet(), "remoteConfigOverride")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "debugConsoleActive")

  override fun fromJson(reader: JsonReader): AppConfig {
    var remoteConfigOverride: Map<String, Any>? = null
    var debugConsoleActive: Boolean? = false
    // All bits set at first; bit 0 is cleared when rc_override is read and bit 1 for
    // debug_console_active.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the default; a repeated key
          // overwrites the earlier value.
          remoteConfigOverride = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "remoteConfigOverride", "rc_override", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          debugConsoleActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "debugConsoleActive", "debug_console_active", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen: -1 with bits 0 and 1 cleared is 0xfffffffc, so the plain constructor is
    // used.
    return if (mask0 == 0xfffffffc.toInt()) {
      AppConfig(
          remoteConfigOverride = remoteConfigOverride as Map<String, Any>,
          debugConsoleActive = debugConsoleActive!!
      )
    } else {
      // Some values are missing: the synthetic constructor fills in their defaults
      val localConstructor: Constructor<AppConfig> = this.constructorRef ?:
          AppConfig::class.java.getDeclaredConstructor(Map::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef =
          it }
      // A set bit makes the constructor use that parameter's default; e.g. only
      // debug_console_active given leaves mask 0xfffffffd, so rc_override becomes an empty map.
      localConstructor.newInstance(
          remoteConfigOverride,
          debugConsoleActive,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AppConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both fields every time, defaults included.
    writer.beginObject()
    writer.name("rc_override")
    mapAdapter.toJson(writer, value.remoteConfigOverride)
    writer.name("debug_console_active")
    booleanAdapter.toJson(writer, value.debugConsoleActive)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppConfig").append(')') }
}
