/*
 * Frame layout that inflates its badge layout into itself when constructed, and shows
 * caller-supplied text in a label view looked up once inflation finishes.
 */
package pl.garmerex.velreza.ui.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import pl.garmerex.velreza.R;

public class DiscountBadge extends FrameLayout {

  private TextView badgeLabel;

  public DiscountBadge(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout(context, attrs, 0);
  }

  private void inflateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    inflate(context, R.layout.widget_discount_badge, this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // badgeLabel stays null until this runs, so calling setLabel before it throws
    // NullPointerException.
    badgeLabel = findViewById(R.id.badge_abel);
  }

  public void setLabel(String label) {
    badgeLabel.setText(label);
  }
}
