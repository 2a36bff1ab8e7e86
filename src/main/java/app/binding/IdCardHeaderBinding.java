/*
 * Binds the header of an id card. inflate adds id_card_header_view into the given parent and then
 * binds against that parent. bind requires an AvatarView and two labels and keeps all three as
 * fields. The root is stored as a plain View and never cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class IdCardHeaderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView countryNameLabel;

  @NonNull
  public final TextView nicknameLabel;

  private IdCardHeaderBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull TextView countryNameLabel, @NonNull TextView nicknameLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.countryNameLabel = countryNameLabel;
    this.nicknameLabel = nicknameLabel;
  }

  @NonNull
  public static IdCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message parent, since the two-argument inflate below would not attach
    // anything to a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of the parent, so the following bind on the parent finds
    // avatarView and both labels among them.
    inflater.inflate(R.layout.id_card_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IdCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.countryNameLabel;
      TextView countryNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryNameLabel == null) {
        break missingId;
      }

      id = R.id.nicknameLabel;
      TextView nicknameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      return new IdCardHeaderBinding(rootView, avatarView, countryNameLabel, nicknameLabel);
    }
    // Reached when any of the three lookups fails; id then holds the first missing one, in the
    // order avatarView, countryNameLabel, nicknameLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
