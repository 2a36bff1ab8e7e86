/*
 * Binds the coins and energy wallet views and the energy time label of a treasure bar. Unlike the
 * dialog bindings, inflate adds the layout's content directly into the given parent and then binds
 * the parent itself, so parent becomes the root. bind checks three ids in order and throws, naming
 * the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.treasure.WalletView;

public final class TreasureBarBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WalletView coinsView;

  @NonNull
  public final TextView energyTime;

  @NonNull
  public final WalletView energyView;

  private TreasureBarBinding(@NonNull View rootView, @NonNull WalletView coinsView,
      @NonNull TextView energyTime, @NonNull WalletView energyView) {
    this.rootView = rootView;
    this.coinsView = coinsView;
    this.energyTime = energyTime;
    this.energyView = energyView;
  }

  @NonNull
  public static TreasureBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating. The inflated children are attached to parent,
    // and parent is the view that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // kept because bind reads from parent.
    inflater.inflate(R.layout.widget_treasure_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TreasureBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coinsView;
      WalletView coinsView = ViewBindings.findChildViewById(rootView, id);
      if (coinsView == null) {
        break missingId;
      }

      id = R.id.energyTime;
      TextView energyTime = ViewBindings.findChildViewById(rootView, id);
      if (energyTime == null) {
        break missingId;
      }

      id = R.id.energyView;
      WalletView energyView = ViewBindings.findChildViewById(rootView, id);
      if (energyView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any parent type the bar was inflated into is
      // accepted.
      return new TreasureBarBinding(rootView, coinsView, energyTime, energyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
