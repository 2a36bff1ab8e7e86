/*
 * Holds typed references to the views of a ranking row whose root is a FrameLayout: a position
 * separator, country icon and name, place and points labels, and a selection frame. bind searches
 * under the supplied root for eight required IDs in sequence, the two LinearLayout containers
 * among them. It then casts the root to FrameLayout and builds the holder. A missing child stops
 * the search at once and raises an exception naming it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class RankingItemBinding2 {
    /**
     * Set only from bind's cast of its argument, so it is the same object whose children were
     * searched.
     */
    private final FrameLayout rootView;
    public final View positionSeparator;
    public final ImageView rankingCountryIcon;
    public final TextView rankingCountryName;
    public final TextView rankingPlaceLabel;
    public final TextView rankingPointsLabel;
    public final FrameLayout selectionFrameContainer;

    private RankingItemBinding2(FrameLayout root, LinearLayout innerContainer, LinearLayout outerContainer,
            View positionSeparator, ImageView rankingCountryIcon, TextView rankingCountryName,
            TextView rankingPlaceLabel, TextView rankingPointsLabel, FrameLayout selectionFrameContainer) {
        this.rootView = root;
        this.positionSeparator = positionSeparator;
        this.rankingCountryIcon = rankingCountryIcon;
        this.rankingCountryName = rankingCountryName;
        this.rankingPlaceLabel = rankingPlaceLabel;
        this.rankingPointsLabel = rankingPointsLabel;
        this.selectionFrameContainer = selectionFrameContainer;
    }

    /**
     * Precondition: rootView must be a FrameLayout. The cast runs only after every child lookup
     * has succeeded, so a wrong root type surfaces as ClassCastException rather than the
     * missing-view error.
     */
    public static RankingItemBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.innerContainer;
            LinearLayout innerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerContainer == null) break missingId;
            id = R.id.outerContainer;
            LinearLayout outerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (outerContainer == null) break missingId;
            id = R.id.positionSeparator;
            // No cast here, so a view of any class carrying this ID satisfies the requirement.
            View positionSeparator = ViewBindings.findChildViewById(rootView, id);
            if (positionSeparator == null) break missingId;
            id = R.id.rankingCountryIcon;
            ImageView rankingCountryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankingCountryIcon == null) break missingId;
            id = R.id.rankingCountryName;
            TextView rankingCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankingCountryName == null) break missingId;
            id = R.id.rankingPlaceLabel;
            TextView rankingPlaceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankingPlaceLabel == null) break missingId;
            id = R.id.rankingPointsLabel;
            TextView rankingPointsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankingPointsLabel == null) break missingId;
            id = R.id.selectionFrameContainer;
            // The last lookup; reaching the return below means all eight IDs resolved.
            FrameLayout selectionFrameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectionFrameContainer == null) break missingId;
            return new RankingItemBinding2((FrameLayout) rootView, innerContainer, outerContainer, positionSeparator, rankingCountryIcon, rankingCountryName, rankingPlaceLabel, rankingPointsLabel, selectionFrameContainer);
        }
        // Reached only through a break, with id set to the last ID tried. Example: if
        // innerContainer is absent, the message names innerContainer even when later children are
        // missing too.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
