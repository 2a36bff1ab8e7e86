/*
 * Binds the country ranking layout. inflate builds it unattached, adds it to parent only when
 * asked, and then calls bind. bind finds the ranking list and three included layouts by id and
 * wraps each include in its own binding. The lookups run in a fixed order and stop at the first
 * missing id, which is named in a NullPointerException; a nested bind can also throw for a child
 * missing inside its include. The root view is cast to ConstraintLayout, so any other root type
 * fails with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

/**
 * Views of the country ranking screen, whose root must be a ConstraintLayout.
 */
public final class CountryRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding2 toolbarLayout;

  @NonNull
  public final RecyclerView countryRankingRecyclerView;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final CircularProgressBinding fullscreenProgressBar;

  private CountryRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding2 toolbarLayout,
      @NonNull RecyclerView countryRankingRecyclerView,
      @NonNull ErrorLayoutBinding errorLayout,
      @NonNull CircularProgressBinding fullscreenProgressBar) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.countryRankingRecyclerView = countryRankingRecyclerView;
    this.errorLayout = errorLayout;
    this.fullscreenProgressBar = fullscreenProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only takes layout params from a non-null
    // parent; attaching is left to addView below, so it happens exactly when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_country_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRankingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed; the check order here differs from the
    // constructor's argument order, and only the first missing id is reported.
    missingId: {
      id = R.id.countryRankingRecyclerView;
      RecyclerView countryRankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRankingRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The include's root is handed to its own binding, which looks up its children beneath that
      // root and may throw for one of them.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.fullscreenProgressBar;
      View fullscreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenProgressBar == null) {
        break missingId;
      }
      CircularProgressBinding binding_fullscreenProgressBar = CircularProgressBinding.bind(fullscreenProgressBar);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppBarBinding2 binding_toolbarLayout = AppBarBinding2.bind(toolbarLayout);

      return new CountryRankingBinding((ConstraintLayout) rootView, binding_toolbarLayout, countryRankingRecyclerView, binding_errorLayout, binding_fullscreenProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
