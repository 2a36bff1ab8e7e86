/*
 * Gives typed access to the views of the no-treasure dialog layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind looks up every
 * required child by id in a fixed order. It either returns a holder with all of them found or
 * throws an exception naming the first id that was absent. Every field is final and set once by
 * the private constructor, so the holder adds nothing beyond these references.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.AdButton;

public final class NoTreasureDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final TextView header;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final ImageView missingTreasureIcon;

  /**
   * Wraps the states of the reward button; a ViewAnimator shows one child at a time.
   */
  @NonNull
  public final ViewAnimator rewardButtonAnimator;

  /**
   * Custom widget type from the app's widget package. The view found for this id must really be an
   * AdButton, not just any view.
   */
  @NonNull
  public final AdButton rewardVideoButton;

  @NonNull
  public final FrameLayout rewardVideoButtonContainer;

  @NonNull
  public final TextView shopButton;

  @NonNull
  public final View spaceMaker;

  @NonNull
  public final ImageView treasureIcon;

  @NonNull
  public final TextView treasureLabel;

  @NonNull
  public final FrameLayout treasureView;

  /**
   * Private, so bind is the only way to build the holder. It stores the references it is given
   * into final fields that never change afterwards.
   */
  private NoTreasureDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView countdownButton, @NonNull TextView description,
      @NonNull View frameBackground, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull Guideline leftGuideline, @NonNull ImageView missingTreasureIcon,
      @NonNull ViewAnimator rewardButtonAnimator, @NonNull AdButton rewardVideoButton,
      @NonNull FrameLayout rewardVideoButtonContainer, @NonNull Guideline rightGuideline,
      @NonNull TextView shopButton, @NonNull View spaceMaker, @NonNull Guideline topGuideline,
      @NonNull ImageView treasureIcon, @NonNull TextView treasureLabel,
      @NonNull FrameLayout treasureView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.description = description;
    this.frameBackground = frameBackground;
    this.header = header;
    this.itemBackground = itemBackground;
    this.missingTreasureIcon = missingTreasureIcon;
    this.rewardButtonAnimator = rewardButtonAnimator;
    this.rewardVideoButton = rewardVideoButton;
    this.rewardVideoButtonContainer = rewardVideoButtonContainer;
    this.shopButton = shopButton;
    this.spaceMaker = spaceMaker;
    this.treasureIcon = treasureIcon;
    this.treasureLabel = treasureLabel;
    this.treasureView = treasureView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form here, so callers must always supply parent and attachToParent.
   */
  @NonNull
  public static NoTreasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the addView below
    // is the one place the root can be attached.
    View root = inflater.inflate(R.layout.dialog_fragment_no_treasure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoTreasureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest. For example, with both closeIcon and header absent, it reports closeIcon.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.countdownButton;
      TextView countdownButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.missingTreasureIcon;
      ImageView missingTreasureIcon = ViewBindings.findChildViewById(rootView, id);
      if (missingTreasureIcon == null) {
        break missingId;
      }

      id = R.id.rewardButtonAnimator;
      ViewAnimator rewardButtonAnimator = ViewBindings.findChildViewById(rootView, id);
      if (rewardButtonAnimator == null) {
        break missingId;
      }

      id = R.id.rewardVideoButton;
      // If a view with this id exists but is not an AdButton, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      AdButton rewardVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoButton == null) {
        break missingId;
      }

      id = R.id.rewardVideoButtonContainer;
      FrameLayout rewardVideoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoButtonContainer == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.shopButton;
      TextView shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.treasureIcon;
      ImageView treasureIcon = ViewBindings.findChildViewById(rootView, id);
      if (treasureIcon == null) {
        break missingId;
      }

      id = R.id.treasureLabel;
      TextView treasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (treasureLabel == null) {
        break missingId;
      }

      id = R.id.treasureView;
      FrameLayout treasureView = ViewBindings.findChildViewById(rootView, id);
      if (treasureView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      return new NoTreasureDialogBinding((ConstraintLayout) rootView, closeIcon, countdownButton,
          description, frameBackground, header, itemBackground, leftGuideline, missingTreasureIcon,
          rewardButtonAnimator, rewardVideoButton, rewardVideoButtonContainer, rightGuideline,
          shopButton, spaceMaker, topGuideline, treasureIcon, treasureLabel, treasureView);
    }
    // Reached only through break, while id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry name, such as one ending in id/treasureView, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
