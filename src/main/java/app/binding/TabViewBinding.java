/*
 * Binds a tab's badge, icon and label after inflating R.layout.widget_tab_view directly into a
 * parent supplied by the caller. Because inflation attaches the layout's views to parent, the
 * parent itself becomes the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class TabViewBinding {
  private final View rootView;

  public final ImageView tabBadge;

  public final ImageView tabIcon;

  public final TextView tabLabel;

  private TabViewBinding(View rootView, ImageView tabBadge, ImageView tabIcon, TextView tabLabel) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
  }

  public static TabViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent would leave nothing to attach to or bind, so it is rejected up front with a
    // NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_tab_view, parent);
    // Binds parent, not the inflated view, so the three IDs are searched among all of parent's
    // children, including any it held before inflation.
    return bind(parent);
  }

  public static TabViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tabBadge;
      ImageView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabLabel;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      // No cast is applied here, so rootView may be any View type.
      return new TabViewBinding(rootView, tabBadge, tabIcon, tabLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
