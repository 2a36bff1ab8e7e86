/*
 * Binds the country selection dialog. inflate creates dialog_fragment_country_selection, and bind
 * checks five required views under its FrameLayout root, wrapping the separator in a
 * SeparatorBinding. The country RecyclerView, the save button and the frame view are kept as
 * fields alongside the root; the title and the separator binding are only checked.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class CountryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView countrySaveButton;

  @NonNull
  public final View frame;

  private CountryListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView countryList,
      @NonNull TextView countrySaveButton, @NonNull SeparatorBinding countrySeparator,
      @NonNull TextView countryTitle, @NonNull View frame) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.countrySaveButton = countrySaveButton;
    this.frame = frame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment is done separately so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_fragment_country_selection, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_list;
      RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.country_save_button;
      TextView countrySaveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countrySaveButton == null) {
        break missingId;
      }

      id = R.id.country_separator;
      // Fetched as a plain View and wrapped afterwards, so a missing separator is reported under
      // country_separator by this method, not by SeparatorBinding.
      View countrySeparator = ViewBindings.findChildViewById(rootView, id);
      if (countrySeparator == null) {
        break missingId;
      }
      SeparatorBinding countrySeparatorBinding = SeparatorBinding.bind(countrySeparator);

      id = R.id.country_title;
      TextView countryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all five
      // lookups succeeded.
      return new CountryListBinding((FrameLayout) rootView, countryList, countrySaveButton,
          countrySeparatorBinding, countryTitle, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
