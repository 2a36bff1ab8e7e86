/*
 * Wraps a rules-list item view and holds typed references to its flag view, mandatory-capture
 * label and switch, description icon and name label. Each reference is found by ID under a root
 * the caller has already inflated. bind checks each required child in a fixed order. It either
 * builds the holder or fails on the first child it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.ui.newsettings.ChooseRulesFlagView;

public final class ChooseRulesItemBinding {
    private final View rootView;
    public final ChooseRulesFlagView chooseFlagView;
    public final TextView mandatoryCaptureLabel;
    public final SwitchCompat mandatoryCaptureSwitch;
    public final ImageView rulesDescription;
    public final TextView rulesName;

    private ChooseRulesItemBinding(View root, ChooseRulesFlagView chooseFlagView,
            TextView mandatoryCaptureLabel, SwitchCompat mandatoryCaptureSwitch,
            ImageView rulesDescription, TextView rulesName, TextView rulesTitle) {
        this.rootView = root;
        this.chooseFlagView = chooseFlagView;
        this.mandatoryCaptureLabel = mandatoryCaptureLabel;
        this.mandatoryCaptureSwitch = mandatoryCaptureSwitch;
        this.rulesDescription = rulesDescription;
        this.rulesName = rulesName;
    }

    /**
     * Six children are required in order, rulesTitle included, although the holder has no field
     * for it. A layout without rulesTitle therefore fails here like any other missing child.
     */
    public static ChooseRulesItemBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.chooseFlagView;
            ChooseRulesFlagView chooseFlagView = (ChooseRulesFlagView) ViewBindings.findChildViewById(rootView, id);
            if (chooseFlagView == null) break missingId;
            id = R.id.mandatoryCaptureLabel;
            TextView mandatoryCaptureLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mandatoryCaptureLabel == null) break missingId;
            id = R.id.mandatoryCaptureSwitch;
            SwitchCompat mandatoryCaptureSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (mandatoryCaptureSwitch == null) break missingId;
            id = R.id.rulesDescription;
            ImageView rulesDescription = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rulesDescription == null) break missingId;
            id = R.id.rulesName;
            TextView rulesName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rulesName == null) break missingId;
            id = R.id.rulesTitle;
            TextView rulesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rulesTitle == null) break missingId;
            return new ChooseRulesItemBinding(rootView, chooseFlagView, mandatoryCaptureLabel, mandatoryCaptureSwitch, rulesDescription, rulesName, rulesTitle);
        }
        // Example: if chooseFlagView and mandatoryCaptureLabel resolve but mandatoryCaptureSwitch
        // is null, id is R.id.mandatoryCaptureSwitch. The message then ends with that resource's
        // full name, in Android's package:type/entry form.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
