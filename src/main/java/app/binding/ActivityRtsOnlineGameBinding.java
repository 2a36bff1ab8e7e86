/*
 * Gives the online RTS game screen typed access to its board, both players' avatars, status labels
 * and timers, the opponent info icon, the draw-proposal and surrender buttons, the app bar and a
 * progress spinner. inflate creates the layout and hands the root to bind. bind looks up sixteen
 * child ids in a fixed order, wraps the app bar and spinner in nested bindings, and throws naming
 * the first id that is absent. The buttons container and both guidelines are required by bind but
 * are not kept as fields, so only the root and twelve children are reachable afterwards.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;
import pl.garmerex.velreza.online.rts.board.BoardView;

/**
 * Holds references only. Every field is assigned once in the constructor, and nothing here changes
 * the views' state.
 */
public final class ActivityRtsOnlineGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app bar is exposed through its own binding rather than as a raw view, so its inner
   * children are reached through that object.
   */
  @NonNull
  public final AppBarBinding2 appBarLayout;

  /**
   * Typed as the board view class, so bind fails with ClassCastException if a view of another type
   * carries this id.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final LinearLayout drawProposalButton;

  @NonNull
  public final AvatarView myAvatarView;

  @NonNull
  public final TextView myStatusLabel;

  @NonNull
  public final TextView myTimerView;

  @NonNull
  public final AvatarView opponentAvatarView;

  @NonNull
  public final ImageView opponentInfoIconView;

  @NonNull
  public final TextView opponentStatusLabel;

  @NonNull
  public final TextView opponentTimerView;

  /**
   * The spinner is a nested binding, so its inner views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final CircularProgressBinding progressBar;

  @NonNull
  public final LinearLayout surrenderButton;

  /**
   * Parameter order matches the lookup order in bind. The buttons container and both guidelines
   * are accepted but not stored.
   */
  private ActivityRtsOnlineGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding2 appBarLayout, @NonNull BoardView boardView,
      @NonNull LinearLayout buttons, @NonNull LinearLayout drawProposalButton,
      @NonNull Guideline leftGuideLine, @NonNull AvatarView myAvatarView,
      @NonNull TextView myStatusLabel, @NonNull TextView myTimerView,
      @NonNull AvatarView opponentAvatarView, @NonNull ImageView opponentInfoIconView,
      @NonNull TextView opponentStatusLabel, @NonNull TextView opponentTimerView,
      @NonNull CircularProgressBinding progressBar, @NonNull Guideline rightGuideLine,
      @NonNull LinearLayout surrenderButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.boardView = boardView;
    this.drawProposalButton = drawProposalButton;
    this.myAvatarView = myAvatarView;
    this.myStatusLabel = myStatusLabel;
    this.myTimerView = myTimerView;
    this.opponentAvatarView = opponentAvatarView;
    this.opponentInfoIconView = opponentInfoIconView;
    this.opponentStatusLabel = opponentStatusLabel;
    this.opponentTimerView = opponentTimerView;
    this.progressBar = progressBar;
    this.surrenderButton = surrenderButton;
  }

  /**
   * Returns the ConstraintLayout passed to bind. After inflate, this is the inflated top view, not
   * the parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRtsOnlineGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRtsOnlineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root, which bind needs. A
    // non-null parent still supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_rts_online_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRtsOnlineGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, while a
    // complete pass returns from inside the block.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested binding does its own lookups and can throw for ids missing inside the app bar
      // layout.
      AppBarBinding2 binding_appBarLayout = AppBarBinding2.bind(appBarLayout);

      id = R.id.boardView;
      // The lookup result is cast to the declared type on assignment, so a mismatched view class
      // fails here even though the id was found.
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      // The container is looked up only to prove it exists. It is passed to the constructor but
      // not kept.
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.drawProposalButton;
      LinearLayout drawProposalButton = ViewBindings.findChildViewById(rootView, id);
      if (drawProposalButton == null) {
        break missingId;
      }

      // This layout's guideline ids are leftGuideLine and rightGuideLine with a capital L, unlike
      // the ids in the profile setup binding. A rename in the layout must be matched here.
      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.myAvatarView;
      AvatarView myAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarView == null) {
        break missingId;
      }

      id = R.id.myStatusLabel;
      TextView myStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (myStatusLabel == null) {
        break missingId;
      }

      id = R.id.myTimerView;
      TextView myTimerView = ViewBindings.findChildViewById(rootView, id);
      if (myTimerView == null) {
        break missingId;
      }

      id = R.id.opponentAvatarView;
      AvatarView opponentAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatarView == null) {
        break missingId;
      }

      id = R.id.opponentInfoIconView;
      ImageView opponentInfoIconView = ViewBindings.findChildViewById(rootView, id);
      if (opponentInfoIconView == null) {
        break missingId;
      }

      id = R.id.opponentStatusLabel;
      TextView opponentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (opponentStatusLabel == null) {
        break missingId;
      }

      id = R.id.opponentTimerView;
      TextView opponentTimerView = ViewBindings.findChildViewById(rootView, id);
      if (opponentTimerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped like the app bar, so a missing inner id surfaces from the nested bind call rather
      // than from this method.
      CircularProgressBinding binding_progressBar = CircularProgressBinding.bind(progressBar);

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.surrenderButton;
      LinearLayout surrenderButton = ViewBindings.findChildViewById(rootView, id);
      if (surrenderButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityRtsOnlineGameBinding((ConstraintLayout) rootView, binding_appBarLayout,
          boardView, buttons, drawProposalButton, leftGuideLine, myAvatarView, myStatusLabel,
          myTimerView, opponentAvatarView, opponentInfoIconView, opponentStatusLabel,
          opponentTimerView, binding_progressBar, rightGuideLine, surrenderButton);
    }
    // id holds the last id assigned before the break, which is the first view found missing. For
    // example, if myTimerView is absent, the message names myTimerView even though every earlier
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
