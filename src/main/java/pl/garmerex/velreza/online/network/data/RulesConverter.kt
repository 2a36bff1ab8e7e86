/*
 * Marks JSON strings that RulesParamsAdapter turns into Rules objects through its qualified
 * fromJson.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonQualifier

@JsonQualifier
annotation class RulesConverter
