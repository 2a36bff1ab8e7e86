/*
 * Inflates and binds the statistics screen: a ConstraintLayout with an app bar, six LevelStatsView
 * rows and their labels, legend labels, guidelines and a treasure bar. inflate creates the view
 * detached, adds it to a parent only on request, and hands it to bind. bind looks up nineteen
 * child IDs in a fixed order and wraps the app bar in a nested AppBarBinding2. Only the root, the
 * app bar binding and the six stats views are kept as fields; the other views must still exist, or
 * bind throws. getRoot fulfils ViewBinding so generic code can reach the root view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;
import pl.garmerex.velreza.statistics.LevelStatsView;

public final class StatisticsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Nested binding for the app bar, built by AppBarBinding2.bind from the child view with ID
   * appBarLayout.
   */
  @NonNull public final AppBarBinding2 appBar;

  @NonNull public final LevelStatsView easyLevelStats;

  @NonNull public final LevelStatsView expertLevelStats;

  @NonNull public final LevelStatsView grandmasterLevelStats;

  @NonNull public final LevelStatsView hardLevelStats;

  @NonNull public final LevelStatsView masterLevelStats;

  @NonNull public final LevelStatsView mediumLevelStats;

  /**
   * Takes every looked-up view so bind can pass them all in one call, but stores only the root,
   * the app bar binding and the six LevelStatsView fields.
   */
  private StatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding2 appBar,
      @NonNull TextView easyLevelLabel, @NonNull LevelStatsView easyLevelStats,
      @NonNull TextView expertLevelLabel, @NonNull LevelStatsView expertLevelStats,
      @NonNull TextView grandmasterLevelLabel, @NonNull LevelStatsView grandmasterLevelStats,
      @NonNull TextView hardLevelLabel, @NonNull LevelStatsView hardLevelStats,
      @NonNull Guideline leftGuideLine, @NonNull TextView legendDrawLabel,
      @NonNull TextView legendLoseLabel, @NonNull TextView legendWinLabel,
      @NonNull TextView masterLevelLabel, @NonNull LevelStatsView masterLevelStats,
      @NonNull TextView mediumLevelLabel, @NonNull LevelStatsView mediumLevelStats,
      @NonNull Guideline rightGuideLine, @NonNull TreasureBarView treasureBarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.easyLevelStats = easyLevelStats;
    this.expertLevelStats = expertLevelStats;
    this.grandmasterLevelStats = grandmasterLevelStats;
    this.hardLevelStats = hardLevelStats;
    this.masterLevelStats = masterLevelStats;
    this.mediumLevelStats = mediumLevelStats;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the returned root is not attached anywhere, and the caller must place it.
   */
  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself; a
    // parent, if given, only supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // Holds the app bar view found by ID until it is wrapped in its own binding.
    @NonNull View view;
    int id;
    missingId: {
      id = R.id.appBarLayout;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The app bar is wrapped as soon as it is found, before the remaining eighteen IDs are
      // checked, so this nested binding is created even on a call that later throws for a missing
      // view.
      AppBarBinding2 appBar = AppBarBinding2.bind(view);

      id = R.id.easyLevelLabel;
      TextView easyLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (easyLevelLabel == null) {
        break missingId;
      }

      id = R.id.easyLevelStats;
      LevelStatsView easyLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (easyLevelStats == null) {
        break missingId;
      }

      id = R.id.expertLevelLabel;
      TextView expertLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (expertLevelLabel == null) {
        break missingId;
      }

      id = R.id.expertLevelStats;
      LevelStatsView expertLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (expertLevelStats == null) {
        break missingId;
      }

      id = R.id.grandmasterLevelLabel;
      TextView grandmasterLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (grandmasterLevelLabel == null) {
        break missingId;
      }

      id = R.id.grandmasterLevelStats;
      LevelStatsView grandmasterLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (grandmasterLevelStats == null) {
        break missingId;
      }

      id = R.id.hardLevelLabel;
      TextView hardLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (hardLevelLabel == null) {
        break missingId;
      }

      id = R.id.hardLevelStats;
      LevelStatsView hardLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (hardLevelStats == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.legendDrawLabel;
      TextView legendDrawLabel = ViewBindings.findChildViewById(rootView, id);
      if (legendDrawLabel == null) {
        break missingId;
      }

      id = R.id.legendLoseLabel;
      TextView legendLoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (legendLoseLabel == null) {
        break missingId;
      }

      id = R.id.legendWinLabel;
      TextView legendWinLabel = ViewBindings.findChildViewById(rootView, id);
      if (legendWinLabel == null) {
        break missingId;
      }

      id = R.id.masterLevelLabel;
      TextView masterLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (masterLevelLabel == null) {
        break missingId;
      }

      id = R.id.masterLevelStats;
      LevelStatsView masterLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (masterLevelStats == null) {
        break missingId;
      }

      id = R.id.mediumLevelLabel;
      TextView mediumLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediumLevelLabel == null) {
        break missingId;
      }

      id = R.id.mediumLevelStats;
      LevelStatsView mediumLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (mediumLevelStats == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.treasureBarContainer;
      TreasureBarView treasureBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (treasureBarContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast means only a view of that type is accepted as root. The
      // arguments must follow the constructor's parameter order exactly, because neighbouring
      // parameters of the same type, such as a label and a guideline, would compile if swapped.
      return new StatisticsBinding((ConstraintLayout) rootView, appBar, easyLevelLabel,
          easyLevelStats, expertLevelLabel, expertLevelStats, grandmasterLevelLabel,
          grandmasterLevelStats, hardLevelLabel, hardLevelStats, leftGuideLine, legendDrawLabel,
          legendLoseLabel, legendWinLabel, masterLevelLabel, masterLevelStats, mediumLevelLabel,
          mediumLevelStats, rightGuideLine, treasureBarContainer);
    }
    // For example, a layout without the treasure bar gives a message ending in
    // id/treasureBarContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
