/*
 * Gives bottom-sheet dialog fragments the same injection setup. A lazily built
 * FragmentComponentManager supplies the component, and getContext and the layout inflater are
 * wrapped so that lookups resolve through that component. View models come from Hilt's fragment
 * factory. Each onAttach overload prepares the wrapped context and then calls inject once;
 * subclasses implement inject to copy the component's objects into their fields.
 */
package app.countries

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Base of the fragments shown as a bottom sheet (the country and avatar lists): like the other
 * fragment hosts, it reaches its fragment component through the activity, builds its view models
 * with the component's factory and has its fields injected once, on the first attach.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private var wrappedContext: ContextWrapper? = null
    private var contextFixDisabled = false
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * manager.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    /**
     * Fills this fragment's injected fields from its component.
     */
    protected abstract fun inject(component: Any)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private fun initContext() {
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the context fix is disabled; contextFixDisabled is
        // only read once a wrapper has been made.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContext()
        return wrappedContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun injectOnce() {
        if (!injected) {
            // The flag is set first, so the two onAttach overloads, which can both run for one
            // attach, inject only once.
            injected = true
            inject(generatedComponent())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectOnce()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // holds.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectOnce()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a context wrapper that can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
