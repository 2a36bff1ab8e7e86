/*
 * Binds the game screen's ConstraintLayout. It inflates the game layout, finds each required child
 * in a fixed order, and builds a binding that exposes the board, the banner and board containers,
 * two anchors, the progress bar and two nested bindings. The nested bindings come from
 * AppBarBinding2.bind and HintButtonsBinding.bind applied to the child found under each id, so
 * their inner lookups run inside this one and can throw with their own missing id. The animation
 * view and the treasure bar must be present but are not kept. Any missing id stops binding with
 * NullPointerException naming that resource.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;
import pl.garmerex.velreza.ui.board.VelrezaBoardImageView;

public final class GameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding2 appBar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout boardContainer;

  @NonNull
  public final View bottomAnchor;

  @NonNull
  public final HintButtonsBinding bottomMenu;

  @NonNull
  public final VelrezaBoardImageView velrezaBoard;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final View upperAnchor;

  /**
   * animationView and treasureBar are passed in after bind has checked them, but no field holds
   * either one.
   */
  private GameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animationView,
      @NonNull AppBarBinding2 appBar, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout boardContainer, @NonNull View bottomAnchor,
      @NonNull HintButtonsBinding bottomMenu, @NonNull VelrezaBoardImageView velrezaBoard,
      @NonNull LinearProgressIndicator progressBar, @NonNull TreasureBarView treasureBar,
      @NonNull View upperAnchor) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerContainer = bannerContainer;
    this.boardContainer = boardContainer;
    this.bottomAnchor = bottomAnchor;
    this.bottomMenu = bottomMenu;
    this.velrezaBoard = velrezaBoard;
    this.progressBar = progressBar;
    this.upperAnchor = upperAnchor;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed to inflate and attaching is done by hand below, so inflate returns the new
    // root instead of parent, and bind searches the right view.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // This is fetched as a plain View and handed to AppBarBinding2.bind, which applies its own
      // cast and toolbar check.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This uses AppBarBinding2, not AppBarBinding2, for the same appBarLayout id; each checks its
      // own inner views.
      AppBarBinding2 binding_appBar = AppBarBinding2.bind(appBar);

      id = R.id.banner_container;
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.boardContainer;
      FrameLayout boardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (boardContainer == null) {
        break missingId;
      }

      id = R.id.bottomAnchor;
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      View bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      // The lookups inside the bottom menu are delegated to HintButtonsBinding.bind, and any
      // exception it raises passes straight through this method.
      HintButtonsBinding binding_bottomMenu = HintButtonsBinding.bind(bottomMenu);

      id = R.id.velrezaBoard;
      // A view with this id that is not a VelrezaBoardImageView fails with ClassCastException,
      // not the missing-view message.
      VelrezaBoardImageView velrezaBoard = (VelrezaBoardImageView) ViewBindings.findChildViewById(rootView, id);
      if (velrezaBoard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.treasureBar;
      // The treasure bar has to exist for bind to succeed, even though the constructor does not
      // keep it.
      TreasureBarView treasureBar = (TreasureBarView) ViewBindings.findChildViewById(rootView, id);
      if (treasureBar == null) {
        break missingId;
      }

      id = R.id.upperAnchor;
      View upperAnchor = ViewBindings.findChildViewById(rootView, id);
      if (upperAnchor == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout; any other root throws
      // ClassCastException after every lookup has passed.
      return new GameBinding((ConstraintLayout) rootView, animationView, binding_appBar,
          bannerContainer, boardContainer, bottomAnchor, binding_bottomMenu, velrezaBoard,
          progressBar, treasureBar, upperAnchor);
    }
    // id holds the id of the failed lookup, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
