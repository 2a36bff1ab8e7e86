/*
 * Holds the splash screen's FrameLayout root and its progress bar. inflate builds the layout,
 * adding it to parent only when asked. bind checks that a progressBar child exists before casting
 * the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class SplashActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar progressBar;

    private SplashActivityBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static SplashActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds by hand, so bind receives the splash root. When attachToParent
     * is true, parent must be non-null or addView throws NullPointerException.
     */
    public static SplashActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single required child, so one null check replaces the labeled block. rootView must be a
     * FrameLayout or the cast on return throws ClassCastException.
     */
    public static SplashActivityBinding bind(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SplashActivityBinding((FrameLayout) rootView, progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
