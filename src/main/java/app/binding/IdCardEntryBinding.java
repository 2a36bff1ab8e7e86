/*
 * Binds one entry of an id card view. inflate adds id_card_entry_view straight into the given
 * parent and binds against that parent. bind looks up seven required children and keeps five of
 * them. The root is held as a plain View and never cast, so any container type works, and the
 * class does not implement ViewBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class IdCardEntryBinding {
  /**
   * After inflate this is the parent container, not a separate inflated view, because bind is
   * called on the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final TextView eloLabel;

  @NonNull
  public final TextView eloLabelValue;

  @NonNull
  public final TextView rulesNameLabel;

  @NonNull
  public final TextView winsLabelValue;

  private IdCardEntryBinding(@NonNull View rootView, @NonNull ImageView countryFlagImageView,
      @NonNull ImageView cupIcon, @NonNull TextView eloLabel, @NonNull TextView eloLabelValue,
      @NonNull TextView rulesNameLabel, @NonNull TextView winsLabel,
      @NonNull TextView winsLabelValue) {
    this.rootView = rootView;
    this.countryFlagImageView = countryFlagImageView;
    this.eloLabel = eloLabel;
    this.eloLabelValue = eloLabelValue;
    this.rulesNameLabel = rulesNameLabel;
    this.winsLabelValue = winsLabelValue;
  }

  @NonNull
  public static IdCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails here with the message
    // parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to a non-null parent; its return value is
    // ignored because bind searches the parent directly.
    inflater.inflate(R.layout.id_card_entry_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IdCardEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryFlagImageView;
      ImageView countryFlagImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.cupIcon;
      ImageView cupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cupIcon == null) {
        break missingId;
      }

      id = R.id.eloLabel;
      TextView eloLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eloLabel == null) {
        break missingId;
      }

      id = R.id.eloLabelValue;
      TextView eloLabelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eloLabelValue == null) {
        break missingId;
      }

      id = R.id.rulesNameLabel;
      TextView rulesNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rulesNameLabel == null) {
        break missingId;
      }

      id = R.id.winsLabel;
      TextView winsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (winsLabel == null) {
        break missingId;
      }

      id = R.id.winsLabelValue;
      TextView winsLabelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (winsLabelValue == null) {
        break missingId;
      }

      // No cast of the root here, unlike the dialog bindings, so a root of any View type passes.
      return new IdCardEntryBinding(rootView, countryFlagImageView, cupIcon, eloLabel, eloLabelValue,
          rulesNameLabel, winsLabel, winsLabelValue);
    }
    // The message names the first missing child in lookup order; for example, if cupIcon and
    // winsLabel are both absent, cupIcon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
