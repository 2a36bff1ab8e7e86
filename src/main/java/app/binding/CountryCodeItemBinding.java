/*
 * Wraps a country-code row whose root is a FrameLayout and gives typed access to its label and
 * icon. The caller inflates the row and passes its root to bind. bind looks up both children by id
 * under that root and builds the holder, or throws an exception that names the first id it could
 * not find. The class does not implement ViewBinding and has no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class CountryCodeItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countryCodeLabel;

  @NonNull
  public final ImageView countryIcon;

  /**
   * Same object as the private root, exposed so callers can reach the frame itself.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private CountryCodeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView countryCodeLabel,
      @NonNull ImageView countryIcon, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.countryCodeLabel = countryCodeLabel;
    this.countryIcon = countryIcon;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.country_code_label;
      TextView countryCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLabel == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      FrameLayout rootFrame2 = (FrameLayout) rootView;

      return new CountryCodeItemBinding((FrameLayout) rootView, countryCodeLabel, countryIcon,
          rootFrame2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
