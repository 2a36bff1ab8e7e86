/*
 * Binds a room card that the caller has already inflated, exposing its labels, fee and reward
 * views, play button and user flag views as typed fields. bind searches the root for twenty-four
 * IDs in a fixed order. The first ID that cannot be found ends the search with a
 * NullPointerException naming it; otherwise all found views go to the private constructor. The
 * constructor receives every looked-up view but keeps only fifteen of them plus the root. The
 * other nine, such as the room icons, the decorations, the Lottie animation view and the
 * placeholder text, are only required to exist. There is no inflate method, so callers bind a view
 * they inflated themselves.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.widget.OutlineTextView;

public final class RoomInfoBinding {
  private final FrameLayout rootView;

  public final TextView boardSizeLabel;

  public final TextView extraTimeLabel;

  public final ImageView feeEnergyImage;

  public final TextView feeEnergyLabel;

  public final ImageView feeGoldImage;

  public final TextView feeGoldLabel;

  public final TextView gameTimeLabel;

  public final TextView goldRewardLabel;

  public final View itemBackground;

  public final LinearLayout playButton;

  public final View rewardFrame;

  public final TextView rewardPointsLabel;

  public final OutlineTextView roomLabel;

  public final FrameLayout userFlagContainer;

  public final ImageView userFlagIcon;

  /**
   * Parameters follow the alphabetical order of the IDs and must match the argument list at the
   * end of bind position by position. Many parameters share a type such as TextView or ImageView,
   * so a swap would still compile and bind the wrong view to a field.
   */
  private RoomInfoBinding(FrameLayout rootView, TextView boardSizeLabel,
      LinearLayout descriptionContainer, TextView extraTimeLabel, ImageView feeEnergyImage,
      TextView feeEnergyLabel, ImageView feeGoldImage, TextView feeGoldLabel,
      TextView gameTimeLabel, ImageView goldRewardIcon, LottieAnimationView goldRewardIconAnimation,
      TextView goldRewardLabel, View itemBackground, ImageView leftBottomCheckersDecoration,
      LinearLayout playButton, View rewardFrame, TextView rewardPointsLabel,
      TextView rewardPointsTextPlaceHolder, ImageView rightTopCheckersDecoration, ImageView roomIcon,
      ImageView roomIconCover, OutlineTextView roomLabel, FrameLayout userFlagContainer,
      ImageView userFlagCupIcon, ImageView userFlagIcon) {
    this.rootView = rootView;
    this.boardSizeLabel = boardSizeLabel;
    this.extraTimeLabel = extraTimeLabel;
    this.feeEnergyImage = feeEnergyImage;
    this.feeEnergyLabel = feeEnergyLabel;
    this.feeGoldImage = feeGoldImage;
    this.feeGoldLabel = feeGoldLabel;
    this.gameTimeLabel = gameTimeLabel;
    this.goldRewardLabel = goldRewardLabel;
    this.itemBackground = itemBackground;
    this.playButton = playButton;
    this.rewardFrame = rewardFrame;
    this.rewardPointsLabel = rewardPointsLabel;
    this.roomLabel = roomLabel;
    this.userFlagContainer = userFlagContainer;
    this.userFlagIcon = userFlagIcon;
  }

  /**
   * rootView must be a FrameLayout for the final cast to succeed, and only its descendants are
   * searched, not rootView itself.
   */
  public static RoomInfoBinding bind(View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break it identifies the failed
    // view. With goldRewardIcon missing, eight lookups succeed before it, the message names
    // id/goldRewardIcon, and the remaining fifteen lookups are never tried.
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

      id = R.id.extraTimeLabel;
      TextView extraTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraTimeLabel == null) {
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

      id = R.id.gameTimeLabel;
      TextView gameTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeLabel == null) {
        break missingId;
      }

      id = R.id.goldRewardIcon;
      ImageView goldRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldRewardIcon == null) {
        break missingId;
      }

      id = R.id.goldRewardIconAnimation;
      // As with the OutlineTextView lookup below, the view under this ID must be a
      // LottieAnimationView, or the assignment fails with a ClassCastException.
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
      OutlineTextView roomLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomLabel == null) {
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

      return new RoomInfoBinding((FrameLayout) rootView, boardSizeLabel, descriptionContainer,
          extraTimeLabel, feeEnergyImage, feeEnergyLabel, feeGoldImage, feeGoldLabel, gameTimeLabel,
          goldRewardIcon, goldRewardIconAnimation, goldRewardLabel, itemBackground,
          leftBottomCheckersDecoration, playButton, rewardFrame, rewardPointsLabel,
          rewardPointsTextPlaceHolder, rightTopCheckersDecoration, roomIcon, roomIconCover,
          roomLabel, userFlagContainer, userFlagCupIcon, userFlagIcon);
    }
    // Reached only through a break. getResourceName turns the integer ID into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
