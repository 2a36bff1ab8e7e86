package orders

import android.content.Context
import com.squareup.moshi.JsonAdapter

/**
 * The order ids of purchases already handled, kept as a JSON array of strings so that a purchase
 * reported again (after a restart or a restore) is not granted twice.
 */
class OrdersIdsRepository(
    context: Context,
    private val jsonAdapter: JsonAdapter<List<String>>,
) {
    private val preferences = context.getSharedPreferences("orders_ids", Context.MODE_PRIVATE)

    @Synchronized
    fun contains(orderId: String): Boolean = orderId in load()

    @Synchronized
    fun add(orderId: String) {
        preferences.edit().putString(KEY_ORDERS_IDS, jsonAdapter.toJson(load() + orderId)).apply()
    }

    private fun load(): List<String> {
        val json = preferences.getString(KEY_ORDERS_IDS, null) ?: return emptyList()
        return jsonAdapter.fromJson(json) ?: emptyList()
    }

    private companion object {
        const val KEY_ORDERS_IDS = "key_orders_ids"
    }
}
