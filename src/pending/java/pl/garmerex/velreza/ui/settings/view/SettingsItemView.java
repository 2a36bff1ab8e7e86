/*
 * Settings row that inflates a title and description layout into a vertical LinearLayout and fills
 * both from XML attributes. The description is shown only when text is given.
 */
package pl.garmerex.velreza.ui.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.garmerex.velreza.R;
import app.base.ViewStyleableIds;

public class SettingsItemView extends LinearLayout {

    private TextView descriptionView;

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_settings_item, this);
        setOrientation(LinearLayout.VERTICAL);
        TextView titleView = findViewById(R.id.titleView);
        descriptionView = findViewById(R.id.descriptionView);


        TypedArray typedArray = null;
        try {
            // Recycled in the finally block even if reading an attribute throws.
            typedArray = context.obtainStyledAttributes(attrs, ViewStyleableIds.settingsItemView);

            // Index 0 holds the title and index 1 the description, in the order of
            // ViewStyleableIds.settingsItemView.
            titleView.setText(typedArray.getString(0));

            String description = typedArray.getString(1);
            // Only switches visibility on; a missing or empty description keeps the layout's own
            // visibility.
            if (description != null && !description.isEmpty()) {
                descriptionView.setVisibility(VISIBLE);
                descriptionView.setText(description);
            }

        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

    }

    public void setDescription(String description) {
        // Trims before testing, so "  " hides the view here. init, which tests only isEmpty, would
        // show that same text.
        descriptionView.setVisibility(description.trim().isEmpty() ? GONE : VISIBLE);
        descriptionView.setText(description);
    }
}
