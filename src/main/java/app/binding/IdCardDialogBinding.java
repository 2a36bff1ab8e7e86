/*
 * Binds the id card dialog layout. inflate creates it without attaching, adds it to parent only
 * when attachToParent is set, and passes the root to bind. bind looks up the progress bar, close
 * button, entries container, header view and placeholder text in that order, and returns a binding
 * only when all five are present. The first id not found is named in a NullPointerException, and
 * the root is cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.online.rts.idcard.IdCardHeaderView;

/**
 * Views of the id card dialog, whose root must be a ConstraintLayout.
 */
public final class IdCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout idCardEntriesContainer;

  /**
   * A custom view type: findChildViewById is typed by this assignment, so a view with this id but
   * of another class fails with a ClassCastException.
   */
  @NonNull
  public final IdCardHeaderView idCardHeader;

  @NonNull
  public final TextView noDataPlaceholder;

  private IdCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressBar,
      @NonNull ImageView closeButton,
      @NonNull LinearLayout idCardEntriesContainer,
      @NonNull IdCardHeaderView idCardHeader,
      @NonNull TextView noDataPlaceholder) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.closeButton = closeButton;
    this.idCardEntriesContainer = idCardEntriesContainer;
    this.idCardHeader = idCardHeader;
    this.noDataPlaceholder = noDataPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater take layout params from
    // parent when it is non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdCardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the lookup that failed; for example, a missing
    // closeButton stops before the container, header and placeholder are searched.
    missingId: {
      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.idCardEntriesContainer;
      LinearLayout idCardEntriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (idCardEntriesContainer == null) {
        break missingId;
      }

      id = R.id.idCardHeader;
      IdCardHeaderView idCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (idCardHeader == null) {
        break missingId;
      }

      id = R.id.noDataPlaceholder;
      TextView noDataPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noDataPlaceholder == null) {
        break missingId;
      }

      return new IdCardDialogBinding((ConstraintLayout) rootView, circularProgressBar, closeButton, idCardEntriesContainer, idCardHeader, noDataPlaceholder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
