/*
 * Fills an inflated native ad layout from a UnifiedNativeAd by setting the icon, headline,
 * call-to-action text and star rating. It then registers those same views with the
 * UnifiedNativeAdView and attaches the ad to it. The views are looked up once in the constructor
 * and reused for each populate call.
 */
package pl.garmerex.velreza.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import pl.garmerex.velreza.R;

public class VelrezaNativeAdView extends FrameLayout {
    private UnifiedNativeAdView adView;
    private ImageView iconView;
    private TextView headlineView;
    private Button ctaButton;
    private NativeAdRatingBar ratingBar;
    private AdChoicesView adChoicesView;

    public VelrezaNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_native_ad, this);
        adView = findViewById(R.id.adMobNativeAd);
        iconView = findViewById(R.id.adAppIcon);
        headlineView = findViewById(R.id.adHeadline);
        ctaButton = findViewById(R.id.ctaButton);
        ratingBar = findViewById(R.id.nativeAdRatingBar);
        adChoicesView = findViewById(R.id.adChoiceView);
    }

    /**
     * A missing icon collapses its slot, and a missing call to action falls back to the install
     * string. A null or non-positive rating leaves the bar's visibility as it was.
     */
    public void populate(UnifiedNativeAd unifiedNativeAd) {
        NativeAd.Image icon = unifiedNativeAd.getIcon();
        if (icon != null) {
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            hideIcon();
        }
        String headline = unifiedNativeAd.getHeadline();
        headlineView.setText(headline);
        String cta = unifiedNativeAd.getCallToAction();
        if (cta != null) {
            ctaButton.setText(cta);
        } else {
            ctaButton.setText(R.string.install);
        }
        Double rating = unifiedNativeAd.getStarRating();
        if (rating != null && rating > 0) {
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setRating(rating);
        }
        bindNativeAdViews(unifiedNativeAd);
    }

    /**
     * Width and right margin are zeroed so the absent icon takes no room, yet the icon view still
     * gets registered with the ad view.
     */
    private void hideIcon() {
        iconView.getLayoutParams().width = 0;
        if (iconView.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) iconView.getLayoutParams()).rightMargin = 0;
        }
    }

    /**
     * setNativeAd runs last, after every asset view is registered, so the ad view knows its asset
     * views when the ad is attached.
     */
    private void bindNativeAdViews(UnifiedNativeAd nativeAd) {
        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setCallToActionView(ctaButton);
        adView.setStarRatingView(ratingBar);
        adView.setAdChoicesView(adChoicesView);
        adView.setNativeAd(nativeAd);
    }
}
