/*
 * Collects typed references to the views of the game-end dialog layout so callers can reach them
 * without repeated lookups. inflate builds the layout from R.layout.dialog_fragment_game_end,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id in a fixed order and throws at the first one that is absent; otherwise it builds the object
 * through the private constructor. The fields are final and set once, so an instance stays tied to
 * the one view tree it was bound against, and a fresh tree needs a fresh call to bind or inflate.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;

/**
 * Implementing ViewBinding lets code written against that interface accept this object and reach
 * the dialog's top-level view through getRoot.
 */
public final class GameEndDialogBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to ConstraintLayout by the cast in
   * bind, so getRoot hands back exactly that view on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView entityCounterIcon;

  @NonNull
  public final View entityCounterSpacer;

  /**
   * A TextSwitcher holds two child views and animates between them on each setText, so the counter
   * text is changed through this switcher rather than through a single TextView.
   */
  @NonNull
  public final TextSwitcher entityCounterTextSwitcher;

  @NonNull
  public final TextView entityCounterX;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final ImageView leftDecoration;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView levelUnlockedLabel;

  @NonNull
  public final View levelUnlockedSeparator;

  @NonNull
  public final LottieAnimationView levelsStarsAnimationView;

  @NonNull
  public final TextView masterLevelCostLabel;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final FrameLayout nextLevelButton;

  @NonNull
  public final TextView nextLevelCostLabel;

  @NonNull
  public final FrameLayout nextLevelVipBadgeContainer;

  /**
   * A ViewAnimator shows one child at a time, and callers pick which one is visible, for example
   * with setDisplayedChild.
   */
  @NonNull
  public final ViewAnimator positiveActionAnimator;

  @NonNull
  public final LottieAnimationView resultAnimationView;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final FrameLayout retryButton;

  @NonNull
  public final FrameLayout retryVipBadgeContainer;

  @NonNull
  public final ImageView rightDecoration;

  @NonNull
  public final View spaceMaker;

  @NonNull
  public final Guideline topGuideline;

  private GameEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView entityCounterIcon, @NonNull View entityCounterSpacer,
      @NonNull TextSwitcher entityCounterTextSwitcher, @NonNull TextView entityCounterX,
      @NonNull View frameBackground, @NonNull View itemBackground,
      @NonNull ImageView leftDecoration, @NonNull Guideline leftGuideline,
      @NonNull TextView levelLabel, @NonNull TextView levelUnlockedLabel,
      @NonNull View levelUnlockedSeparator,
      @NonNull LottieAnimationView levelsStarsAnimationView,
      @NonNull TextView masterLevelCostLabel, @NonNull TextView menuButton,
      @NonNull FrameLayout nextLevelButton, @NonNull TextView nextLevelCostLabel,
      @NonNull FrameLayout nextLevelVipBadgeContainer,
      @NonNull ViewAnimator positiveActionAnimator,
      @NonNull LottieAnimationView resultAnimationView, @NonNull TextView resultDescription,
      @NonNull TextView resultTitle, @NonNull FrameLayout retryButton,
      @NonNull FrameLayout retryVipBadgeContainer, @NonNull ImageView rightDecoration,
      @NonNull Guideline rightGuideline, @NonNull View spaceMaker,
      @NonNull Guideline topGuideline) {
    // Only references are stored and nothing is copied, so any change made through a field shows
    // up directly in the live view tree.
    this.rootView = rootView;
    this.entityCounterIcon = entityCounterIcon;
    this.entityCounterSpacer = entityCounterSpacer;
    this.entityCounterTextSwitcher = entityCounterTextSwitcher;
    this.entityCounterX = entityCounterX;
    this.frameBackground = frameBackground;
    this.itemBackground = itemBackground;
    this.leftDecoration = leftDecoration;
    this.levelLabel = levelLabel;
    this.levelUnlockedLabel = levelUnlockedLabel;
    this.levelUnlockedSeparator = levelUnlockedSeparator;
    this.levelsStarsAnimationView = levelsStarsAnimationView;
    this.masterLevelCostLabel = masterLevelCostLabel;
    this.menuButton = menuButton;
    this.nextLevelButton = nextLevelButton;
    this.nextLevelCostLabel = nextLevelCostLabel;
    this.nextLevelVipBadgeContainer = nextLevelVipBadgeContainer;
    this.positiveActionAnimator = positiveActionAnimator;
    this.resultAnimationView = resultAnimationView;
    this.resultDescription = resultDescription;
    this.resultTitle = resultTitle;
    this.retryButton = retryButton;
    this.retryVipBadgeContainer = retryVipBadgeContainer;
    this.rightDecoration = rightDecoration;
    this.spaceMaker = spaceMaker;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called on
   * it directly. With false, the parent, if given, only serves the inflater for building the
   * root's layout params.
   */
  @NonNull
  public static GameEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // the view bind needs to search; attaching, when asked for, is done afterwards by hand.
    View root = inflater.inflate(R.layout.dialog_fragment_game_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be an already inflated tree whose root is a ConstraintLayout containing every id
   * below. If the root is any other type, the cast at the constructor call throws
   * ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static GameEndDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label missingId and the String missingId further down live in separate Java namespaces,
    // so they do not clash. Each break jumps past the whole block to the error code, with id still
    // holding the id that failed.
    missingId: {
      // Checks run in order of id name and stop at the first gap. For example, if both menuButton
      // and spaceMaker were absent, the exception names menuButton because it is checked earlier.
      id = R.id.entityCounterIcon;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. Its generic result is assigned to the declared type, so a view of some other class
      // under this id fails with ClassCastException instead of returning null.
      ImageView entityCounterIcon = ViewBindings.findChildViewById(rootView, id);
      if (entityCounterIcon == null) {
        break missingId;
      }

      id = R.id.entityCounterSpacer;
      View entityCounterSpacer = ViewBindings.findChildViewById(rootView, id);
      if (entityCounterSpacer == null) {
        break missingId;
      }

      id = R.id.entityCounterTextSwitcher;
      TextSwitcher entityCounterTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (entityCounterTextSwitcher == null) {
        break missingId;
      }

      id = R.id.entityCounterX;
      TextView entityCounterX = ViewBindings.findChildViewById(rootView, id);
      if (entityCounterX == null) {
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

      id = R.id.levelLabel;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.levelUnlockedLabel;
      TextView levelUnlockedLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelUnlockedLabel == null) {
        break missingId;
      }

      id = R.id.levelUnlockedSeparator;
      View levelUnlockedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (levelUnlockedSeparator == null) {
        break missingId;
      }

      id = R.id.levelsStarsAnimationView;
      LottieAnimationView levelsStarsAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (levelsStarsAnimationView == null) {
        break missingId;
      }

      id = R.id.masterLevelCostLabel;
      TextView masterLevelCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (masterLevelCostLabel == null) {
        break missingId;
      }

      id = R.id.menuButton;
      TextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nextLevelButton;
      FrameLayout nextLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelButton == null) {
        break missingId;
      }

      id = R.id.nextLevelCostLabel;
      TextView nextLevelCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelCostLabel == null) {
        break missingId;
      }

      id = R.id.nextLevelVipBadgeContainer;
      FrameLayout nextLevelVipBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelVipBadgeContainer == null) {
        break missingId;
      }

      id = R.id.positiveActionAnimator;
      ViewAnimator positiveActionAnimator = ViewBindings.findChildViewById(rootView, id);
      if (positiveActionAnimator == null) {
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

      id = R.id.retryButton;
      FrameLayout retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryVipBadgeContainer;
      FrameLayout retryVipBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryVipBadgeContainer == null) {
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

      // This is reached only when all 27 lookups succeeded. Several arguments share a type, such
      // as TextView or FrameLayout, so the order here must match the constructor's parameters
      // exactly; swapping two of them would still compile but would wire the wrong view to a
      // field.
      return new GameEndDialogBinding((ConstraintLayout) rootView, entityCounterIcon,
          entityCounterSpacer, entityCounterTextSwitcher, entityCounterX, frameBackground,
          itemBackground, leftDecoration, leftGuideline, levelLabel, levelUnlockedLabel,
          levelUnlockedSeparator, levelsStarsAnimationView, masterLevelCostLabel, menuButton,
          nextLevelButton, nextLevelCostLabel, nextLevelVipBadgeContainer, positiveActionAnimator,
          resultAnimationView, resultDescription, resultTitle, retryButton, retryVipBadgeContainer,
          rightDecoration, rightGuideline, spaceMaker, topGuideline);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message can be
    // read, and it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // pl.garmerex.velreza:id/spaceMaker".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
