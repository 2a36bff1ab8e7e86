/*
 * Binds the frame background, icon, label and plus sign of a wallet widget. inflate places the
 * layout's content straight into the given parent, and that parent then serves as the root that
 * bind searches. bind looks for four ids in order and builds the holder only when all four are
 * found. Otherwise a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class WalletViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView frameBackground;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout plusSign;

  private WalletViewBinding(@NonNull View rootView, @NonNull ImageView frameBackground,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull FrameLayout plusSign) {
    this.rootView = rootView;
    this.frameBackground = frameBackground;
    this.icon = icon;
    this.label = label;
    this.plusSign = plusSign;
  }

  @NonNull
  public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target for inflation and the root handed to bind, so a null parent
    // is refused with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_wallet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WalletViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameBackground;
      ImageView frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.plusSign;
      FrameLayout plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      // Unlike the dialog bindings, rootView is not cast, so bind works for whatever ViewGroup the
      // widget layout was inflated into.
      return new WalletViewBinding(rootView, frameBackground, icon, label, plusSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
