/*
 * Gives a player statistics block typed access to its four value labels: win percentage, played
 * games, win series and won games. bind checks twelve child ids, a container, a label and a value
 * for each statistic, and throws at the first absent one. Only the four value labels are stored.
 * The containers, the caption labels and the root are checked but not exposed. There is no
 * inflate, so the caller supplies a root that already holds this layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

/**
 * Does not implement ViewBinding and keeps no root reference.
 */
public final class PlayerStatsBinding {
  @NonNull
  public final TextView percentWinGamesValue;

  @NonNull
  public final TextView playedGamesValue;

  @NonNull
  public final TextView winSeriesValue;

  @NonNull
  public final TextView wonGamesValue;

  /**
   * All twelve looked-up views arrive here in lookup order, but only the value labels are assigned
   * to fields.
   */
  private PlayerStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout percentWinContainer, @NonNull TextView percentWinGamesLabel,
      @NonNull TextView percentWinGamesValue, @NonNull LinearLayout playedGamesContainer,
      @NonNull TextView playedGamesLabel, @NonNull TextView playedGamesValue,
      @NonNull LinearLayout winSeriesContainer, @NonNull TextView winSeriesLabel,
      @NonNull TextView winSeriesValue, @NonNull LinearLayout wonGamesContainer,
      @NonNull TextView wonGamesLabel, @NonNull TextView wonGamesValue) {
    this.percentWinGamesValue = percentWinGamesValue;
    this.playedGamesValue = playedGamesValue;
    this.winSeriesValue = winSeriesValue;
    this.wonGamesValue = wonGamesValue;
  }

  /**
   * Each statistic is looked up in the order container, label, value. A missing container is
   * therefore reported before its label or value.
   */
  @NonNull
  public static PlayerStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // The containers are typed as LinearLayout on assignment, so a different view class with
      // this id fails with ClassCastException.
      id = R.id.percentWinContainer;
      LinearLayout percentWinContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentWinContainer == null) {
        break missingId;
      }

      id = R.id.percentWinGamesLabel;
      TextView percentWinGamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentWinGamesLabel == null) {
        break missingId;
      }

      // The value TextViews found here are the only lookups kept by the constructor.
      id = R.id.percentWinGamesValue;
      TextView percentWinGamesValue = ViewBindings.findChildViewById(rootView, id);
      if (percentWinGamesValue == null) {
        break missingId;
      }

      id = R.id.playedGamesContainer;
      LinearLayout playedGamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (playedGamesContainer == null) {
        break missingId;
      }

      id = R.id.playedGamesLabel;
      TextView playedGamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (playedGamesLabel == null) {
        break missingId;
      }

      id = R.id.playedGamesValue;
      TextView playedGamesValue = ViewBindings.findChildViewById(rootView, id);
      if (playedGamesValue == null) {
        break missingId;
      }

      id = R.id.winSeriesContainer;
      LinearLayout winSeriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (winSeriesContainer == null) {
        break missingId;
      }

      id = R.id.winSeriesLabel;
      TextView winSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (winSeriesLabel == null) {
        break missingId;
      }

      id = R.id.winSeriesValue;
      TextView winSeriesValue = ViewBindings.findChildViewById(rootView, id);
      if (winSeriesValue == null) {
        break missingId;
      }

      id = R.id.wonGamesContainer;
      LinearLayout wonGamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (wonGamesContainer == null) {
        break missingId;
      }

      id = R.id.wonGamesLabel;
      TextView wonGamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (wonGamesLabel == null) {
        break missingId;
      }

      id = R.id.wonGamesValue;
      TextView wonGamesValue = ViewBindings.findChildViewById(rootView, id);
      if (wonGamesValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not ConstraintLayout as in the other bindings, and a
      // root of another type throws ClassCastException.
      return new PlayerStatsBinding((LinearLayout) rootView, percentWinContainer,
          percentWinGamesLabel, percentWinGamesValue, playedGamesContainer, playedGamesLabel,
          playedGamesValue, winSeriesContainer, winSeriesLabel, winSeriesValue, wonGamesContainer,
          wonGamesLabel, wonGamesValue);
    }
    // Reached only by a break. The resource name of the missing id becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
