/*
 * Defers the ViewModel lookup until value is first read, then caches the instance so later reads
 * skip the owner lookup entirely.
 */
package app.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

// Creates the view model on first access from the store owner supplied by storeOwner.
class StoreOwnerViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    storeOwner: () -> ViewModelStoreOwner?
) : Lazy<VM> {
    private var cached: VM? = null
    private val storeOwnerProvider: () -> ViewModelStoreOwner? = storeOwner

    override val value: VM
        get() {
            var value = cached
            if (value == null) {
                // Throws IllegalStateException with this message while the owner lambda returns
                // null; nothing is cached in that case, so a later read tries again.
                val store = checkNotNull(storeOwnerProvider()) {
                    "viewModels() called before onAttached"
                }
                value = ViewModelProvider(store)[viewModelClass.java]
                cached = value
            }
            return value
        }

    override fun isInitialized(): Boolean = cached != null
}
