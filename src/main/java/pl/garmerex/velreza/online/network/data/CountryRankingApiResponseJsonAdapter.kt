/*
 * Converts the country ranking JSON object to CountryRankingApiResponse and back.
 * client_country_rank is optional and is read through the CountryRank adapter. data is mandatory
 * and is read through an adapter for Entries<CountryRank>, which in turn resolves a list adapter
 * for the element type. Unknown keys are skipped, so extra fields in the reply do not stop
 * parsing.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryRankingApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryRankingApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "client_country_rank",
      "data"
  )

  private val countryRankAdapter: JsonAdapter<CountryRank?> =
      moshi.adapter(CountryRank::class.java, emptySet(), "countryRank")

  /**
   * Entries is generic, so Moshi is asked for the parameterized type Entries<CountryRank>, and it
   * passes CountryRank to EntriesJsonAdapter as that class's single type argument.
   */
  private val dataAdapter: JsonAdapter<Entries<CountryRank>> =
      moshi.adapter(Types.newParameterizedType(Entries::class.java, CountryRank::class.java),
          emptySet(), "data")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(")
    append("CountryRankingApiResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): CountryRankingApiResponse {
    var countryRank: CountryRank? = null
    var data_: Entries<CountryRank>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an absent key or a null from the adapter leaves
        // countryRank null, which the constructor accepts.
        0 -> countryRank = countryRankAdapter.fromJson(reader)
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryRankingApiResponse(
        countryRank = countryRank,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryRankingApiResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_country_rank")
    countryRankAdapter.toJson(writer, value.countryRank)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
