/*
 * Checks that a view tree contains the decoration image, no-rules label and play button IDs, then
 * wraps it in a binding that exposes the play button. There is no inflate method, so callers pass
 * an already built FrameLayout root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

/**
 * View binding for the podium view with the no-rules label and play button.
 */
public final class NoRulesPlayBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView playButton;

  private NoRulesPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView decorationPodium,
      @NonNull TextView noRulesLabel, @NonNull TextView playButton) {
    this.rootView = rootView;
    this.playButton = playButton;
  }

  @NonNull
  public static NoRulesPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decoration_podium;
      ImageView decorationPodium = ViewBindings.findChildViewById(rootView, id);
      if (decorationPodium == null) {
        break missingId;
      }

      id = R.id.noRulesLabel;
      TextView noRulesLabel = ViewBindings.findChildViewById(rootView, id);
      if (noRulesLabel == null) {
        break missingId;
      }

      id = R.id.playButton;
      TextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all three IDs are found, so a root of another
      // class throws ClassCastException instead of the missing-ID error.
      return new NoRulesPlayBinding((FrameLayout) rootView, decorationPodium, noRulesLabel,
          playButton);
    }
    // Names the first missing view in the order decoration_podium, noRulesLabel, playButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
