/*
 * Binds the online matchmaking screen, which places the player and the opponent side by side. Each
 * side has an avatar, a country flag, a country name and a ranking. Around them sit a room icon
 * and label, reward views, an info label, a versus label and a retry button. inflate creates the
 * layout, can add it to a parent, and passes the root to bind. bind checks each required child in
 * a fixed order, wraps the app bar in a nested binding, and casts the root to ConstraintLayout
 * last. The exposed fields are the views a screen controller would update as matching progresses.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;
import pl.garmerex.velreza.treasure.WalletView;

/**
 * Implementing ViewBinding gives callers getRoot for setting the inflated hierarchy as the screen
 * content.
 */
public final class OnlinePlayersMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the app bar, created from the child whose id is appBarLayout.
   */
  @NonNull
  public final AppBarBinding2 appBar;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final AvatarView opponentAvatar;

  @NonNull
  public final ImageView opponentCountryFlag;

  @NonNull
  public final TextView opponentCountryNameLabel;

  @NonNull
  public final TextView opponentCountryRankingLabel;

  /**
   * The two ranking containers differ in type: the opponent's is a FrameLayout and the player's is
   * a LinearLayout. bind casts to exactly these types, so changing either tag in the layout means
   * changing the cast and the field together, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout opponentRankingContainer;

  @NonNull
  public final AvatarView playerAvatar;

  @NonNull
  public final ImageView playerCountryFlag;

  @NonNull
  public final TextView playerCountryNameLabel;

  @NonNull
  public final TextView playerCountryRankingLabel;

  @NonNull
  public final LinearLayout playerRankingContainer;

  /**
   * The retry control is typed as a plain TextView, so only TextView and View methods such as
   * setOnClickListener are available on it without a cast.
   */
  @NonNull
  public final TextView retryButton;

  /**
   * The coin amount uses the app's WalletView, while the gold reward is a plain ImageView. Both
   * sit under rewardContainer according to the naming, but bind does not check that nesting.
   */
  @NonNull
  public final WalletView rewardCoinsView;

  @NonNull
  public final FrameLayout rewardContainer;

  @NonNull
  public final ImageView rewardGoldIcon;

  @NonNull
  public final ImageView roomRepresentationIcon;

  @NonNull
  public final TextView roomRepresentationLabel;

  @NonNull
  public final TextView versusLabel;

  /**
   * The constructor also receives the spacer, both guidelines, both ranking icons and the retry
   * container, in the same order as bind finds them, but it keeps only the views declared as
   * fields.
   */
  private OnlinePlayersMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding2 appBar, @NonNull Space avatarSpacer,
      @NonNull Guideline bottomGuideline, @NonNull TextView infoLabel,
      @NonNull AvatarView opponentAvatar, @NonNull ImageView opponentCountryFlag,
      @NonNull TextView opponentCountryNameLabel,
      @NonNull ImageView opponentCountryRankingIcon,
      @NonNull TextView opponentCountryRankingLabel,
      @NonNull FrameLayout opponentRankingContainer, @NonNull AvatarView playerAvatar,
      @NonNull ImageView playerCountryFlag, @NonNull TextView playerCountryNameLabel,
      @NonNull ImageView playerCountryRankingIcon, @NonNull TextView playerCountryRankingLabel,
      @NonNull LinearLayout playerRankingContainer, @NonNull TextView retryButton,
      @NonNull LinearLayout retryContainer, @NonNull WalletView rewardCoinsView,
      @NonNull FrameLayout rewardContainer, @NonNull ImageView rewardGoldIcon,
      @NonNull ImageView roomRepresentationIcon, @NonNull TextView roomRepresentationLabel,
      @NonNull Guideline topGuideLine, @NonNull TextView versusLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.infoLabel = infoLabel;
    this.opponentAvatar = opponentAvatar;
    this.opponentCountryFlag = opponentCountryFlag;
    this.opponentCountryNameLabel = opponentCountryNameLabel;
    this.opponentCountryRankingLabel = opponentCountryRankingLabel;
    this.opponentRankingContainer = opponentRankingContainer;
    this.playerAvatar = playerAvatar;
    this.playerCountryFlag = playerCountryFlag;
    this.playerCountryNameLabel = playerCountryNameLabel;
    this.playerCountryRankingLabel = playerCountryRankingLabel;
    this.playerRankingContainer = playerRankingContainer;
    this.retryButton = retryButton;
    this.rewardCoinsView = rewardCoinsView;
    this.rewardContainer = rewardContainer;
    this.rewardGoldIcon = rewardGoldIcon;
    this.roomRepresentationIcon = roomRepresentationIcon;
    this.roomRepresentationLabel = roomRepresentationLabel;
    this.versusLabel = versusLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was checked and cast at the end of bind.
    return rootView;
  }

  @NonNull
  public static OnlinePlayersMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false. The caller then places the returned root, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePlayersMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than the parent. A
    // non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_online_players_matching, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePlayersMatchingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported after the block.
    int id;
    missingId: {
      // The app bar lookup comes first, so a layout missing several children reports appBarLayout
      // whenever it is among them.
      id = R.id.appBarLayout;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding2.bind receives the found app bar view as its root, so its own lookups search
      // only inside the app bar.
      AppBarBinding2 binding_appBar = AppBarBinding2.bind(appBar);

      // The spacer and the guidelines only shape the layout, yet bind still fails with the
      // missing-view error if any of them is absent.
      id = R.id.avatarSpacer;
      Space avatarSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (avatarSpacer == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.opponentAvatar;
      // The cast must match the tag in the layout. An ordinary ImageView under this id would pass
      // the null check and then throw ClassCastException here.
      AvatarView opponentAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatar == null) {
        break missingId;
      }

      id = R.id.opponentCountryFlag;
      ImageView opponentCountryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (opponentCountryFlag == null) {
        break missingId;
      }

      id = R.id.opponentCountryNameLabel;
      TextView opponentCountryNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opponentCountryNameLabel == null) {
        break missingId;
      }

      id = R.id.opponentCountryRankingIcon;
      // Each side's ranking icon is required alongside its label, even though only the label and
      // the container are exposed.
      ImageView opponentCountryRankingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (opponentCountryRankingIcon == null) {
        break missingId;
      }

      id = R.id.opponentCountryRankingLabel;
      TextView opponentCountryRankingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opponentCountryRankingLabel == null) {
        break missingId;
      }

      id = R.id.opponentRankingContainer;
      FrameLayout opponentRankingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (opponentRankingContainer == null) {
        break missingId;
      }

      id = R.id.playerAvatar;
      AvatarView playerAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.playerCountryFlag;
      ImageView playerCountryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountryFlag == null) {
        break missingId;
      }

      id = R.id.playerCountryNameLabel;
      TextView playerCountryNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountryNameLabel == null) {
        break missingId;
      }

      id = R.id.playerCountryRankingIcon;
      ImageView playerCountryRankingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountryRankingIcon == null) {
        break missingId;
      }

      id = R.id.playerCountryRankingLabel;
      TextView playerCountryRankingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountryRankingLabel == null) {
        break missingId;
      }

      id = R.id.playerRankingContainer;
      LinearLayout playerRankingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerRankingContainer == null) {
        break missingId;
      }

      id = R.id.retryButton;
      // The retry button is checked before its container. If both are missing, the message names
      // retryButton.
      TextView retryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryContainer;
      LinearLayout retryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.rewardCoinsView;
      // The cast to WalletView depends on the layout declaring that exact custom view under
      // rewardCoinsView.
      WalletView rewardCoinsView = (WalletView) ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinsView == null) {
        break missingId;
      }

      id = R.id.rewardContainer;
      FrameLayout rewardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.rewardGoldIcon;
      ImageView rewardGoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldIcon == null) {
        break missingId;
      }

      id = R.id.roomRepresentationIcon;
      ImageView roomRepresentationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomRepresentationIcon == null) {
        break missingId;
      }

      id = R.id.roomRepresentationLabel;
      TextView roomRepresentationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomRepresentationLabel == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      // The id is spelled topGuideLine with a capital L, unlike bottomGuideline. The R.id
      // reference must keep that exact spelling to compile.
      Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.versusLabel;
      TextView versusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versusLabel == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Many parameters
      // share a type, such as TextView or ImageView, so a swap would compile and silently bind the
      // wrong view to a field.
      return new OnlinePlayersMatchingBinding((ConstraintLayout) rootView, binding_appBar,
          avatarSpacer, bottomGuideline, infoLabel, opponentAvatar, opponentCountryFlag,
          opponentCountryNameLabel, opponentCountryRankingIcon, opponentCountryRankingLabel,
          opponentRankingContainer, playerAvatar, playerCountryFlag, playerCountryNameLabel,
          playerCountryRankingIcon, playerCountryRankingLabel, playerRankingContainer,
          retryButton, retryContainer, rewardCoinsView, rewardContainer, rewardGoldIcon,
          roomRepresentationIcon, roomRepresentationLabel, topGuideLine, versusLabel);
    }
    // Resolving the name from the last value of id turns a bare integer into a readable entry
    // name. For example, a layout without versusLabel fails only after the 24 earlier lookups
    // succeed, and the message names versusLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
