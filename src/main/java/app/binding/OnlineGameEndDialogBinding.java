/*
 * Gives typed access to the views of the online game end dialog, rooted at a ConstraintLayout.
 * These include the result title, description and animation, the coin, energy and country point
 * rows, an Elo progress view, the extra bonus panels and the ok button. inflate creates the tree
 * and hands its root to bind, which looks up each child id in a fixed order. A holder is returned
 * only when every lookup succeeds; otherwise bind throws an exception naming the first absent id.
 * Fields are final and set once by the private constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.AdButton;
import pl.garmerex.velreza.online.rts.elo.EloProgressView;

public final class OnlineGameEndDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinsLabel;

  @NonNull
  public final LinearLayout coinsView;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final TextView countryPointsLabel;

  @NonNull
  public final LinearLayout countryPointsView;

  @NonNull
  public final EloProgressView eloProgressView;

  @NonNull
  public final TextView energyLabel;

  @NonNull
  public final LinearLayout energyView;

  /**
   * extraBonus, extraCoins and extraEnergy are FrameLayout containers. Their labels and button are
   * separate fields, each found by its own id under the root rather than inside these containers.
   */
  @NonNull
  public final FrameLayout extraBonus;

  /**
   * Uses the same AdButton widget type as the reward button of the no-treasure dialog.
   */
  @NonNull
  public final AdButton extraBonusButton;

  @NonNull
  public final FrameLayout extraCoins;

  @NonNull
  public final TextView extraCoinsLabel;

  @NonNull
  public final FrameLayout extraEnergy;

  @NonNull
  public final TextView extraEnergyLabel;

  /**
   * frameBackground, itemBackground, separator and spaceMaker are typed as plain View, so bind
   * accepts any widget with those ids.
   */
  @NonNull
  public final View frameBackground;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final ImageView leftDecoration;

  @NonNull
  public final TextView okButton;

  /**
   * A LottieAnimationView. The binding only locates it and neither starts nor configures its
   * animation.
   */
  @NonNull
  public final LottieAnimationView resultAnimationView;

  /**
   * resultDescription and resultTitle are plain TextViews, and bind sets no text on them.
   */
  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ImageView rightDecoration;

  @NonNull
  public final View separator;

  @NonNull
  public final View spaceMaker;

  /**
   * Private; bind is its only caller here and passes the views in the same order as its lookups.
   */
  private OnlineGameEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView coinsIconBlink,
      @NonNull TextView coinsLabel, @NonNull LinearLayout coinsView,
      @NonNull ImageView countryFlagImageView, @NonNull TextView countryPointsLabel,
      @NonNull LinearLayout countryPointsView, @NonNull EloProgressView eloProgressView,
      @NonNull LottieAnimationView energyIconBlink,
      @NonNull TextView energyLabel, @NonNull LinearLayout energyView,
      @NonNull FrameLayout extraBonus, @NonNull AdButton extraBonusButton,
      @NonNull FrameLayout extraCoins, @NonNull TextView extraCoinsLabel,
      @NonNull FrameLayout extraEnergy, @NonNull TextView extraEnergyLabel,
      @NonNull View frameBackground, @NonNull View itemBackground, @NonNull ImageView leftDecoration,
      @NonNull Guideline leftGuideline,
      @NonNull TextView okButton, @NonNull LinearLayout progressContainer,
      @NonNull LottieAnimationView resultAnimationView,
      @NonNull TextView resultDescription, @NonNull TextView resultTitle,
      @NonNull ImageView rightDecoration, @NonNull Guideline rightGuideline,
      @NonNull View separator, @NonNull View spaceMaker) {
    this.rootView = rootView;
    this.coinsLabel = coinsLabel;
    this.coinsView = coinsView;
    this.countryFlagImageView = countryFlagImageView;
    this.countryPointsLabel = countryPointsLabel;
    this.countryPointsView = countryPointsView;
    this.eloProgressView = eloProgressView;
    this.energyLabel = energyLabel;
    this.energyView = energyView;
    this.extraBonus = extraBonus;
    this.extraBonusButton = extraBonusButton;
    this.extraCoins = extraCoins;
    this.extraCoinsLabel = extraCoinsLabel;
    this.extraEnergy = extraEnergy;
    this.extraEnergyLabel = extraEnergyLabel;
    this.frameBackground = frameBackground;
    this.itemBackground = itemBackground;
    this.leftDecoration = leftDecoration;
    this.okButton = okButton;
    this.resultAnimationView = resultAnimationView;
    this.resultDescription = resultDescription;
    this.resultTitle = resultTitle;
    this.rightDecoration = rightDecoration;
    this.separator = separator;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form here. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static OnlineGameEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false, so the addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.dialog_fragment_online_game_end, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root and never returns null: it either returns a complete holder or
   * throws.
   */
  @NonNull
  public static OnlineGameEndDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. With coinsLabel and okButton both
      // missing, the block exits at coinsLabel and the message names it.
      id = R.id.coinsIconBlink;
      // findChildViewById searches the children of rootView, not rootView itself. If rootView is
      // not a ViewGroup, every lookup returns null and bind throws naming coinsIconBlink.
      LottieAnimationView coinsIconBlink = ViewBindings.findChildViewById(rootView, id);
      if (coinsIconBlink == null) {
        break missingId;
      }

      id = R.id.coinsLabel;
      TextView coinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (coinsLabel == null) {
        break missingId;
      }

      id = R.id.coinsView;
      LinearLayout coinsView = ViewBindings.findChildViewById(rootView, id);
      if (coinsView == null) {
        break missingId;
      }

      id = R.id.countryFlagImageView;
      ImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.countryPointsLabel;
      TextView countryPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryPointsLabel == null) {
        break missingId;
      }

      id = R.id.countryPointsView;
      LinearLayout countryPointsView = ViewBindings.findChildViewById(rootView, id);
      if (countryPointsView == null) {
        break missingId;
      }

      id = R.id.eloProgressView;
      // A view with this id of another type throws ClassCastException on assignment instead of
      // reaching the null check.
      EloProgressView eloProgressView = ViewBindings.findChildViewById(rootView, id);
      if (eloProgressView == null) {
        break missingId;
      }

      id = R.id.energyIconBlink;
      LottieAnimationView energyIconBlink = ViewBindings.findChildViewById(rootView, id);
      if (energyIconBlink == null) {
        break missingId;
      }

      id = R.id.energyLabel;
      TextView energyLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyLabel == null) {
        break missingId;
      }

      id = R.id.energyView;
      LinearLayout energyView = ViewBindings.findChildViewById(rootView, id);
      if (energyView == null) {
        break missingId;
      }

      id = R.id.extraBonus;
      FrameLayout extraBonus = ViewBindings.findChildViewById(rootView, id);
      if (extraBonus == null) {
        break missingId;
      }

      id = R.id.extraBonusButton;
      // Looked up directly under the root, not inside extraBonus, so bind does not depend on where
      // this button sits in the tree.
      AdButton extraBonusButton = ViewBindings.findChildViewById(rootView, id);
      if (extraBonusButton == null) {
        break missingId;
      }

      id = R.id.extraCoins;
      FrameLayout extraCoins = ViewBindings.findChildViewById(rootView, id);
      if (extraCoins == null) {
        break missingId;
      }

      id = R.id.extraCoinsLabel;
      TextView extraCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraCoinsLabel == null) {
        break missingId;
      }

      id = R.id.extraEnergy;
      FrameLayout extraEnergy = ViewBindings.findChildViewById(rootView, id);
      if (extraEnergy == null) {
        break missingId;
      }

      id = R.id.extraEnergyLabel;
      TextView extraEnergyLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraEnergyLabel == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftDecoration;
      ImageView leftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftDecoration == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.resultAnimationView;
      LottieAnimationView resultAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (resultAnimationView == null) {
        break missingId;
      }

      id = R.id.resultDescription;
      TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.rightDecoration;
      ImageView rightDecoration = ViewBindings.findChildViewById(rootView, id);
      if (rightDecoration == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all 29 lookups pass. A root of another type then
      // throws ClassCastException instead of the missing-view error.
      return new OnlineGameEndDialogBinding((ConstraintLayout) rootView, coinsIconBlink,
          coinsLabel, coinsView, countryFlagImageView, countryPointsLabel, countryPointsView,
          eloProgressView, energyIconBlink, energyLabel, energyView, extraBonus, extraBonusButton,
          extraCoins, extraCoinsLabel, extraEnergy, extraEnergyLabel, frameBackground,
          itemBackground, leftDecoration, leftGuideline, okButton, progressContainer,
          resultAnimationView, resultDescription, resultTitle, rightDecoration, rightGuideline,
          separator, spaceMaker);
    }
    // Reached only through break, while id holds the lookup that failed. For example, a missing
    // separator gives a message ending in a name of the form package:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
