/*
 * Binds an inflated room list entry, exposing typed references to its board size, turn time, fee,
 * reward, flag and play button views. The static bind method walks twenty-four child ids in a
 * fixed order and builds the holder only if every one resolves. The first id not found is turned
 * into its resource name and thrown in a NullPointerException. The decorative icons, room label,
 * Lottie reward animation and placeholder text are required ids, just like the views kept as
 * public fields. The caller supplies an already inflated root, and that root must be a
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.widget.OutlineTextView;

public final class RoomItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boardSizeLabel;

  @NonNull
  public final ImageView feeEnergyImage;

  @NonNull
  public final TextView feeEnergyLabel;

  @NonNull
  public final ImageView feeGoldImage;

  @NonNull
  public final TextView feeGoldLabel;

  @NonNull
  public final TextView goldRewardLabel;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final View rewardFrame;

  @NonNull
  public final TextView rewardPointsLabel;

  @NonNull
  public final TextView turnTimeLabel;

  @NonNull
  public final FrameLayout userFlagContainer;

  @NonNull
  public final ImageView userFlagIcon;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. All twenty-five
   * arguments are positional, so reordering either list compiles fine but silently swaps views of
   * the same type, for example two TextView labels.
   */
  private RoomItemBinding(@NonNull FrameLayout rootView, @NonNull TextView boardSizeLabel,
      @NonNull LinearLayout descriptionContainer, @NonNull ImageView feeEnergyImage,
      @NonNull TextView feeEnergyLabel, @NonNull ImageView feeGoldImage,
      @NonNull TextView feeGoldLabel, @NonNull ImageView goldRewardIcon,
      @NonNull LottieAnimationView goldRewardIconAnimation, @NonNull TextView goldRewardLabel,
      @NonNull View itemBackground, @NonNull ImageView leftBottomCheckersDecoration,
      @NonNull TextView noExtraTimeLabel, @NonNull LinearLayout playButton,
      @NonNull View rewardFrame, @NonNull TextView rewardPointsLabel,
      @NonNull TextView rewardPointsTextPlaceHolder,
      @NonNull ImageView rightTopCheckersDecoration, @NonNull ImageView roomIcon,
      @NonNull ImageView roomIconCover, @NonNull OutlineTextView roomLabel,
      @NonNull TextView turnTimeLabel, @NonNull FrameLayout userFlagContainer,
      @NonNull ImageView userFlagCupIcon, @NonNull ImageView userFlagIcon) {
    this.rootView = rootView;
    this.boardSizeLabel = boardSizeLabel;
    this.feeEnergyImage = feeEnergyImage;
    this.feeEnergyLabel = feeEnergyLabel;
    this.feeGoldImage = feeGoldImage;
    this.feeGoldLabel = feeGoldLabel;
    this.goldRewardLabel = goldRewardLabel;
    this.itemBackground = itemBackground;
    this.playButton = playButton;
    this.rewardFrame = rewardFrame;
    this.rewardPointsLabel = rewardPointsLabel;
    this.turnTimeLabel = turnTimeLabel;
    this.userFlagContainer = userFlagContainer;
    this.userFlagIcon = userFlagIcon;
  }

  /**
   * Each step sets id, then searches inside rootView for that id with
   * ViewBindings.findChildViewById and leaves the labeled block on null. The lookup order
   * therefore decides which id is reported when several are absent. For example, a layout missing
   * both feeGoldLabel and roomLabel reports feeGoldLabel.
   */
  @NonNull
  public static RoomItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor call entirely, so a partially filled binding is never
    // built.
    missingId: {
      id = R.id.boardSizeLabel;
      TextView boardSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (boardSizeLabel == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.feeEnergyImage;
      ImageView feeEnergyImage = ViewBindings.findChildViewById(rootView, id);
      if (feeEnergyImage == null) {
        break missingId;
      }

      id = R.id.feeEnergyLabel;
      TextView feeEnergyLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeEnergyLabel == null) {
        break missingId;
      }

      id = R.id.feeGoldImage;
      ImageView feeGoldImage = ViewBindings.findChildViewById(rootView, id);
      if (feeGoldImage == null) {
        break missingId;
      }

      id = R.id.feeGoldLabel;
      TextView feeGoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeGoldLabel == null) {
        break missingId;
      }

      id = R.id.goldRewardIcon;
      ImageView goldRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldRewardIcon == null) {
        break missingId;
      }

      id = R.id.goldRewardIconAnimation;
      // The generic lookup takes its static type from the assignment target. A view that has this
      // id but a different class therefore fails with ClassCastException here, not with the
      // missing-view error. The same applies to the OutlineTextView lookup further down.
      LottieAnimationView goldRewardIconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (goldRewardIconAnimation == null) {
        break missingId;
      }

      id = R.id.goldRewardLabel;
      TextView goldRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldRewardLabel == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftBottomCheckersDecoration;
      ImageView leftBottomCheckersDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomCheckersDecoration == null) {
        break missingId;
      }

      id = R.id.noExtraTimeLabel;
      TextView noExtraTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (noExtraTimeLabel == null) {
        break missingId;
      }

      id = R.id.playButton;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rewardFrame;
      View rewardFrame = ViewBindings.findChildViewById(rootView, id);
      if (rewardFrame == null) {
        break missingId;
      }

      id = R.id.rewardPointsLabel;
      TextView rewardPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsLabel == null) {
        break missingId;
      }

      id = R.id.rewardPointsTextPlaceHolder;
      TextView rewardPointsTextPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsTextPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rightTopCheckersDecoration;
      ImageView rightTopCheckersDecoration = ViewBindings.findChildViewById(rootView, id);
      if (rightTopCheckersDecoration == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.roomIconCover;
      ImageView roomIconCover = ViewBindings.findChildViewById(rootView, id);
      if (roomIconCover == null) {
        break missingId;
      }

      id = R.id.roomLabel;
      // roomLabel must be an OutlineTextView, not just any TextView, for the assignment's type
      // check to pass.
      OutlineTextView roomLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomLabel == null) {
        break missingId;
      }

      id = R.id.turnTimeLabel;
      TextView turnTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (turnTimeLabel == null) {
        break missingId;
      }

      id = R.id.userFlagContainer;
      FrameLayout userFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (userFlagContainer == null) {
        break missingId;
      }

      id = R.id.userFlagCupIcon;
      ImageView userFlagCupIcon = ViewBindings.findChildViewById(rootView, id);
      if (userFlagCupIcon == null) {
        break missingId;
      }

      id = R.id.userFlagIcon;
      ImageView userFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (userFlagIcon == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all twenty-four lookups have passed. The cast
      // root becomes the stored rootView.
      return new RoomItemBinding((FrameLayout) rootView, boardSizeLabel, descriptionContainer,
          feeEnergyImage, feeEnergyLabel, feeGoldImage, feeGoldLabel, goldRewardIcon,
          goldRewardIconAnimation, goldRewardLabel, itemBackground, leftBottomCheckersDecoration,
          noExtraTimeLabel, playButton, rewardFrame, rewardPointsLabel, rewardPointsTextPlaceHolder,
          rightTopCheckersDecoration, roomIcon, roomIconCover, roomLabel, turnTimeLabel,
          userFlagContainer, userFlagCupIcon, userFlagIcon);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "pl.garmerex.velreza:id/playButton" when playButton is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause, and it
    // surfaces as a runtime crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
