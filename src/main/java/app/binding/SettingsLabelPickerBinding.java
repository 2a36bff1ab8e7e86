/*
 * Binds a label picker widget, left and right arrow images around a value text, to its inflated
 * children. inflate puts the layout's content straight into the caller's parent and then binds
 * that parent. The parent itself thus becomes the holder's root and must be the view the arrows
 * live under.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class SettingsLabelPickerBinding {
    private final View rootView;
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final TextView optionValue;

    private SettingsLabelPickerBinding(View view, ImageView arrowLeft, ImageView arrowRight, TextView optionValue) {
        this.rootView = view;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.optionValue = optionValue;
    }

    /**
     * The two-argument inflate attaches to parent, so the layout's children land inside it. A null
     * parent is rejected before inflating with a NullPointerException whose message is "parent".
     */
    public static SettingsLabelPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_settings_label_picker, parent);
        return bind(parent);
    }

    /**
     * Nested ifs stand in for a labeled block: i is updated before each lookup, so on failure it
     * holds the first absent ID. For example, arrowLeft found but arrowRight null leaves i at
     * R.id.arrowRight.
     */
    public static SettingsLabelPickerBinding bind(View view) {
        int i = R.id.arrowLeft;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.arrowRight;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.optionValue;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new SettingsLabelPickerBinding(view, imageView, imageView2, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
