/*
 * Binds the no-internet error dialog's layout to typed fields, so callers can reach the close
 * icon, OK button, background and spacer without repeated lookups. inflate builds the layout and
 * passes its root to bind. bind searches for every required child in a fixed order, binds the
 * nested separator through SeparatorBinding, and only then builds the object. The first child it
 * cannot find stops the sequence and raises a NullPointerException naming that child's resource.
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

public final class ErrorNoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final View spaceMaker;

  /**
   * Receives every view that bind located but stores only the root, close icon, OK button,
   * background and spacer. The other views matter only because bind refuses to proceed without
   * them.
   */
  private ErrorNoInternetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorCloseIcon, @NonNull TextView errorDescription,
      @NonNull ImageView errorIcon, @NonNull TextView errorOkButton, @NonNull TextView header,
      @NonNull View itemBackground, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull SeparatorBinding separator,
      @NonNull View spaceMaker, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.closeIcon = errorCloseIcon;
    this.okButton = errorOkButton;
    this.itemBackground = itemBackground;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off and attaches afterwards, so root is always the inflated
    // layout rather than parent, which is the view bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_error_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorNoInternetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id
    // holding the child that was not found. For example, if errorCloseIcon and errorDescription
    // are found but errorIcon is not, the message names errorIcon.
    missingId: {
      id = R.id.errorCloseIcon;
      ImageView errorCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorCloseIcon == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorOkButton;
      TextView errorOkButton = ViewBindings.findChildViewById(rootView, id);
      if (errorOkButton == null) {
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
      // The separator is a bound layout in its own right. SeparatorBinding.bind runs before the
      // later lookups, so anything it throws surfaces before spaceMaker and topGuideline are
      // checked.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ErrorNoInternetDialogBinding((ConstraintLayout) rootView, errorCloseIcon,
          errorDescription, errorIcon, errorOkButton, header, itemBackground, leftGuideline,
          rightGuideline, binding_separator, spaceMaker, topGuideline);
    }
    // Reached only through a break. getResourceName turns id into its full name, such as
    // <package>:id/errorIcon, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
