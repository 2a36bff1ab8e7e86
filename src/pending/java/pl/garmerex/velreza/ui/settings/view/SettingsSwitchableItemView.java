/*
 * Settings row with a title, description and switch. The whole row is Checkable by forwarding
 * isChecked, setChecked and toggle to the switch. Title and description come from XML attributes
 * and are made visible only when not empty. The check listener is attached directly to the switch.
 */
package pl.garmerex.velreza.ui.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import pl.garmerex.velreza.R;
import app.base.ViewStyleableIds;

public class SettingsSwitchableItemView extends RelativeLayout implements Checkable {

    private TextView titleView;
    private TextView descriptionView;
    private SwitchCompat switchView;

    public SettingsSwitchableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_settings_switchable_item, this);
        titleView = findViewById(R.id.titleView);
        descriptionView = findViewById(R.id.descriptionView);
        switchView = findViewById(R.id.switchView);


        TypedArray typedArray = null;
        try {
            // Indices 0 and 1 are the title and description, in the order of
            // ViewStyleableIds.settingsSwitchableItemView.
            typedArray = context.obtainStyledAttributes(attrs, ViewStyleableIds.settingsSwitchableItemView);

            // Each text view keeps the layout's default visibility when its attribute is missing
            // or empty.
            String title = typedArray.getString(0);
            if (title != null && !title.isEmpty()) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(title);
            }

            String description = typedArray.getString(1);
            if (description != null && !description.isEmpty()) {
                descriptionView.setVisibility(VISIBLE);
                descriptionView.setText(description);
            }

        } finally {
            // Recycling in finally frees the TypedArray even when reading fails.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }


    }


    @Override
    public boolean isChecked() {
        return switchView.isChecked();
    }

    /**
     * Goes through the switch, so a listener set with setOnCheckChangeListener also fires when
     * this call changes the state, just as it does on a tap.
     */
    @Override
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    @Override
    public void toggle() {
        switchView.toggle();
    }

    /**
     * Replaces any earlier listener. The CompoundButton passed back to it is the inner switch, not
     * this row.
     */
    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
