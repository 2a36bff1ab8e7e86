/*
 * Holds the views of the menu activity layout: a FrameLayout root and a nested screen binding
 * built from its child with the container id. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds that child and passes it to HomeScreenBinding.bind, so no
 * MenuBinding is built without its nested holder.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeScreenBinding content;

  private MenuBinding(@NonNull FrameLayout rootView, @NonNull HomeScreenBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can read layout params from it. Attaching, if
    // asked for, happens next, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any failure inside the nested bind is not caught here and propagates to the caller.
      HomeScreenBinding binding_content = HomeScreenBinding.bind(content);

      return new MenuBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
