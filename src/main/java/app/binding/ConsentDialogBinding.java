/*
 * Binds the consent dialog layout. inflate builds dialog_fragment_consent, and bind resolves nine
 * required views under its ConstraintLayout root, wrapping the nested separator in its own
 * SeparatorBinding. Only the two buttons, the spaceMaker view and the root are kept for callers;
 * the other views are checked for presence and then dropped. A missing view stops binding with a
 * NullPointerException naming its resource.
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

public final class ConsentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptConsentButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final View spaceMaker;

  private ConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptConsentButton, @NonNull TextView descriptionLabel,
      @NonNull TextView header, @NonNull ImageView itemBackground, @NonNull Guideline leftGuideline,
      @NonNull TextView moreButton, @NonNull Guideline rightGuideline,
      @NonNull SeparatorBinding separator, @NonNull View spaceMaker) {
    this.rootView = rootView;
    this.acceptConsentButton = acceptConsentButton;
    this.moreButton = moreButton;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout parameters without adding
    // the view. Attaching happens below only on request, so bind always receives the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_consent, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptConsentButton;
      TextView acceptConsentButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptConsentButton == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      ImageView itemBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.moreButton;
      TextView moreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View because it is only handed to SeparatorBinding.bind, which needs
      // no specific type.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Runs only after the null check above, so SeparatorBinding.bind never reaches its own
      // rootView null check from here.
      SeparatorBinding separatorBinding = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      return new ConsentDialogBinding((ConstraintLayout) rootView, acceptConsentButton,
          descriptionLabel, header, itemBackground, leftGuideline, moreButton, rightGuideline,
          separatorBinding, spaceMaker);
    }
    // id is the one from the last step reached; for example, it is R.id.spaceMaker if every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
