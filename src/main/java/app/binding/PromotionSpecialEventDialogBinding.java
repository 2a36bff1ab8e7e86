/*
 * Binds the special-event promotion dialog layout, giving typed access to its buy and close
 * controls, reward labels, header and decorative images. inflate builds the layout without
 * attaching it, adds it to a parent on request, and passes the new root to bind. bind checks
 * twenty-six required ids one after another, then casts the root to ConstraintLayout and calls the
 * constructor. Views that get no field are checked the same way, so each of the twenty-six must be
 * present for the dialog to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import pl.garmerex.velreza.R;

public final class PromotionSpecialEventDialogBinding implements ViewBinding {
  /**
   * Holds the root after its cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView energyRewardLabel;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final TextView goldRewardLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final ImageView leftDecoration;

  @NonNull
  public final ImageView rightDecoration;

  @NonNull
  public final View spaceMaker;

  @NonNull
  public final ImageView upperLeftPromotionDecoration;

  @NonNull
  public final ImageView upperRightPromotionDecoration;

  /**
   * Receives the root and all twenty-six looked-up views but stores only the root and twelve of
   * them; the bonus badge, reward icons, x labels, no-ads widgets and guidelines are kept in no
   * field, so callers cannot reach them through this binding.
   */
  private PromotionSpecialEventDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline badgeRightGuideline, @NonNull ImageView bonusDecoration,
      @NonNull TextView bonusDecorationLabel, @NonNull Guideline bottomGuideline,
      @NonNull TextView buyButton, @NonNull ImageView closeIcon,
      @NonNull ImageView energyRewardIcon, @NonNull TextView energyRewardLabel,
      @NonNull TextView energyRewardX, @NonNull View frameBackground,
      @NonNull ImageView goldRewardIcon, @NonNull TextView goldRewardLabel,
      @NonNull TextView goldRewardX, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull ImageView leftDecoration, @NonNull Guideline leftGuideline,
      @NonNull ImageView noAdsIcon, @NonNull TextView noAdsLabel,
      @NonNull ImageView rightDecoration, @NonNull Guideline rightGuideline,
      @NonNull View spaceMaker, @NonNull Guideline topGuideline,
      @NonNull Guideline upperLeftDecorationLeftGuideline,
      @NonNull ImageView upperLeftPromotionDecoration,
      @NonNull ImageView upperRightPromotionDecoration) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.closeIcon = closeIcon;
    this.energyRewardLabel = energyRewardLabel;
    this.frameBackground = frameBackground;
    this.goldRewardLabel = goldRewardLabel;
    this.header = header;
    this.itemBackground = itemBackground;
    this.leftDecoration = leftDecoration;
    this.rightDecoration = rightDecoration;
    this.spaceMaker = spaceMaker;
    this.upperLeftPromotionDecoration = upperLeftPromotionDecoration;
    this.upperRightPromotionDecoration = upperRightPromotionDecoration;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionSpecialEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToRoot false, inflate returns
    // the new root, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_promotion_special_event, parent, false);
    // Attachment is done by hand, and parent must be non-null whenever this flag is true or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionSpecialEventDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Every lookup shares this label, so the first null result jumps to the error path; a layout
    // lacking both noAdsIcon and closeIcon is reported as missing closeIcon, because closeIcon is
    // checked earlier.
    missingId: {
      id = R.id.badgeRightGuideline;
      // A view registered under this id with another class fails the cast with ClassCastException
      // rather than being reported as missing.
      Guideline badgeRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (badgeRightGuideline == null) {
        break missingId;
      }

      id = R.id.bonusDecoration;
      ImageView bonusDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bonusDecoration == null) {
        break missingId;
      }

      id = R.id.bonusDecorationLabel;
      TextView bonusDecorationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusDecorationLabel == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.buyButton;
      // Typed as TextView, so any TextView subclass under this id passes the cast.
      TextView buyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.energyRewardIcon;
      ImageView energyRewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (energyRewardIcon == null) {
        break missingId;
      }

      id = R.id.energyRewardLabel;
      TextView energyRewardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (energyRewardLabel == null) {
        break missingId;
      }

      id = R.id.energyRewardX;
      TextView energyRewardX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (energyRewardX == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      // frameBackground, itemBackground and spaceMaker are taken as plain View, so no cast
      // constrains their class.
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.goldRewardIcon;
      ImageView goldRewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goldRewardIcon == null) {
        break missingId;
      }

      id = R.id.goldRewardLabel;
      TextView goldRewardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldRewardLabel == null) {
        break missingId;
      }

      id = R.id.goldRewardX;
      TextView goldRewardX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldRewardX == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftDecoration;
      ImageView leftDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftDecoration == null) {
        break missingId;
      }

      // This guideline has no field but is still required; deleting it from the layout makes every
      // bind call throw.
      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.noAdsIcon;
      ImageView noAdsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noAdsIcon == null) {
        break missingId;
      }

      id = R.id.noAdsLabel;
      TextView noAdsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAdsLabel == null) {
        break missingId;
      }

      id = R.id.rightDecoration;
      ImageView rightDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightDecoration == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.upperLeftDecorationLeftGuideline;
      Guideline upperLeftDecorationLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (upperLeftDecorationLeftGuideline == null) {
        break missingId;
      }

      id = R.id.upperLeftPromotionDecoration;
      ImageView upperLeftPromotionDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upperLeftPromotionDecoration == null) {
        break missingId;
      }

      id = R.id.upperRightPromotionDecoration;
      ImageView upperRightPromotionDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upperRightPromotionDecoration == null) {
        break missingId;
      }

      // Runs only after all twenty-six checks pass, which leaves the ConstraintLayout cast as the
      // last way bind can fail, with ClassCastException.
      return new PromotionSpecialEventDialogBinding((ConstraintLayout) rootView,
          badgeRightGuideline, bonusDecoration, bonusDecorationLabel, bottomGuideline, buyButton,
          closeIcon, energyRewardIcon, energyRewardLabel, energyRewardX, frameBackground,
          goldRewardIcon, goldRewardLabel, goldRewardX, header, itemBackground, leftDecoration,
          leftGuideline, noAdsIcon, noAdsLabel, rightDecoration, rightGuideline, spaceMaker,
          topGuideline, upperLeftDecorationLeftGuideline, upperLeftPromotionDecoration,
          upperRightPromotionDecoration);
    }
    // Resolves the numeric id back to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
