/*
 * Inflates or binds the avatar selection dialog layout and exposes its avatar list, frame, select
 * button and separator as typed fields. inflate creates the view tree and hands its root to bind.
 * bind checks five child ids in order and either builds the holder or throws, naming the first
 * absent id. getRoot returns the FrameLayout root, as the ViewBinding interface requires.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class AvatarSelectionBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final View frame;

  @NonNull
  public final TextView selectAvatarButton;

  @NonNull
  public final View separator;

  private AvatarSelectionBinding2(@NonNull FrameLayout rootView,
      @NonNull RecyclerView avatarList, @NonNull View frame, @NonNull TextView selectAvatarButton,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.frame = frame;
    this.selectAvatarButton = selectAvatarButton;
    this.separator = separator;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attach false still lets parent supply layout params for the new root. The root
   * is added to parent afterwards only when attachToParent is true, and bind always receives the
   * new root, never parent.
   */
  @NonNull
  public static AvatarSelectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_avatar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title view is required as well. If any of the five ids is missing, the labeled block is
   * left early and that id's resource name goes into the exception message.
   */
  @NonNull
  public static AvatarSelectionBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarList;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.selectAvatarButton;
      TextView selectAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAvatarButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only once all five views are found. A different root type
      // fails here with ClassCastException rather than through the missing-id path.
      return new AvatarSelectionBinding2((FrameLayout) rootView, avatarList, frame,
          selectAvatarButton, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
