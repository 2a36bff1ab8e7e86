/*
 * Binds a layout holding a blurred icon, a ribbon decoration, a thanks label and an avatar; bind
 * checks that all four exist and keeps only the avatar for callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;
import pl.garmerex.velreza.widget.ImageScaleView;

public final class VipForeverBinding {
  @NonNull
  public final AvatarView avatar;

  private VipForeverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageScaleView blurredVipIcon, @NonNull ImageView leftUpperRibbonDecoration,
      @NonNull TextView thanksVipLabel, @NonNull AvatarView avatar) {
    this.avatar = avatar;
  }

  @NonNull
  public static VipForeverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurredVipIcon;
      ImageScaleView blurredVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (blurredVipIcon == null) {
        break missingId;
      }

      id = R.id.leftUpperRibbonDecoration;
      ImageView leftUpperRibbonDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftUpperRibbonDecoration == null) {
        break missingId;
      }

      id = R.id.thanksVipLabel;
      TextView thanksVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (thanksVipLabel == null) {
        break missingId;
      }

      // The avatar field comes from the id vipForeverAvatar, not avatar. If that view is absent,
      // the method stops here with that id in the message.
      id = R.id.vipForeverAvatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found. The root itself is not stored.
      return new VipForeverBinding((ConstraintLayout) rootView, blurredVipIcon,
          leftUpperRibbonDecoration, thanksVipLabel, avatar);
    }
    // id holds the last id tried, so the message names the first absent child, such as
    // <package>:id/thanksVipLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
