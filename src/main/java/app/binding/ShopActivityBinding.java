/*
 * Gives the shop screen typed access to its app bar, its error and fullscreen-progress
 * sub-layouts, the shop RecyclerView, a tab layout and a treasure bar with its container. inflate
 * creates the activity layout, by default with no parent. bind resolves eleven IDs in a fixed
 * order and turns three of the found children into their own binding objects as it goes. The
 * avatar, energy, gold and vip tabs are required lookups with no field of their own.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.tabs.TabLayout;
import pl.garmerex.velreza.common.tabs.TabView;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;

public final class ShopActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Built from the child with ID appBarLayout, not an ID named appBar.
     */
    public final AppBarBinding2 appBar;
    public final ErrorLayoutBinding errorLayout;
    public final CircularProgressBinding fullscreenProgressBar;
    public final RecyclerView shopList;
    public final TabLayout tabLayout;
    public final TreasureBarView treasureBar;
    public final FrameLayout treasureBarContainer;

    private ShopActivityBinding(ConstraintLayout root, AppBarBinding2 appBar, TabView avatarTab, TabView energyTab,
            ErrorLayoutBinding errorLayout, CircularProgressBinding fullscreenProgressBar, TabView goldTab,
            RecyclerView shopList, TabLayout tabLayout, TreasureBarView treasureBar,
            FrameLayout treasureBarContainer, TabView vipTab) {
        this.rootView = root;
        this.appBar = appBar;
        this.errorLayout = errorLayout;
        this.fullscreenProgressBar = fullscreenProgressBar;
        this.shopList = shopList;
        this.tabLayout = tabLayout;
        this.treasureBar = treasureBar;
        this.treasureBarContainer = treasureBarContainer;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no layout parameters from a
     * container and is attached nowhere.
     */
    public static ShopActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand, so bind always wraps the shop layout's own
     * root. attachToParent true needs a non-null parent or addView throws NullPointerException.
     */
    public static ShopActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a ConstraintLayout, or the final cast throws ClassCastException.
     * Each nested bind runs as soon as its container is found. A failure inside
     * ErrorLayoutBinding.bind, for instance, surfaces before goldTab or any later ID is checked.
     */
    public static ShopActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            View appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            AppBarBinding2 appBar = AppBarBinding2.bind(appBarLayout);
            id = R.id.avatarTab;
            TabView avatarTab = (TabView) ViewBindings.findChildViewById(rootView, id);
            if (avatarTab == null) break missingId;
            id = R.id.energyTab;
            TabView energyTab = (TabView) ViewBindings.findChildViewById(rootView, id);
            if (energyTab == null) break missingId;
            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) break missingId;
            // The included error layout is resolved by its own binding; its exceptions propagate
            // unchanged from here.
            ErrorLayoutBinding errorLayout2 = ErrorLayoutBinding.bind(errorLayout);
            id = R.id.fullscreenProgressBar;
            View fullscreenProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenProgressBar == null) break missingId;
            CircularProgressBinding fullscreenProgressBar2 = CircularProgressBinding.bind(fullscreenProgressBar);
            id = R.id.goldTab;
            TabView goldTab = (TabView) ViewBindings.findChildViewById(rootView, id);
            if (goldTab == null) break missingId;
            id = R.id.shopList;
            RecyclerView shopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shopList == null) break missingId;
            id = R.id.tabLayout;
            // Cast to the project's own TabLayout class, so a view of another class with this ID
            // throws ClassCastException.
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.treasureBar;
            TreasureBarView treasureBar = (TreasureBarView) ViewBindings.findChildViewById(rootView, id);
            if (treasureBar == null) break missingId;
            id = R.id.treasureBarContainer;
            FrameLayout treasureBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (treasureBarContainer == null) break missingId;
            id = R.id.vipTab;
            TabView vipTab = (TabView) ViewBindings.findChildViewById(rootView, id);
            if (vipTab == null) break missingId;
            return new ShopActivityBinding((ConstraintLayout) rootView, appBar, avatarTab, energyTab, errorLayout2, fullscreenProgressBar2, goldTab, shopList, tabLayout, treasureBar, treasureBarContainer, vipTab);
        }
        // Example: if all lookups pass up to treasureBar and treasureBarContainer is null, the
        // message names treasureBarContainer. vipTab is never checked.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Satisfies ViewBinding by returning the root passed to bind.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
