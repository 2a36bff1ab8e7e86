/*
 * Gives typed access to the six child views of the avatar layout. inflate adds the layout's
 * children straight into the given parent and then binds against that parent, so the parent
 * becomes the root. bind looks each view up by id in a fixed order and either returns a complete
 * binding or fails on the first id it cannot find, so a binding never holds a partial set of
 * views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;

/**
 * Views of widget_avatar_view, a merge layout inflated into the AvatarView that owns it.
 */
public final class AvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final LottieAnimationView avatarImage;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final ImageView vipDecorationCrown;

  @NonNull
  public final ImageView vipDecorationLabel;

  @NonNull
  public final ImageView vipFrame;

  private AvatarViewBinding(@NonNull View rootView, @NonNull ImageView avatarFrame,
      @NonNull LottieAnimationView avatarImage, @NonNull ImageView flagView,
      @NonNull ImageView vipDecorationCrown, @NonNull ImageView vipDecorationLabel,
      @NonNull ImageView vipFrame) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.flagView = flagView;
    this.vipDecorationCrown = vipDecorationCrown;
    this.vipDecorationLabel = vipDecorationLabel;
    this.vipFrame = vipFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so a null parent is rejected here before the inflater
    // is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent and the inflater's return value is dropped, which is why
    // bind receives parent as the root.
    inflater.inflate(R.layout.widget_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. For example,
    // a layout lacking flagView passes two lookups and then reports R.id.flagView.
    missingId: {
      id = R.id.avatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      LottieAnimationView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.flagView;
      ImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.vipDecorationCrown;
      ImageView vipDecorationCrown = ViewBindings.findChildViewById(rootView, id);
      if (vipDecorationCrown == null) {
        break missingId;
      }

      id = R.id.vipDecorationLabel;
      ImageView vipDecorationLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipDecorationLabel == null) {
        break missingId;
      }

      id = R.id.vipFrame;
      ImageView vipFrame = ViewBindings.findChildViewById(rootView, id);
      if (vipFrame == null) {
        break missingId;
      }

      return new AvatarViewBinding(rootView, avatarFrame, avatarImage, flagView,
          vipDecorationCrown, vipDecorationLabel, vipFrame);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
