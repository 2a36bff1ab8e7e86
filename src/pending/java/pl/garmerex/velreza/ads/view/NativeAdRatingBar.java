/*
 * Renders a numeric star rating by giving inflated child views a full-star background for each
 * whole unit and a half-star background when the fraction is large enough.
 */
package pl.garmerex.velreza.ads.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.f0;

import pl.garmerex.velreza.R;

public class NativeAdRatingBar extends f0 {
    public NativeAdRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_native_ad_rating_bar, this);
        setOrientation(0);
    }

    /**
     * For example, 3.4 fills children 0 to 2 and gives child 3 the half star, while 4.2 fills four
     * and adds none. The layout needs one child per whole star, plus one more when the fraction
     * reaches 0.3.
     */
    public void setRating(Double rating) {
        int avgStars = rating.intValue();
        double decimal = rating - avgStars;
        int i;
        for (i = 0; i < avgStars; i++) {
            getChildAt(i).setBackgroundResource(R.drawable.ad_star_01);
        }

        // A fraction of at least 0.3 shows the next star as half-filled.
        if (decimal >= 0.3) {
            getChildAt(avgStars).setBackgroundResource(R.drawable.ad_star_02);
        }
    }
}
