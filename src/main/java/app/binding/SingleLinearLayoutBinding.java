/*
 * Wraps a view that is itself a LinearLayout, with no children to look up.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

public final class SingleLinearLayoutBinding {
    public final LinearLayout root;

    private SingleLinearLayoutBinding(LinearLayout rootView, LinearLayout root) {
        this.root = root;
    }

    /**
     * Null is rejected with a NullPointerException reading "rootView". Any view that is not a
     * LinearLayout fails the cast with ClassCastException.
     */
    public static SingleLinearLayoutBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        return new SingleLinearLayoutBinding(linearLayout, linearLayout);
    }
}
