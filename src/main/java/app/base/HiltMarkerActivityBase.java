/*
 * View-model-scoped component type, exposing the entry point Hilt uses to get view-model
 * factories.
 */
package app.base;

public abstract class HiltMarkerActivityBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
