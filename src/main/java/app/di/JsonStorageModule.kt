/*
 * Builds the order-ids repository from a context and a List<String> JSON adapter.
 */
package app.di

import android.content.Context
import com.squareup.moshi.JsonAdapter
import orders.OrdersIdsRepository

object JsonStorageModule {

    fun createJsonStore(
        context: Context,
        jsonAdapter: JsonAdapter<List<String>>,
    ): OrdersIdsRepository =
        OrdersIdsRepository(context = context, jsonAdapter = jsonAdapter)
}
