/*
 * Converts SelderixApiUsers to and from JSON with a single users key. When the key is present, the
 * plain constructor is called. When it is absent, a reflective constructor that takes an argument
 * bitmask is called, so the class's own default for users applies. That constructor is looked up
 * once and then cached in constructorRef.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelderixApiUsersJsonAdapter(moshi: Moshi) : JsonAdapter<SelderixApiUsers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  private val usersAdapter: JsonAdapter<List<SelderixApiUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SelderixApiUser::class.java),
      emptySet(), "users")

  @Volatile
  private var constructorRef: Constructor<SelderixApiUsers>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SelderixApiUsers").append(')')
  }

  override fun fromJson(reader: JsonReader): SelderixApiUsers {
    var users: List<SelderixApiUser>? = null
    // Bit 0 set means users was not read and must take its default value. The value -1 starts with
    // every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          users = usersAdapter.fromJson(reader)
          // Clearing bit 0 marks users as supplied, even when the JSON value was null. That null
          // is then kept rather than replaced by the default.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      SelderixApiUsers(
        users = users
      )
    } else {
      // Two threads may both do this lookup and store the same constructor. @Volatile makes the
      // stored reference visible to other threads.
      val localConstructor = this.constructorRef ?:
          SelderixApiUsers::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          users,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SelderixApiUsers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    usersAdapter.toJson(writer, value.users)
    writer.endObject()
  }
}
