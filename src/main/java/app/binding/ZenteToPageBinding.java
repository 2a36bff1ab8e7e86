/*
 * Inflates or binds the gold ranking page and exposes its ranking list, plus nested bindings for
 * an error layout and a full-screen progress indicator. bind finds each included view by id and
 * wraps the error and progress views in their own binding classes as soon as they are found. It
 * then finds the ranking list. Any missing id ends the block and is reported by resource name.
 * getRoot returns the ConstraintLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class ZenteToPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  /**
   * progressBar holds the binding built from the view with id fullscreenProgressBar; the field
   * name and the id differ.
   */
  @NonNull
  public final CircularProgressBinding progressBar;

  @NonNull
  public final RecyclerView rankingList;

  private ZenteToPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull CircularProgressBinding progressBar,
      @NonNull RecyclerView rankingList) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.rankingList = rankingList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach false so parent supplies layout params. The root is added
   * to parent only when attachToParent is true, and the new root is what gets bound.
   */
  @NonNull
  public static ZenteToPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gold_ranking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenteToPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found. If a later lookup such as
      // rankingList then fails, the whole bind still throws and this binding is discarded.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.fullscreenProgressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      CircularProgressBinding binding_progressBar = CircularProgressBinding.bind(progressBar);

      id = R.id.rankingList;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after both nested bindings and the ranking list
      // are resolved.
      return new ZenteToPageBinding((ConstraintLayout) rootView, binding_errorLayout,
          binding_progressBar, rankingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
