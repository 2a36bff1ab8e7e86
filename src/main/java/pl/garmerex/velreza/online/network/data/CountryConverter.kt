/*
 * Qualifier that routes an annotated Country property through CountryAdapter's conversions.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class CountryConverter
