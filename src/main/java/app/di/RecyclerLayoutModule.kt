/*
 * Builds RecyclerView layout managers and item decorations for the selection, country, ranking,
 * profile stats, room and shop lists. Each decoration reads its spacing in pixels from dimension
 * resources through getDimensionPixelSize2 on every call, so the values follow the context it
 * receives. The shop grid pairs a 2-column GridLayoutManager with a span lookup that reads
 * ShopAdapter's view types. The layout and the lookup must therefore agree on the column count and
 * on which layouts are square.
 */
package app.di

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.getDimensionPixelSize2
import app.countries.CountryGridSpacing
import app.ui.holder.ShopAdapter
import avatars.SelectionItemDecoration
import online.dravaro.RoomSpacingDecoration
import pl.garmerex.velreza.R
import profile.stats.ProfileItemDecoration
import ranking.RankingItemDecoration
import shop.ShopItemDecoration

object RecyclerLayoutModule {
    /**
     * Returns a 3-column vertical grid, the same as createDefaultGridLayout.
     */
    fun createCompactGridLayout(context: Context): GridLayoutManager =
        GridLayoutManager(context, 3)

    /**
     * The upper-top dimension becomes verticalTop and the plain vertical dimension becomes
     * verticalBottom.
     */
    fun createSelectionDecoration(context: Context): RecyclerView.ItemDecoration {
        val upper = context.getDimensionPixelSize2(R.dimen.selection_dialog_item_upper_top_spacing)
        val vertical =
            context.getDimensionPixelSize2(R.dimen.selection_dialog_item_vertical_spacing)
        val horizontal =
            context.getDimensionPixelSize2(R.dimen.selection_dialog_item_horizontal_spacing)
        return SelectionItemDecoration(
            verticalTop = upper,
            horizontalSpacing = horizontal,
            verticalBottom = vertical,
        )
    }

    fun createDefaultGridLayout(context: Context): GridLayoutManager =
        GridLayoutManager(context, 3)

    /**
     * Reads the same three dimensions as createSelectionDecoration but hands them to
     * CountryGridSpacing: horizontal as sideSpacing and vertical as rowTop.
     */
    fun createHorizontalSelectionDecoration(context: Context): RecyclerView.ItemDecoration {
        val upperTopSpacing =
            context.getDimensionPixelSize2(R.dimen.selection_dialog_item_upper_top_spacing)
        val horizontalSpacing =
            context.getDimensionPixelSize2(R.dimen.selection_dialog_item_horizontal_spacing)
        val verticalSpacing =
            context.getDimensionPixelSize2(R.dimen.selection_dialog_item_vertical_spacing)
        return CountryGridSpacing(
            firstRowTop = upperTopSpacing,
            sideSpacing = horizontalSpacing,
            rowTop = verticalSpacing,
        )
    }

    /**
     * All three margins come from ranking dimensions; no top margin is passed.
     */
    fun createRankingDecoration(context: Context): RecyclerView.ItemDecoration {
        val leftMargin =
            context.getDimensionPixelSize2(R.dimen.ranking_item_left_margin)
        val rightMargin =
            context.getDimensionPixelSize2(R.dimen.ranking_item_right_margin)
        val bottomMargin =
            context.getDimensionPixelSize2(R.dimen.ranking_normal_item_bottom_margin)

        return RankingItemDecoration(
            leftMargin = leftMargin,
            rightMargin = rightMargin,
            bottomMargin = bottomMargin,
        )
    }


    /**
     * Passing false for reverseLayout keeps the first item at the start edge.
     */
    fun createHorizontalLinearLayout(context: Context): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


    /**
     * Reads six stats dimensions. The rules horizontal margin is passed as the general
     * sideSpacing, while the avatar horizontal margin gets its own avatarSideSpacing.
     */
    fun createStatsDecoration(context: Context): RecyclerView.ItemDecoration {
        val statsTopMarginAvatar =
            context.getDimensionPixelSize2(R.dimen.avatar_stats_item_top_margin)
        val avatarItemMargin =
            context.getDimensionPixelSize2(R.dimen.avatar_stats_item_horizontal_margin)
        val statsTopMarginBasic =
            context.getDimensionPixelSize2(R.dimen.basic_stats_item_top_margin)
        val statsTopMarginRules =
            context.getDimensionPixelSize2(R.dimen.rules_stats_item_top_margin)
        val rulesItemMargin =
            context.getDimensionPixelSize2(R.dimen.rules_stats_item_horizontal_margin)
        val statsTopMarginNoRules =
            context.getDimensionPixelSize2(R.dimen.no_rules_stats_item_top_margin)
        return ProfileItemDecoration(
            avatarTopSpacing = statsTopMarginAvatar,
            avatarSideSpacing = avatarItemMargin,
            basicTopSpacing = statsTopMarginBasic,
            rulesTopSpacing = statsTopMarginRules,
            sideSpacing = rulesItemMargin,
            noRulesTopSpacing = statsTopMarginNoRules,
        )
    }

    /**
     * Only horizontal spacing is supplied to the room decoration.
     */
    fun createRoomDecoration(context: Context): RecyclerView.ItemDecoration {
        val horizontalSpacing =
            context.getDimensionPixelSize2(R.dimen.room_item_horizontal_decoration_spacing)
        return RoomSpacingDecoration(horizontalSpacing)
    }

    /**
     * spanCount feeds both the layout and the lookup, so a full-width row always asks for exactly
     * the grid's column count. GridLayoutManager throws if a span size exceeds its count.
     */
    fun createShopGridLayout(context: Context, shopListAdapter: ShopAdapter): GridLayoutManager {
        val spanCount = 2
        val shopGridLayout = GridLayoutManager(context, spanCount)
        // The lookup reads view types from shopListAdapter by position. That adapter should be the
        // one the RecyclerView shows, or positions would map to the wrong items.
        shopGridLayout.spanSizeLookup = ShopSpanSizeLookup(shopListAdapter, spanCount)
        return shopGridLayout
    }

    fun createShopDecoration(context: Context): RecyclerView.ItemDecoration {
        val spacing =
            context.getDimensionPixelSize2(R.dimen.shop_product_item_spacing)
        return ShopItemDecoration(spacing)
    }

    fun createVerticalLinearLayout(context: Context): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    // Square product tiles take a single column; every other row spans the full width.
    private class ShopSpanSizeLookup(
        private val shopListAdapter: ShopAdapter,
        private val spanCount: Int,
    ) : GridLayoutManager.SpanSizeLookup() {
        // Example with spanCount 2: a square at 0 and an avatar at 1 each take 1 span and share a
        // row, and a banner at 2 takes 2 spans and fills its own row. A lone square at 3 followed
        // by another full-width item sits alone, with half its row empty.
        override fun getSpanSize(position: Int): Int =
            when (shopListAdapter.getItemViewType(position)) {
                // View types are layout resource ids, so any new square-tile layout must be added
                // to this branch to get a single column.
                R.layout.view_holder_shop_square,
                R.layout.view_holder_shop_free_square,
                R.layout.view_holder_shop_avatar,
                -> 1

                else -> spanCount
            }
    }

}
