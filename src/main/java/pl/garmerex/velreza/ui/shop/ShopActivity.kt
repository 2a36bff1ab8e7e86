/*
 * Shows the shop as a tabbed grid driven by ShopViewModel: the view model's state stream is drawn
 * by renderState and its effects are passed to handleEffect. User input, such as tab changes,
 * purchase, ad, avatar and plan clicks, retry, and taps on the treasure bar, is forwarded to
 * view-model methods. The starting tab comes from the bundle built by createIntent and is selected
 * at the end of onCreate.
 */
package pl.garmerex.velreza.ui.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.putBundle
import app.analytics.requireBundleExtra
import app.analytics.setDebouncedClickListener
import app.binding.ShopActivityBinding
import app.ui.holder.ShopAdapter

class ShopActivity : ShopHiltHost<ShopViewState, ShopViewEffect, ShopViewModel>() {

    override val viewModel: ShopViewModel by viewModels()

    /**
     * Assigned in onCreate; renderState reads it, so no state may be rendered before inflation.
     */
    lateinit var viewBinding: ShopActivityBinding
    /**
     * These three are not created in this class; they must be assigned before onCreate reaches the
     * list setup, or access throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: GridLayoutManager
    lateinit var shopListAdapter: ShopAdapter
    lateinit var spacingItemDecoration: RecyclerView.ItemDecoration

    override fun renderState(state: ShopViewState) = with(viewBinding) {
        super.renderState(state)
        // The list and the error layout are mutually exclusive, while the progress bar is toggled
        // independently and can show over either.
        shopList.visibility = if (state.errorVisible) View.GONE else View.VISIBLE
        errorLayout.root.visibility = if (state.errorVisible) View.VISIBLE else View.GONE
        fullscreenProgressBar.root.visibility = if (state.progressVisible) View.VISIBLE else View.GONE
        // The commit callback runs once the new list is applied, so spacing decorations are
        // recomputed for the shifted positions.
        shopListAdapter.submitList(state.selectedItems) { shopList.invalidateItemDecorations() }
        tabLayout.selectedTabIndex = state.selectedTab.value
        tabLayout.badgeIndexes = state.getNewTabIndexes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ShopActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.run {
            shopList.layoutManager = layoutManager
            shopList.adapter = shopListAdapter
            shopList.addItemDecoration(spacingItemDecoration)
            // With no animator, list updates appear at once without change animations.
            shopList.itemAnimator = null
            // A tab tap goes to the view model, which then drives selectedTabIndex back through
            // renderState.
            tabLayout.onTabSelected = { _, index -> viewModel.selectTab(index) }

            errorLayout.retryButton.setDebouncedClickListener(touchFeedback = true) {
                viewModel.reloadProducts()
            }
        }

        shopListAdapter.purchaseClickListener = { _, sku, skuType ->
            viewModel.startPurchaseFlow(sku, skuType)
        }

        shopListAdapter.adClickListener = {
            viewModel.claimFreeReward(it)
        }

        shopListAdapter.avatarClickListener = { avatar ->
            viewModel.purchaseAvatar(avatar)
        }

        shopListAdapter.planSelectListener = {
            viewModel.updateVipPurchaseType(it)
        }

        // Tapping a counter in the treasure bar jumps to the matching shop tab.
        viewBinding.treasureBar.coinsView.setDebouncedClickListener {
            viewModel.selectTab(ShopTab.COINS.value)
        }

        viewBinding.treasureBar.energyView.setDebouncedClickListener {
            viewModel.selectTab(ShopTab.ENERGY.value)
        }

        viewModel.getState().observe(this) { state ->
            renderState(state)
        }

        viewModel.getEffects().observe(this) { effect ->
            handleEffect(effect)
        }

        // Reads the tab index written by createIntent; Bundle.getInt yields 0 when the key is
        // absent.
        val position = intent.requireBundleExtra().getInt(KEY_SELECTED_TAB)
        viewModel.selectTab(position)
    }

    override fun handleEffect(effect: ShopViewEffect) {
        super.handleEffect(effect)
        // After the base handling, each effect performs its action on this activity.
        effect.apply(this)
    }

    companion object {

        private const val KEY_SELECTED_TAB = "key_selected_tab"

        /**
         * For example, passing ShopTab.ENERGY.value opens the shop on the energy tab.
         */
        fun createIntent(context: Context, position: Int): Intent =
            Intent(context, ShopActivity::class.java).putBundle {
                putInt(KEY_SELECTED_TAB, position)
            }
    }
}
