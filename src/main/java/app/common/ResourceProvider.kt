/*
 * Reads strings, string arrays, typed arrays and drawables through the application context's
 * resources.
 */
package app.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import app.analytics.getDrawableCompat

class ResourceProvider(private val appContext: Context) {

    private val resources = appContext.resources

    /**
     * Recycles the typed array it is given, so the caller must not use it afterwards. Entries with
     * no resource id become 0.
     */
    fun getResourceIds(typedArray: TypedArray): IntArray {
        val resourceIds = IntArray(typedArray.length())
        for (i in 0 until typedArray.length()) {
            resourceIds[i] = typedArray.getResourceId(i, 0)
        }
        typedArray.recycle()
        return resourceIds
    }

    fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    fun getStringArray(resId: Int): Array<String> {
        return resources.getStringArray(resId)
    }

    fun getTypedArray(resId: Int): TypedArray {
        return resources.obtainTypedArray(resId)
    }

    /**
     * Throws IllegalArgumentException when the compat lookup gives null, so callers always get a
     * drawable.
     */
    fun getDrawable(resId: Int): Drawable {
        return appContext.getDrawableCompat(resId)
            ?: throw IllegalArgumentException("Cannot find drawable = $resId")
    }

}
