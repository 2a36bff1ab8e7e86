/*
 * Binds the layout inflated from activity_extra_offer. It finds the app bar and a full-screen
 * progress view and binds each of them through its own nested binding. It also finds the item
 * list, a reset-rewards label and a treasure bar, in that order. Every lookup must succeed or
 * NullPointerException names the absent resource. The treasure bar is required but not exposed.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;

public final class NortaVexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding2 appBar;

  @NonNull
  public final CircularProgressBinding fullscreenProgress;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView resetRewardsLabel;

  /**
   * treasureBar is passed in after bind has checked it, but no field keeps it.
   */
  private NortaVexBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding2 appBar,
      @NonNull CircularProgressBinding fullscreenProgress, @NonNull RecyclerView itemList,
      @NonNull TextView resetRewardsLabel, @NonNull TreasureBarView treasureBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fullscreenProgress = fullscreenProgress;
    this.itemList = itemList;
    this.resetRewardsLabel = resetRewardsLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NortaVexBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NortaVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root pointing at the inflated layout rather than
    // at parent.
    View root = inflater.inflate(R.layout.activity_extra_offer, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NortaVexBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.appBarLayout;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // If the app bar exists but has no toolbar, the exception comes from AppBarBinding2.bind and
      // names the toolbar id.
      AppBarBinding2 binding_appBar = AppBarBinding2.bind(appBar);

      // The field and binding are named fullscreenProgress, but the id searched is
      // fullscreenProgressBar, and an error message names the id.
      id = R.id.fullscreenProgressBar;
      View fullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenProgress == null) {
        break missingId;
      }
      // CircularProgressBinding.bind takes the found view, and any failure inside it passes
      // straight through here.
      CircularProgressBinding binding_fullscreenProgress = CircularProgressBinding.bind(fullscreenProgress);

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.resetRewardsLabel;
      TextView resetRewardsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetRewardsLabel == null) {
        break missingId;
      }

      // The treasure bar is looked up only to require its presence. A layout without it cannot be
      // bound.
      id = R.id.treasureBar;
      TreasureBarView treasureBar = (TreasureBarView) ViewBindings.findChildViewById(rootView, id);
      if (treasureBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the final check; a root of another class throws
      // ClassCastException.
      return new NortaVexBinding((ConstraintLayout) rootView, binding_appBar,
          binding_fullscreenProgress, itemList, resetRewardsLabel, treasureBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
