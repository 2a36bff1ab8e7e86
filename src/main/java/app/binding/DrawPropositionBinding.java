/*
 * Binds the draw proposition dialog. inflate creates dialog_fragment_draw_proposition, and bind
 * resolves nine required views beneath its ConstraintLayout root, wrapping the separator in a
 * SeparatorBinding. The root, the item background, both buttons and the spaceMaker view are
 * exposed. The description, header, guidelines and separator binding are checked for presence
 * only. Any absent view stops binding with a NullPointerException carrying its resource name.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class DrawPropositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers need their own cast for any view-specific API.
   */
  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View spaceMaker;

  private DrawPropositionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView header, @NonNull View itemBackground, @NonNull Guideline leftGuideline,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull Guideline rightGuideline, @NonNull SeparatorBinding separator,
      @NonNull View spaceMaker) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawPropositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the view is attached below only when asked, so
    // bind always runs on the inflated root.
    View root = inflater.inflate(R.layout.dialog_fragment_draw_proposition, parent, false);
    // Callers passing true must pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawPropositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      // No cast here, so a view of any type with this id is accepted.
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Reached only with a non-null separator, so any exception from this call is not the
      // missing-view error of this method.
      SeparatorBinding separatorBinding = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      return new DrawPropositionBinding((ConstraintLayout) rootView, description, header,
          itemBackground, leftGuideline, negativeButton, positiveButton, rightGuideline,
          separatorBinding, spaceMaker);
    }
    // The message names the first view, in lookup order, that was not found; for example, with
    // description and header both missing, only description is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
