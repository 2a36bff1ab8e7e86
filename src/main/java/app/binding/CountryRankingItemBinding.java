/*
 * Looks up the seven child views of a country ranking row under a FrameLayout root and holds them
 * in public final fields, so callers can fill in the row without repeating ID lookups. The static
 * bind method is the only way to get an instance, because the constructor is private. bind checks
 * the IDs in a fixed order and either returns a binding with every field set or throws on the
 * first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class CountryRankingItemBinding {
  /**
   * The row's root, stored after bind casts the view it was given to FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView cupIcon;

  @NonNull public final LinearLayout innerContainer;

  @NonNull public final ImageView rankingCountryIcon;

  @NonNull public final TextView rankingCountryName;

  @NonNull public final TextView rankingPlaceLabel;

  @NonNull public final TextView rankingPointsLabel;

  @NonNull public final FrameLayout selectionContainer;

  private CountryRankingItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cupIcon,
      @NonNull LinearLayout innerContainer, @NonNull ImageView rankingCountryIcon,
      @NonNull TextView rankingCountryName, @NonNull TextView rankingPlaceLabel,
      @NonNull TextView rankingPointsLabel, @NonNull FrameLayout selectionContainer) {
    this.rootView = rootView;
    this.cupIcon = cupIcon;
    this.innerContainer = innerContainer;
    this.rankingCountryIcon = rankingCountryIcon;
    this.rankingCountryName = rankingCountryName;
    this.rankingPlaceLabel = rankingPlaceLabel;
    this.rankingPointsLabel = rankingPointsLabel;
    this.selectionContainer = selectionContainer;
  }

  @NonNull
  public static CountryRankingItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the block itself
    // ends in a return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.cupIcon;
      ImageView cupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cupIcon == null) {
        break missingId;
      }

      id = R.id.innerContainer;
      LinearLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.rankingCountryIcon;
      ImageView rankingCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingCountryIcon == null) {
        break missingId;
      }

      id = R.id.rankingCountryName;
      TextView rankingCountryName = ViewBindings.findChildViewById(rootView, id);
      if (rankingCountryName == null) {
        break missingId;
      }

      id = R.id.rankingPlaceLabel;
      TextView rankingPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankingPlaceLabel == null) {
        break missingId;
      }

      id = R.id.rankingPointsLabel;
      TextView rankingPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankingPointsLabel == null) {
        break missingId;
      }

      id = R.id.selectionContainer;
      FrameLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new CountryRankingItemBinding((FrameLayout) rootView, cupIcon, innerContainer,
          rankingCountryIcon, rankingCountryName, rankingPlaceLabel, rankingPointsLabel,
          selectionContainer);
    }
    // Turns the numeric ID into its full resource name, such as package:id/cupIcon when the cup
    // icon is absent, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
