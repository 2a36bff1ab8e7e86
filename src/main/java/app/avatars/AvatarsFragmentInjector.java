/*
 * Static setters write the avatar grid's adapter, item decoration and grid layout manager straight
 * into AvatarSelectionFragment's fields, one setter per field. Those fields must therefore be
 * visible from this package.
 */
package app.avatars;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import avatars.AvatarSelectionFragment;

/**
 * The component's setters of the avatar list's injected fields.
 */
public final class AvatarsFragmentInjector {
    public static void injectAdapter(AvatarSelectionFragment fragment, AvatarsAdapter adapter) {
        fragment.avatarsAdapter = adapter;
    }

    public static void injectItemDecoration(AvatarSelectionFragment fragment, RecyclerView.ItemDecoration decoration) {
        fragment.avatarsItemDecoration = decoration;
    }

    public static void injectLayoutManager(AvatarSelectionFragment fragment, GridLayoutManager layoutManager) {
        fragment.gridLayoutManager = layoutManager;
    }
}
