/*
 * Checks that a root view is non-null and is a TextView, and returns an object that holds no view
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class SingleTextBinding {

    private SingleTextBinding(TextView ignoredRootView) {
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView"; the cast below then rejects any
        // other view class with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new SingleTextBinding((TextView) rootView);
    }
}
