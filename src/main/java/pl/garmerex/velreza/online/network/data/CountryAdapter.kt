/*
 * Maps a country code string in JSON to a Country through CountryCatalog and writes a Country back
 * as its code. It applies only to values marked @CountryConverter.
 */
package pl.garmerex.velreza.online.network.data

import app.country.Country
import app.country.CountryCatalog
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CountryAdapter(
    private val countryProvider: CountryCatalog,
) {

    @CountryConverter
    @FromJson
    fun fromJson(countryCode: String): Country {
        return countryProvider.findByCode(countryCode)
    }

    @ToJson
    fun toJson(@CountryConverter country: Country): String {
        return country.code
    }
}
