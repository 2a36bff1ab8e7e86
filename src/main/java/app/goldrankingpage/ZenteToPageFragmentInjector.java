/*
 * Writes a ranking adapter and a linear layout manager directly into a ZenteToPageFragment's
 * fields. Each setter only assigns, so calling it again replaces the earlier value.
 */
package app.goldrankingpage;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ranking.ZenteToAdapter;
import zenteto.ZenteToPageFragment;

/**
 * The component's setters of a gold ranking page's injected fields.
 */
public final class ZenteToPageFragmentInjector {
    public static void injectAdapter(ZenteToPageFragment fragment, ZenteToAdapter adapter) {
        fragment.zenteToAdapter = adapter;
    }

    public static void injectLayoutManager(ZenteToPageFragment fragment, LinearLayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }
}
