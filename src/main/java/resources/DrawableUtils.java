package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Throws for a resource that is not a drawable.
     */
    public static Drawable loadDrawable(Context context, int resId) {
        return Objects.requireNonNull(ContextCompat.getDrawable(context, resId));
    }
}
