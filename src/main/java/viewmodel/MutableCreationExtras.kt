/*
 * Copies initialExtras' entries at construction; set stores a value under its key, and get casts
 * it back unchecked.
 */
package viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        data.putAll(initialExtras.data)
    }

    operator fun <T> set(key: Key<T>, t: T) {
        data[key] = t
    }

    override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return data[key] as T?
    }
}
