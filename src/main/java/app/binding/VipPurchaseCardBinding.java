/*
 * Gives typed references to the views of the VIP purchase card, found by id in a view tree the
 * caller has already inflated. bind checks 36 ids one after another in order of id name and throws
 * NullPointerException naming the first one that is absent. When all are found, the private
 * constructor receives every one of them but keeps only thirteen as public fields; the rest are
 * only required to exist. There is no inflate method or getRoot, so the caller owns the root view
 * and must bind it after inflation and before using any field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

/**
 * Unlike GameEndDialogBinding, this class does not implement ViewBinding, so it cannot be passed
 * where that interface is expected.
 */
public final class VipPurchaseCardBinding {
  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView extraInfoPriceLabel;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final View itemBackground;

  /**
   * Declared as a plain View, so only View methods are available through this field unless the
   * caller casts it.
   */
  @NonNull
  public final View leftDecorationPositionHelper;

  @NonNull
  public final FrameLayout onceForAllContainer;

  @NonNull
  public final TextView onceForAllPrice;

  /**
   * A LinearLayout, unlike the two FrameLayout containers beside it, so any children added to it
   * are laid out in a single row or column.
   */
  @NonNull
  public final LinearLayout purchaseButtonContainer;

  @NonNull
  public final FrameLayout subscriptionPlanContainer;

  @NonNull
  public final TextView subscriptionPlanLabel;

  @NonNull
  public final TextView subscriptionPlanPrice;

  @NonNull
  public final ImageView subscriptionPurchasedIcon;

  @NonNull
  public final View vipPositionHelper;

