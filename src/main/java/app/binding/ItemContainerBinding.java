/*
 * Binds a FrameLayout item container whose single required child, itemContentContainer, is bound
 * in turn by VipPurchaseCardBinding and exposed as itemContent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class ItemContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VipPurchaseCardBinding itemContent;

  private ItemContainerBinding(@NonNull FrameLayout rootView,
      @NonNull VipPurchaseCardBinding itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @NonNull
  public static ItemContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemContentContainer;
      // Found as a plain View; any exception from VipPurchaseCardBinding.bind propagates out of
      // this method once this check passes.
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      VipPurchaseCardBinding itemContentBinding = VipPurchaseCardBinding.bind(itemContent);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemContainerBinding((FrameLayout) rootView, itemContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
