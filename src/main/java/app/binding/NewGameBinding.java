/*
 * Binds the new-game screen: an app bar, a row of six difficulty buttons, a rules view and a
 * treasure bar area inside a ConstraintLayout root. inflate creates the layout, can add it to a
 * parent, and always finishes by calling bind on the new root. bind looks up each required child
 * in a fixed order, wraps the app bar in its own nested binding, and casts the root last. The
 * resulting object exposes the views the screen works with as final fields, and getRoot hands back
 * the layout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;
import pl.garmerex.velreza.newgame.rules.RulesView;
import pl.garmerex.velreza.ui.buttons.LevelButton;

/**
 * Implementing ViewBinding lets callers treat this like any generated binding through getRoot.
 */
public final class NewGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding, not a View. Its children are reached through appBar's own
   * fields.
   */
  @NonNull
  public final AppBarBinding2 appBar;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final LevelButton easyButton;

  @NonNull
  public final LevelButton expertButton;

  @NonNull
  public final LevelButton grandmasterButton;

  @NonNull
  public final LevelButton hardButton;

  @NonNull
  public final LevelButton masterButton;

  @NonNull
  public final LevelButton mediumButton;

  @NonNull
  public final RulesView rulesView;

  @NonNull
  public final FrameLayout treasureBarContainer;

  /**
   * Guidelines, the content container and the treasure bar are passed in as well, so the
   * constructor's argument list has the same order as bind's lookups.
   */
  private NewGameBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding2 appBar,
      @NonNull View bottomSeparator, @NonNull Guideline buttonsLeftGuideline,
      @NonNull Guideline buttonsRightGuideline, @NonNull LinearLayout contentContainer,
      @NonNull Guideline leftRuleViewGuideline, @NonNull LevelButton easyButton,
      @NonNull LevelButton expertButton, @NonNull LevelButton grandmasterButton,
      @NonNull LevelButton hardButton, @NonNull LevelButton masterButton,
      @NonNull LevelButton mediumButton, @NonNull Guideline rightRuleViewGuideline,
      @NonNull RulesView rulesView, @NonNull TreasureBarView treasureBar,
      @NonNull FrameLayout treasureBarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomSeparator = bottomSeparator;
    this.easyButton = easyButton;
    this.expertButton = expertButton;
    this.grandmasterButton = grandmasterButton;
    this.hardButton = hardButton;
    this.masterButton = masterButton;
    this.mediumButton = mediumButton;
    this.rulesView = rulesView;
    this.treasureBarContainer = treasureBarContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false. The root is therefore created without
    // parent-derived LayoutParams, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // LayoutParams, and the call returns the layout root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_game, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. When attachToParent is true, parent
      // must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGameBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported after the block.
    int id;
    missingId: {
      // The app bar child is found by the id appBarLayout, even though the field is named appBar.
      id = R.id.appBarLayout;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs only after the app bar view is known to exist, and it treats that
      // view as its own root.
      AppBarBinding2 binding_appBar = AppBarBinding2.bind(appBar);

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.buttonsLeftGuideline;
      Guideline buttonsLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLeftGuideline == null) {
        break missingId;
      }

      id = R.id.buttonsRightGuideline;
      Guideline buttonsRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (buttonsRightGuideline == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.leftRuleViewGuideline;
      Guideline leftRuleViewGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftRuleViewGuideline == null) {
        break missingId;
      }

      // Level button ids carry the new_game_ prefix while the fields use difficulty names; for
      // example, new_game_easy becomes easyButton. Renaming an id in the layout means changing the
      // R.id reference here.
      id = R.id.new_game_easy;
      LevelButton easyButton = (LevelButton) ViewBindings.findChildViewById(rootView, id);
      if (easyButton == null) {
        break missingId;
      }

      id = R.id.new_game_expert;
      LevelButton expertButton = (LevelButton) ViewBindings.findChildViewById(rootView, id);
      if (expertButton == null) {
        break missingId;
      }

      id = R.id.new_game_grandmaster;
      LevelButton grandmasterButton = (LevelButton) ViewBindings.findChildViewById(rootView, id);
      if (grandmasterButton == null) {
        break missingId;
      }

      id = R.id.new_game_hard;
      LevelButton hardButton = (LevelButton) ViewBindings.findChildViewById(rootView, id);
      if (hardButton == null) {
        break missingId;
      }

      id = R.id.new_game_master;
      LevelButton masterButton = (LevelButton) ViewBindings.findChildViewById(rootView, id);
      if (masterButton == null) {
        break missingId;
      }

      id = R.id.new_game_medium;
      LevelButton mediumButton = (LevelButton) ViewBindings.findChildViewById(rootView, id);
      if (mediumButton == null) {
        break missingId;
      }

      id = R.id.rightRuleViewGuideline;
      Guideline rightRuleViewGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightRuleViewGuideline == null) {
        break missingId;
      }

      id = R.id.rulesView;
      RulesView rulesView = (RulesView) ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      id = R.id.treasureBar;
      TreasureBarView treasureBar = (TreasureBarView) ViewBindings.findChildViewById(rootView, id);
      if (treasureBar == null) {
        break missingId;
      }

      id = R.id.treasureBarContainer;
      FrameLayout treasureBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (treasureBarContainer == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A missing child is therefore reported
      // before a wrong root type would throw ClassCastException.
      return new NewGameBinding((ConstraintLayout) rootView, binding_appBar, bottomSeparator,
          buttonsLeftGuideline, buttonsRightGuideline, contentContainer, leftRuleViewGuideline,
          easyButton, expertButton, grandmasterButton, hardButton, masterButton, mediumButton,
          rightRuleViewGuideline, rulesView, treasureBar, treasureBarContainer);
    }
    // For example, if both bottomSeparator and rulesView are absent, bottomSeparator is checked
    // earlier, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
