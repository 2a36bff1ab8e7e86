/*
 * Gives typed access to the one text view of the no-ads badge, found under the parent that the
 * layout's children were merged into. bind returns a binding when daysText is present and
 * otherwise throws with that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

/**
 * Views of widget_no_ads_badge, a merge layout inflated into the NoAdsBadgeView that owns it.
 */
public final class NoAdsBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView daysText;

  private NoAdsBadgeBinding(@NonNull View rootView,
      @NonNull TextView daysText) {
    this.rootView = rootView;
    this.daysText = daysText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAdsBadgeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children go into parent, so parent is what gets bound as the root.
    inflater.inflate(R.layout.widget_no_ads_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static NoAdsBadgeBinding bind(@NonNull View rootView) {
    int id;
    // With one view, the labelled block has one exit: a null daysText breaks to the error below.
    missingId: {
      id = R.id.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      return new NoAdsBadgeBinding(rootView, daysText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
