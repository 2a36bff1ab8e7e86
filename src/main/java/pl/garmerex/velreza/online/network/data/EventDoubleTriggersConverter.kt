/*
 * Qualifier that selects EventDoubleTriggersAdapter; runtime retention lets Moshi see it.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class EventDoubleTriggersConverter
