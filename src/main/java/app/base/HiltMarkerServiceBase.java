/*
 * View-with-fragment component type; it declares no injectors of its own.
 */
package app.base;

public abstract class HiltMarkerServiceBase implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
