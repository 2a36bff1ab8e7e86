/*
 * Binds a snack bar widget's description text and its negative and positive buttons. inflate adds
 * the layout's contents to the given parent and binds that parent. The parent thus becomes the
 * root under which the three TextViews are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class SnackBarViewBinding {
    private final View rootView;
    public final TextView descriptionLabel;
    public final TextView negativeButton;
    public final TextView positiveButton;

    private SnackBarViewBinding(View view, TextView descriptionLabel, TextView negativeButton, TextView positiveButton) {
        this.rootView = view;
        this.descriptionLabel = descriptionLabel;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /**
     * parent is checked before inflating, so a null fails with the message "parent" and nothing is
     * inflated.
     */
    public static SnackBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_snack_bar_view, parent);
        return bind(parent);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and i keeps the ID tried last. With
     * descriptionLabel missing, the message names descriptionLabel even when both buttons are
     * absent too.
     */
    public static SnackBarViewBinding bind(View view) {
        int i = R.id.descriptionLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.negativeButton;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.positiveButton;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    return new SnackBarViewBinding(view, textView, textView2, textView3);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
