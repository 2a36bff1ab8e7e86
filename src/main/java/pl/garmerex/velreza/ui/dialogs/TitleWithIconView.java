/*
 * Custom FrameLayout that inflates the title_with_icon layout into itself and offers setters for
 * its icon and label. The two child views are looked up once after inflation and kept in fields,
 * which the setters then use.
 */
package pl.garmerex.velreza.ui.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pl.garmerex.velreza.R;

public class TitleWithIconView extends FrameLayout {

    private ImageView iconView;
    private TextView labelView;

    public TitleWithIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
    }

    private void findViews() {
        iconView = (ImageView) findViewById(R.id.iconView);
        labelView = (TextView) findViewById(R.id.labelView);
    }

    /**
     * Inflation also runs in the layout editor, but there the child lookup is skipped and both
     * fields stay null.
     */
    private void inflateLayout(Context context) {
        inflate(context, R.layout.title_with_icon, this);

        if (isInEditMode()) {
            return;
        }
        findViews();
    }

    public void setIcon(int resId) {
        this.iconView.setImageResource(resId);
    }

    /**
     * The shadow is applied on every call. Its radius and offset come from dimension resources,
     * with one offset used for both x and y, so a positive value places the shadow down and to the
     * right.
     */
    public void setText(int resId) {
        Resources resources = getResources();
        int shadowRadius = resources.getDimensionPixelSize(R.dimen.new_game_text_shadow_radius);
        int shadowDx = resources.getDimensionPixelSize(R.dimen.new_game_text_shadow_shift);
        labelView.setShadowLayer(shadowRadius, shadowDx, shadowDx, ContextCompat.getColor(getContext(), R.color.main_menu_text_shadow));
        labelView.setText(resId);
    }

}
