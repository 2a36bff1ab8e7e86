/*
 * Implements ViewModelProvider.Factory over a fixed array of initializers. create compares each
 * initializer's class to the requested one by exact equality, so subclasses and supertypes never
 * match, and runs the lambda with the given extras as receiver. When no class matches, it throws
 * IllegalArgumentException naming the requested class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer runs; the last one registered for the class wins
        var viewModel: T? = null
        for (viewModelInitializer in initializers) {
            if (viewModelInitializer.clazz == modelClass) {
                viewModel = viewModelInitializer.initializer(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
