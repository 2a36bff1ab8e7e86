/*
 * Binds the online rules statistics view, whose children are inflated straight into a parent
 * supplied by the caller. inflate attaches the layout's views to parent and then calls bind on
 * parent, so parent becomes the binding's root. bind checks each required child in order and keeps
 * the labels and flag icon for the caller to fill in. It throws a NullPointerException naming the
 * first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class OnlineRulesStatsBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView eloLabel;

  @NonNull
  public final TextView gamesNumberLabel;

  @NonNull
  public final ImageView rulesFlagIcon;

  @NonNull
  public final TextView rulesNameLabel;

  @NonNull
  public final TextView winNumberLabel;

  /**
   * Stores the root and five views. eloText, middleGuideline, winNumberIcon and winsText are only
   * required to exist.
   */
  private OnlineRulesStatsBinding(@NonNull View rootView,
      @NonNull TextView eloLabel, @NonNull TextView eloText,
      @NonNull TextView gamesNumberLabel, @NonNull Guideline middleGuideline,
      @NonNull ImageView rulesFlagIcon, @NonNull TextView rulesNameLabel,
      @NonNull ImageView winNumberIcon, @NonNull TextView winNumberLabel,
      @NonNull TextView winsText) {
    this.rootView = rootView;
    this.eloLabel = eloLabel;
    this.gamesNumberLabel = gamesNumberLabel;
    this.rulesFlagIcon = rulesFlagIcon;
    this.rulesNameLabel = rulesNameLabel;
    this.winNumberLabel = winNumberLabel;
  }

  @NonNull
  public static OnlineRulesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" before inflating, because the layout is attached to
    // parent and bind must then search it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the result to parent. Its return
    // value is ignored because bind works from parent directly.
    inflater.inflate(R.layout.view_online_rules_stats, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineRulesStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eloLabel;
      TextView eloLabel = ViewBindings.findChildViewById(rootView, id);
      if (eloLabel == null) {
        break missingId;
      }

      // The view with id gamesLabel is stored in the local eloText, and winsLabel later goes into
      // winsText. The constructor receives them under those local names.
      id = R.id.gamesLabel;
      TextView eloText = ViewBindings.findChildViewById(rootView, id);
      if (eloText == null) {
        break missingId;
      }

      id = R.id.gamesNumberLabel;
      TextView gamesNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (gamesNumberLabel == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.rulesFlagIcon;
      ImageView rulesFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (rulesFlagIcon == null) {
        break missingId;
      }

      id = R.id.rulesNameLabel;
      TextView rulesNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (rulesNameLabel == null) {
        break missingId;
      }

      id = R.id.winNumberIcon;
      ImageView winNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (winNumberIcon == null) {
        break missingId;
      }

      id = R.id.winNumberLabel;
      TextView winNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (winNumberLabel == null) {
        break missingId;
      }

      id = R.id.winsLabel;
      TextView winsText = ViewBindings.findChildViewById(rootView, id);
      if (winsText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View whose descendants carry these ids is
      // accepted, including the parent from inflate.
      return new OnlineRulesStatsBinding(rootView, eloLabel, eloText, gamesNumberLabel,
          middleGuideline, rulesFlagIcon, rulesNameLabel, winNumberIcon, winNumberLabel,
          winsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
