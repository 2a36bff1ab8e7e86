/*
 * Gives a level statistics widget typed access to its draw, lose and win bars, an empty-state
 * background and a result label. inflate adds the widget layout's content directly into the given
 * parent and then binds the parent itself. A caller that inflates this way must therefore treat
 * the parent as the widget's root. bind finds five child ids in order and throws at the first
 * missing one. All five are stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

/**
 * Does not implement ViewBinding, and no getter exposes rootView.
 */
public final class WidgetLevelStatsBinding {
  @NonNull
  private final View rootView;

  /**
   * The bars are plain Views, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View drawBar;

  @NonNull
  public final View loseBar;

  @NonNull
  public final View noResultsBackground;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final View winBar;

  private WidgetLevelStatsBinding(@NonNull View rootView, @NonNull View drawBar,
      @NonNull View loseBar, @NonNull View noResultsBackground, @NonNull TextView resultLabel,
      @NonNull View winBar) {
    this.rootView = rootView;
    this.drawBar = drawBar;
    this.loseBar = loseBar;
    this.noResultsBackground = noResultsBackground;
    this.resultLabel = resultLabel;
    this.winBar = winBar;
  }

  /**
   * The parent is required, because the inflated content must be attached to it.
   */
  @NonNull
  public static WidgetLevelStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent.
    inflater.inflate(R.layout.widget_level_stats, parent);
    // Binding the parent rather than the inflated view means the lookups search the parent's
    // children, and the parent becomes the stored root.
    return bind(parent);
  }

  @NonNull
  public static WidgetLevelStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.drawBar;
      View drawBar = ViewBindings.findChildViewById(rootView, id);
      if (drawBar == null) {
        break missingId;
      }

      id = R.id.loseBar;
      View loseBar = ViewBindings.findChildViewById(rootView, id);
      if (loseBar == null) {
        break missingId;
      }

      id = R.id.noResultsBackground;
      View noResultsBackground = ViewBindings.findChildViewById(rootView, id);
      if (noResultsBackground == null) {
        break missingId;
      }

      id = R.id.resultLabel;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.winBar;
      View winBar = ViewBindings.findChildViewById(rootView, id);
      if (winBar == null) {
        break missingId;
      }

      // No cast is applied here, so any View works as the root, unlike the screen and dialog
      // bindings.
      return new WidgetLevelStatsBinding(rootView, drawBar, loseBar, noResultsBackground,
          resultLabel, winBar);
    }
    // Reached only when a lookup broke out of the block. id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
