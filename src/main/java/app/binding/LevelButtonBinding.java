/*
 * Inflates the level-button layout directly into a caller's container and keeps typed references
 * to its child views for later updates. inflate attaches the layout to the parent and then hands
 * that same parent to bind, so the id lookups run over the parent's children rather than over a
 * separate root. bind checks each required id in a fixed order and builds the binding only when
 * all of them resolve. Fields are final and set once in the private constructor, so a binding
 * reflects the views present at bind time.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.widget.ImageScaleView;

public final class LevelButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageScaleView decorationCheck;

  @NonNull
  public final ImageView levelAvatarIcon;

  @NonNull
  public final TextView levelButtonLabel;

  @NonNull
  public final ImageView levelLockIcon;

  @NonNull
  public final TextView levelPriceLabel;

  @NonNull
  public final LottieAnimationView levelStarsAnimationView;

  @NonNull
  public final FrameLayout vipContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument to be a
   * non-null view of the declared type.
   */
  private LevelButtonBinding(@NonNull View rootView, @NonNull ImageView crownIcon,
      @NonNull ImageScaleView decorationCheck, @NonNull ImageView levelAvatarIcon,
      @NonNull TextView levelButtonLabel, @NonNull ImageView levelLockIcon,
      @NonNull TextView levelPriceLabel, @NonNull LottieAnimationView levelStarsAnimationView,
      @NonNull FrameLayout vipContainer, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.decorationCheck = decorationCheck;
    this.levelAvatarIcon = levelAvatarIcon;
    this.levelButtonLabel = levelButtonLabel;
    this.levelLockIcon = levelLockIcon;
    this.levelPriceLabel = levelPriceLabel;
    this.levelStarsAnimationView = levelStarsAnimationView;
    this.vipContainer = vipContainer;
  }

  @NonNull
  public static LevelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches only when its parent is non-null; this check makes a
    // null parent fail here with the message "parent" rather than passing null on to bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this attaches the inflated children and returns the parent itself,
    // which is why the return value is not kept.
    inflater.inflate(R.layout.widget_level_button, parent);
    // Binding the parent means ids are resolved among all of the parent's descendants, including
    // any views it already held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LevelButtonBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried;
    // for example, if crownIcon is found but decorationCheck is not, id equals
    // R.id.decorationCheck when control reaches the throw below.
    missingId: {
      id = R.id.crownIcon;
      // A view found under this id but of another class raises ClassCastException here instead of
      // the NullPointerException used for absent views.
      ImageView crownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.decorationCheck;
      ImageScaleView decorationCheck = (ImageScaleView) ViewBindings.findChildViewById(rootView, id);
      if (decorationCheck == null) {
        break missingId;
      }

      id = R.id.levelAvatarIcon;
      ImageView levelAvatarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelAvatarIcon == null) {
        break missingId;
      }

      id = R.id.levelButtonLabel;
      TextView levelButtonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelButtonLabel == null) {
        break missingId;
      }

      id = R.id.levelLockIcon;
      ImageView levelLockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelLockIcon == null) {
        break missingId;
      }

      id = R.id.levelPriceLabel;
      TextView levelPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelPriceLabel == null) {
        break missingId;
      }

      id = R.id.levelStarsAnimationView;
      LottieAnimationView levelStarsAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (levelStarsAnimationView == null) {
        break missingId;
      }

      id = R.id.vipContainer;
      FrameLayout vipContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no constructor argument can be null.
      return new LevelButtonBinding(rootView, crownIcon, decorationCheck, levelAvatarIcon,
          levelButtonLabel, levelLockIcon, levelPriceLabel, levelStarsAnimationView, vipContainer,
          vipIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the exact entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
