package app.di

import android.content.Context
import com.squareup.moshi.JsonAdapter
import storage.JsonStore
import storage.JsonStoreImpl

object JsonStorageModule {

    /**
     * The adapter fixes the stored format as a JSON array of strings.
     */
    fun createJsonStore(
        context: Context,
        jsonAdapter: JsonAdapter<List<String>>,
    ): JsonStore =
        JsonStoreImpl(context = context, jsonAdapter = jsonAdapter)
}
