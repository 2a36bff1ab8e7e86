package app.analytics

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

// Supplies the view-tree store owner of the given view.
class ViewStoreOwnerProvider(private val view: View) : () -> ViewModelStoreOwner? {
    /**
     * Resolved anew on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}
