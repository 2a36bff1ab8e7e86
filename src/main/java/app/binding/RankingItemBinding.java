/*
 * Binds one ranking row, exposing the avatar, country flag, cup icon and the position, score and
 * username labels under a RelativeLayout root. Callers pass an already inflated row root to bind,
 * which resolves six required ids and stores that root itself as rootLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class RankingItemBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final ImageView cupIcon;

  @NonNull
  public final TextView positionLabel;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView usernameLabel;

  /**
   * bind passes the same RelativeLayout in both root positions; only the second argument is
   * stored, as rootLayout.
   */
  private RankingItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatarView,
      @NonNull RelativeLayout rootView2, @NonNull ImageView countryFlagImageView,
      @NonNull ImageView cupIcon, @NonNull TextView positionLabel, @NonNull TextView scoreLabel,
      @NonNull TextView usernameLabel) {
    this.avatarView = avatarView;
    this.rootLayout = rootView2;
    this.countryFlagImageView = countryFlagImageView;
    this.cupIcon = cupIcon;
    this.positionLabel = positionLabel;
    this.scoreLabel = scoreLabel;
    this.usernameLabel = usernameLabel;
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root cast comes after the avatar lookup. A root lacking avatarView therefore reports
      // that id first, while a root of another class that does contain it fails here with
      // ClassCastException before the remaining ids are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.countryFlagImageView;
      ImageView countryFlagImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.cupIcon;
      ImageView cupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cupIcon == null) {
        break missingId;
      }

      id = R.id.positionLabel;
      TextView positionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionLabel == null) {
        break missingId;
      }

      id = R.id.scoreLabel;
      TextView scoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      TextView usernameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // rootView2 fills both RelativeLayout parameters, so rootLayout is the very view bind was
      // called with.
      return new RankingItemBinding(rootView2, avatarView, rootView2,
          countryFlagImageView, cupIcon, positionLabel, scoreLabel, usernameLabel);
    }
    // id still holds whichever of the six lookups first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
