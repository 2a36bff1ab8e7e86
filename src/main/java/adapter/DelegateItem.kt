package adapter

/**
 * The old and the new value of a row whose content changed, handed to ItemDelegate.bindChanges.
 */
class DelegateItem<I>(val oldItem: I, val newItem: I) {

    /**
     * Runs action with the new item when predicate finds the old and the new item differ.
     */
    fun onChange(predicate: (oldItem: I, newItem: I) -> Boolean, action: (newItem: I) -> Unit) {
        if (predicate(oldItem, newItem)) {
            action(newItem)
        }
    }
}
