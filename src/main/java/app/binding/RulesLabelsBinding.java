/*
 * Finds the flag icons and labels of a rules header under a LinearLayout root and exposes three of
 * them as fields. The static bind method requires all five IDs to be present, including two views
 * it only checks before passing them to the constructor. It throws with the name of the first ID
 * it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class RulesLabelsBinding {
  @NonNull public final ImageView leftFlagIcon;

  @NonNull public final ImageView rightFlagIcon;

  @NonNull public final TextView rulesLongNameLabel;

  /**
   * Receives the root and all five looked-up views but keeps only the two flag icons and the long
   * name label; the update label, the container and the root are checked by bind and then dropped.
   */
  private RulesLabelsBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftFlagIcon,
      @NonNull TextView rankingUpdateLabel, @NonNull ImageView rightFlagIcon,
      @NonNull LinearLayout rulesLabelsContainer, @NonNull TextView rulesLongNameLabel) {
    this.leftFlagIcon = leftFlagIcon;
    this.rightFlagIcon = rightFlagIcon;
    this.rulesLongNameLabel = rulesLongNameLabel;
  }

  public static RulesLabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftFlagIcon;
      ImageView leftFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftFlagIcon == null) {
        break missingId;
      }

      id = R.id.rankingUpdateLabel;
      TextView rankingUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankingUpdateLabel == null) {
        break missingId;
      }

      id = R.id.rightFlagIcon;
      ImageView rightFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightFlagIcon == null) {
        break missingId;
      }

      id = R.id.rulesLabelsContainer;
      LinearLayout rulesLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesLabelsContainer == null) {
        break missingId;
      }

      id = R.id.rulesLongNameLabel;
      TextView rulesLongNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (rulesLongNameLabel == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the view passed in is some other type.
      return new RulesLabelsBinding((LinearLayout) rootView, leftFlagIcon, rankingUpdateLabel,
          rightFlagIcon, rulesLabelsContainer, rulesLongNameLabel);
    }
    // id still holds the last ID tried, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
