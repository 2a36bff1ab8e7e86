/*
 * Stores values under typed Key objects in the data map; Empty returns null for every key.
 */
package viewmodel

abstract class CreationExtras {
    internal val data = mutableMapOf<Key<*>, Any?>()

    abstract operator fun <T> get(key: Key<T>): T?

    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? {
            return null
        }
    }

    interface Key<T>
}
