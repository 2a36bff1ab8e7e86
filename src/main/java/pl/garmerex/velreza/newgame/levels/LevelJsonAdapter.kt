/*
 * Reads and writes Level objects as JSON objects keyed id, opponentType, unlocked, cost and stars.
 * fromJson stores each field in a nullable local, rejects explicit nulls, skips unknown keys and
 * records in a bit mask which defaulted fields it saw. If both cost and stars appeared, it calls
 * the plain constructor; otherwise it calls the Kotlin defaults constructor through reflection, so
 * absent fields get their declared defaults.
 */
package pl.garmerex.velreza.newgame.levels

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "NAME_SHADOWING",
  "unused",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "CanBeVal",
  "LocalVariableName",
  "PropertyName",
  "PrivatePropertyName"
)
public class LevelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Level>() {
  /**
   * The index order here is what selectName returns and what the when branches in fromJson match;
   * reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "opponentType", "unlocked",
      "cost", "stars")

  /**
   * One Int adapter serves orderId, cost and stars.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "orderId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "opponentType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "unlocked")

  /**
   * Cached defaults constructor; Volatile makes a stored reference visible across threads, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Level>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Level").append(')') }

  public override fun fromJson(reader: JsonReader): Level {
    var orderId: Int? = null
    var opponentType: String? = null
    var isUnlocked: Boolean? = null
    var cost: Int? = 0
    var stars: Int? = 0
    // A set bit i means parameter i takes its default; bits 3 and 4 match cost and stars, the
    // fourth and fifth constructor parameters.
    var mask3 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        0 -> orderId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "id", reader)
        1 -> opponentType = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("opponentType", "opponentType", reader)
        2 -> isUnlocked = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unlocked", "unlocked", reader)
        3 -> {
          cost = this.intAdapter.fromJson(reader)
          if (cost == null) {
            throw Util.unexpectedNull("cost", "cost", reader)
          }
          mask3 = mask3 and (1 shl 3).inv()
        }
        4 -> {
          stars = this.intAdapter.fromJson(reader)
          if (stars == null) {
            throw Util.unexpectedNull("stars", "stars", reader)
          }
          mask3 = mask3 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both cost and stars were read. For
    // example, JSON without stars leaves mask3 at 0xfffffff7, so the reflective branch runs and
    // stars becomes 0.
    if (mask3 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Level(
        orderId = orderId ?: throw Util.missingProperty("orderId", "id", reader),
        opponentType = opponentType ?: throw Util.missingProperty("opponentType",
            "opponentType", reader),
        unlocked = isUnlocked ?: throw Util.missingProperty("unlocked", "unlocked", reader),
        cost = cost!!,
        stars = stars!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Level> = this.constructorRef ?:
          Level::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // cost and stars start at 0, so a non-null primitive is passed even where the mask tells the
      // constructor to ignore it.
      return localConstructor.newInstance(
        orderId ?: throw Util.missingProperty("orderId", "id", reader),
        opponentType ?: throw Util.missingProperty("opponentType", "opponentType", reader),
        isUnlocked ?: throw Util.missingProperty("unlocked", "unlocked", reader),
        cost,
        stars,
        mask3,
        null
      )
    }
  }

  /**
   * Always writes all five fields, with the key id for orderId, so fromJson reads the output back
   * to an equal Level.
   */
  public override fun toJson(writer: JsonWriter, value_: Level?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.orderId)
    writer.name("opponentType")
    this.stringAdapter.toJson(writer, value_.opponentType)
    writer.name("unlocked")
    this.booleanAdapter.toJson(writer, value_.unlocked)
    writer.name("cost")
    this.intAdapter.toJson(writer, value_.cost)
    writer.name("stars")
    this.intAdapter.toJson(writer, value_.stars)
    writer.endObject()
  }
}
