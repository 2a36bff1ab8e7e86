/*
 * Holds typed views for the clear-statistics dialog: the close icon, background, spacer, and the
 * negative and positive buttons. inflate builds the view tree from the dialog layout and passes
 * the new root to bind. bind looks up eleven child ids in order and wraps the separator view in a
 * SeparatorBinding. It builds the holder only when every lookup finds a view, and otherwise
 * reports the first missing id through a NullPointerException carrying its resource name. The root
 * must be a ConstraintLayout, which getRoot returns.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class ClearStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View spaceMaker;

  private ClearStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView description, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull Guideline leftGuideline, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull Guideline rightGuideline,
      @NonNull SeparatorBinding separator, @NonNull View spaceMaker,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.itemBackground = itemBackground;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null here. With a null parent and attachToParent false, the root is inflated
   * without layout params from any parent and is bound directly.
   */
  @NonNull
  public static ClearStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_clear_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The header, the description and all three guidelines are required alongside the exposed views.
   * Removing any of the eleven ids from the layout makes bind throw.
   */
  @NonNull
  public static ClearStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it on the view that
    // was not found. For example, if header and itemBackground exist but leftGuideline does not,
    // the message names leftGuideline.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator is found as a plain View and turned into a nested binding right after its
      // own null check, before spaceMaker is searched. SeparatorBinding.bind receives only the
      // separator subtree, not the dialog root.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast waits until all lookups pass. Arguments follow the constructor's
      // parameter order, which mirrors the lookup order above.
      return new ClearStatisticsBinding((ConstraintLayout) rootView, closeIcon, description, header,
          itemBackground, leftGuideline, negativeButton, positiveButton, rightGuideline,
          binding_separator, spaceMaker, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
