/*
 * Binds the error code dialog. inflate creates dialog_fragment_error_code, and bind resolves
 * eleven required views under its ConstraintLayout root, including three guidelines and a
 * separator wrapped in a SeparatorBinding. The close icon, description text, OK button, item
 * background and spaceMaker view are kept as fields with the root. Missing views are reported one
 * at a time, the first in lookup order, through a NullPointerException.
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

public final class ErrorCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorCloseIcon;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorOkButton;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final View spaceMaker;

  /**
   * Takes all eleven views plus the root, in the same order bind finds them, but keeps only the
   * root and the five public fields; the error icon, header, guidelines and separator are not
   * stored.
   */
  private ErrorCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorCloseIcon, @NonNull TextView errorDescription,
      @NonNull ImageView errorIcon, @NonNull TextView errorOkButton, @NonNull TextView header,
      @NonNull View itemBackground, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull SeparatorBinding separator,
      @NonNull View spaceMaker, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.errorCloseIcon = errorCloseIcon;
    this.errorDescription = errorDescription;
    this.errorOkButton = errorOkButton;
    this.itemBackground = itemBackground;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is a separate step so that bind works
    // on the inflated root.
    View root = inflater.inflate(R.layout.dialog_fragment_error_code, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorCloseIcon;
      ImageView errorCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorCloseIcon == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorOkButton;
      TextView errorOkButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorOkButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Checked as a plain View first, so a missing separator is reported here under its own id
      // before SeparatorBinding.bind is called.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      SeparatorBinding separatorBinding = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // topGuideline is looked up last, so it is reported only when all ten earlier views exist.
      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // eleven lookups pass.
      return new ErrorCodeDialogBinding((ConstraintLayout) rootView, errorCloseIcon,
          errorDescription, errorIcon, errorOkButton, header, itemBackground, leftGuideline,
          rightGuideline, separatorBinding, spaceMaker, topGuideline);
    }
    // For example, if errorIcon and header are both missing, id stops at R.id.errorIcon, and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