  /**
   * Receives the root plus all 36 views in the same order as the call in bind. Many of the
   * ImageView and TextView parameters share a type, so swapping two arguments would still compile
   * and silently wire the wrong view to a field.
   */
  private VipPurchaseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionLabel, @NonNull ImageView decorationUpperCrown,
      @NonNull ImageView decorationUpperRibbon, @NonNull ImageView decorationVip,
      @NonNull TextView extraInfoPriceLabel, @NonNull View frameBackground,
      @NonNull TextView header, @NonNull View itemBackground, @NonNull ImageView leftDecoration,
      @NonNull View leftDecorationPositionHelper, @NonNull Guideline leftGuideline,
      @NonNull FrameLayout onceForAllContainer, @NonNull TextView onceForAllLabel,
      @NonNull TextView onceForAllPrice, @NonNull LinearLayout purchaseButtonContainer,
      @NonNull ImageView rightDecoration, @NonNull Guideline rightGuideline,
      @NonNull FrameLayout subscriptionPlanContainer, @NonNull TextView subscriptionPlanLabel,
      @NonNull TextView subscriptionPlanPrice, @NonNull ImageView subscriptionPurchasedIcon,
      @NonNull Guideline topGuideline, @NonNull ImageView upperRibbonRightOne,
      @NonNull ImageView upperRibbonRightTwo, @NonNull ImageView vipFrameCrownIcon,
      @NonNull ImageView vipFrameIcon, @NonNull TextView vipFrameLabel,
      @NonNull ImageView vipFreeOnlineIcon, @NonNull TextView vipFreeOnlineLabel,
      @NonNull ImageView vipNoAdsIcon, @NonNull TextView vipNoAdsLabel,
      @NonNull View vipPositionHelper, @NonNull ImageView vipUnlimitedHintsUndosIcon,
      @NonNull TextView vipUnlimitedHintsUndosLabel, @NonNull ImageView vipUnlockedLevelsIcon,
      @NonNull TextView vipUnlockedLevelsLabel) {
    // Only references are stored. The crowns, ribbons and feature icons and labels are checked in
    // bind but kept in no field, so callers reach them only through the view tree itself.
    this.actionLabel = actionLabel;
    this.extraInfoPriceLabel = extraInfoPriceLabel;
    this.frameBackground = frameBackground;
    this.itemBackground = itemBackground;
    this.leftDecorationPositionHelper = leftDecorationPositionHelper;
    this.onceForAllContainer = onceForAllContainer;
    this.onceForAllPrice = onceForAllPrice;
    this.purchaseButtonContainer = purchaseButtonContainer;
    this.subscriptionPlanContainer = subscriptionPlanContainer;
    this.subscriptionPlanLabel = subscriptionPlanLabel;
    this.subscriptionPlanPrice = subscriptionPlanPrice;
    this.subscriptionPurchasedIcon = subscriptionPurchasedIcon;
    this.vipPositionHelper = vipPositionHelper;
  }

  /**
   * Expects an already inflated tree whose root is a ConstraintLayout; any other root type makes
   * the cast at the constructor call throw ClassCastException, and that happens only after all 36
   * lookups have passed.
   */
  @NonNull
  public static VipPurchaseCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the later String share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces. Each break exits the block with id set to the
    // lookup that failed.
    missingId: {
      // Checks stop at the first absent view. For example, if onceForAllLabel and vipNoAdsLabel
      // were both missing, the exception names onceForAllLabel, because it is checked earlier.
      id = R.id.actionLabel;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. A view of a different class under this id throws ClassCastException on assignment
      // rather than returning null.
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.decorationUpperCrown;
      // Views that have no field, like this one, still make bind throw when they are absent.
      // Removing such a view from the layout therefore also means removing its lookup here and its
      // constructor parameter.
      ImageView decorationUpperCrown = ViewBindings.findChildViewById(rootView, id);
      if (decorationUpperCrown == null) {
        break missingId;
      }

      id = R.id.decorationUpperRibbon;
      ImageView decorationUpperRibbon = ViewBindings.findChildViewById(rootView, id);
      if (decorationUpperRibbon == null) {
        break missingId;
      }

      id = R.id.decorationVip;
      ImageView decorationVip = ViewBindings.findChildViewById(rootView, id);
      if (decorationVip == null) {
        break missingId;
      }

      id = R.id.extraInfoPriceLabel;
      TextView extraInfoPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoPriceLabel == null) {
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

      id = R.id.leftDecoration;
      ImageView leftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftDecoration == null) {
        break missingId;
      }

      id = R.id.leftDecorationPositionHelper;
      View leftDecorationPositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (leftDecorationPositionHelper == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      // Guidelines are looked up like any other view, so a layout edit that drops one breaks bind
      // even though no field refers to it.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.onceForAllContainer;
      FrameLayout onceForAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (onceForAllContainer == null) {
        break missingId;
      }

      id = R.id.onceForAllLabel;
      TextView onceForAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (onceForAllLabel == null) {
        break missingId;
      }

      id = R.id.onceForAllPrice;
      TextView onceForAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (onceForAllPrice == null) {
        break missingId;
      }

      id = R.id.purchaseButtonContainer;
      LinearLayout purchaseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonContainer == null) {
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

      id = R.id.subscriptionPlanContainer;
      FrameLayout subscriptionPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionPlanLabel;
      TextView subscriptionPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionPlanPrice;
      TextView subscriptionPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionPurchasedIcon;
      // Like every view in the card, this icon must be present for bind to succeed.
      ImageView subscriptionPurchasedIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPurchasedIcon == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.upperRibbonRightOne;
      ImageView upperRibbonRightOne = ViewBindings.findChildViewById(rootView, id);
      if (upperRibbonRightOne == null) {
        break missingId;
      }

      id = R.id.upperRibbonRightTwo;
      ImageView upperRibbonRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (upperRibbonRightTwo == null) {
        break missingId;
      }

      id = R.id.vipFrameCrownIcon;
      ImageView vipFrameCrownIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipFrameCrownIcon == null) {
        break missingId;
      }

      id = R.id.vipFrameIcon;
      ImageView vipFrameIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipFrameIcon == null) {
        break missingId;
      }

      id = R.id.vipFrameLabel;
      TextView vipFrameLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipFrameLabel == null) {
        break missingId;
      }

      id = R.id.vipFreeOnlineIcon;
      ImageView vipFreeOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipFreeOnlineIcon == null) {
        break missingId;
      }

      id = R.id.vipFreeOnlineLabel;
      TextView vipFreeOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipFreeOnlineLabel == null) {
        break missingId;
      }

      id = R.id.vipNoAdsIcon;
      ImageView vipNoAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipNoAdsIcon == null) {
        break missingId;
      }

      id = R.id.vipNoAdsLabel;
      TextView vipNoAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipNoAdsLabel == null) {
        break missingId;
      }

      id = R.id.vipPositionHelper;
      View vipPositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (vipPositionHelper == null) {
        break missingId;
      }

      id = R.id.vipUnlimitedHintsUndosIcon;
      ImageView vipUnlimitedHintsUndosIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlimitedHintsUndosIcon == null) {
        break missingId;
      }

      id = R.id.vipUnlimitedHintsUndosLabel;
      TextView vipUnlimitedHintsUndosLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlimitedHintsUndosLabel == null) {
        break missingId;
      }

      id = R.id.vipUnlockedLevelsIcon;
      ImageView vipUnlockedLevelsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlockedLevelsIcon == null) {
        break missingId;
      }

      id = R.id.vipUnlockedLevelsLabel;
      TextView vipUnlockedLevelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlockedLevelsLabel == null) {
        break missingId;
      }

      // This is reached only after all 36 lookups returned non-null, which is what makes the
      // @NonNull fields hold. The argument order follows the constructor's parameter list, not the
      // field order.
      return new VipPurchaseCardBinding((ConstraintLayout) rootView, actionLabel,
          decorationUpperCrown, decorationUpperRibbon, decorationVip, extraInfoPriceLabel,
          frameBackground, header, itemBackground, leftDecoration, leftDecorationPositionHelper,
          leftGuideline, onceForAllContainer, onceForAllLabel, onceForAllPrice,
          purchaseButtonContainer, rightDecoration, rightGuideline, subscriptionPlanContainer,
          subscriptionPlanLabel, subscriptionPlanPrice, subscriptionPurchasedIcon, topGuideline,
          upperRibbonRightOne, upperRibbonRightTwo, vipFrameCrownIcon, vipFrameIcon, vipFrameLabel,
          vipFreeOnlineIcon, vipFreeOnlineLabel, vipNoAdsIcon, vipNoAdsLabel, vipPositionHelper,
          vipUnlimitedHintsUndosIcon, vipUnlimitedHintsUndosLabel, vipUnlockedLevelsIcon,
          vipUnlockedLevelsLabel);
    }
    // The id is resolved to its full resource name only on the failure path, so a successful bind
    // never calls into Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Gives messages such as "Missing required view with ID:
    // pl.garmerex.velreza:id/onceForAllPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
