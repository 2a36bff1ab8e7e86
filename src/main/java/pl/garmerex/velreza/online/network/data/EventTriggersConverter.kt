/*
 * Qualifier that selects EventTriggersAdapter; runtime retention lets Moshi read it.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class EventTriggersConverter
