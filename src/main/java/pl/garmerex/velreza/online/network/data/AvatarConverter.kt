/*
 * Qualifier that routes an annotated Avatar property through AvatarAdapter's conversions.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class AvatarConverter
