/*
 * Shows the surprise area: a title label and a badge built from an icon, a spinner, an inner icon
 * and a text. applyState maps each SurpriseState value to one fixed combination of visible parts.
 * The title appears in every state except UNKNOWN, and once the surprise has loaded the badge
 * parts follow the ad's loading progress. The child views and the ready title are looked up in
 * onFinishInflate, so applyState depends on that having run.
 */
package pl.garmerex.velreza.surprise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.garmerex.velreza.R;

public class SurpriseView extends FrameLayout {

    private TextView titleLabel;
    private ImageView badgeIcon;
    private ProgressBar progressBar;
    private ImageView innerIcon;
    private TextView badgeText;
    /**
     * Title used by every finished state, read once from string resources when inflation finishes.
     */
    private String readyTitle;


    public SurpriseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SurpriseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs, defStyleAttr);
    }

    private void inflateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        FrameLayout.inflate(context, R.layout.view_surprise, this);
    }

    /**
     * While loading, the title comes from the state's own text. In the finished states it is the
     * fixed ready title, and state.text is ignored.
     */
    public void applyState(SurpriseState state) {
        switch (state.state) {
            case UNKNOWN:
                titleLabel.setVisibility(View.GONE);
                badgeIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setVisibility(View.GONE);
                break;
            case SURPRISE_LOAD_IN_PROGRESS:
                titleLabel.setVisibility(View.VISIBLE);
                titleLabel.setText(state.text);
                badgeIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setVisibility(View.GONE);
                break;
            case SURPRISE_LOAD_FINISHED:
                titleLabel.setVisibility(View.VISIBLE);
                titleLabel.setText(readyTitle);
                badgeIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setVisibility(View.GONE);
                break;
            case SURPRISE_LOAD_FINISHED_AD_LOAD_STARTED:
                titleLabel.setVisibility(View.VISIBLE);
                titleLabel.setText(readyTitle);
                badgeIcon.setVisibility(View.VISIBLE);
                // An ad that is still loading is shown as the spinner on top of the badge icon.
                progressBar.setVisibility(View.VISIBLE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setVisibility(View.GONE);
                break;
            case SURPRISE_LOAD_FINISHED_AD_LOAD_SUCCESS:
                titleLabel.setVisibility(View.VISIBLE);
                titleLabel.setText(readyTitle);
                badgeIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setVisibility(View.VISIBLE);
                // A successfully loaded ad is marked by the fixed badge text AD.
                badgeText.setText("AD");
                break;
            case SURPRISE_LOAD_FINISHED_AD_LOAD_ERROR:
                titleLabel.setVisibility(View.VISIBLE);
                titleLabel.setText(readyTitle);
                badgeIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // A failed ad load shows the inner icon on the badge instead of the spinner or
                // text.
                innerIcon.setVisibility(View.VISIBLE);
                badgeText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleLabel = findViewById(R.id.surprise_main_label);
        badgeIcon = findViewById(R.id.surprise_badge_icon);
        progressBar = findViewById(R.id.surprise_badge_progressbar);
        innerIcon = findViewById(R.id.surprise_badge_inner_icon);
        badgeText = findViewById(R.id.surprise_badge_text);
        readyTitle = getResources().getString(R.string.surprise_ready_title);
    }

}
