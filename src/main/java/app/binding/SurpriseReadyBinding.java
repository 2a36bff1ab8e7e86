/*
 * Inflates or binds the surprise-ready dialog and exposes its claim button, coin count label,
 * background, spacer and window frame. inflate creates the tree from the dialog layout and hands
 * the root to bind. bind resolves eleven child ids in order and builds the holder only when all
 * are present. Otherwise it throws with the first absent id's resource name. getRoot returns that
 * root as a FrameLayout, as the ViewBinding interface requires.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;

public final class SurpriseReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * claimButton is filled from the view whose id is surprise_ready_claim_button. Renaming that id
   * in the layout is what would break binding, since there is no claimButton id.
   */
  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView coinsLabel;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final View spacer;

  @NonNull
  public final View windowFrame;

  /**
   * Parameter order follows the lookup order in bind. That is why claimButton sits between spacer
   * and windowFrame rather than in its alphabetical place.
   */
  private SurpriseReadyBinding(@NonNull FrameLayout rootView, @NonNull TextView centralX,
      @NonNull ImageView coinsIcon, @NonNull LottieAnimationView coinsIconBlink,
      @NonNull TextView coinsLabel, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull ImageView leftGiftDecoration, @NonNull ImageView rightGiftDecoration,
      @NonNull View spacer, @NonNull TextView claimButton, @NonNull View windowFrame) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.coinsLabel = coinsLabel;
    this.itemBackground = itemBackground;
    this.spacer = spacer;
    this.windowFrame = windowFrame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent-derived layout params. With a non-null parent and
   * attachToParent false, parent only supplies those params, and adding the root is left to the
   * caller.
   */
  @NonNull
  public static SurpriseReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_surprise_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurpriseReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centralX;
      TextView centralX = ViewBindings.findChildViewById(rootView, id);
      if (centralX == null) {
        break missingId;
      }

      id = R.id.coinsIcon;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.coinsIconBlink;
      LottieAnimationView coinsIconBlink = ViewBindings.findChildViewById(rootView, id);
      if (coinsIconBlink == null) {
        break missingId;
      }

      id = R.id.coinsLabel;
      TextView coinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (coinsLabel == null) {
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

      id = R.id.leftGiftDecoration;
      ImageView leftGiftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftGiftDecoration == null) {
        break missingId;
      }

      id = R.id.rightGiftDecoration;
      ImageView rightGiftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (rightGiftDecoration == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // This lookup is reached only if all earlier ones succeed. For example, a layout missing
      // both spacer and this id reports spacer.
      id = R.id.surprise_ready_claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.windowFrame;
      View windowFrame = ViewBindings.findChildViewById(rootView, id);
      if (windowFrame == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup. A root of another type fails with
      // ClassCastException even when all eleven children are present.
      return new SurpriseReadyBinding((FrameLayout) rootView, centralX, coinsIcon, coinsIconBlink,
          coinsLabel, header, itemBackground, leftGiftDecoration, rightGiftDecoration, spacer,
          claimButton, windowFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
