/*
 * Builds a non-cancelable dialog whose arguments carry the gold and energy amounts. onCreateView
 * wires the two labels to the view model's state and the claim button to the migration. The
 * fragment acts as its own component manager so that Hilt's view-model factory can reach the
 * fragment component. viewModels() reads defaultViewModelProviderFactory, so the view model can
 * only be built through the override below.
 */
package migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.BaseDialogFragment
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.starterpack.GoldMigrationViewModel
import rewards.RewardPack

/**
 * Gold migration for users of the earlier version: shows the gold and energy their old progress
 * is worth, and the claim button grants them through GoldMigrationViewModel.migrate(). The view
 * model comes from the Hilt factory of the hosting activity's fragment component; its saved state
 * holds this fragment's arguments.
 */
class GoldMigrationDialogFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    companion object {
        val tag: String = GoldMigrationDialogFragment::class.java.name

        /**
         * The keys are GoldMigrationViewModel's own constants, since it reads these arguments from
         * its saved state. Because the dialog is not cancelable, back presses and outside taps
         * leave it open unless setBackDismissible(true) is called.
         */
        fun newInstance(gold: Int, energy: Int) = GoldMigrationDialogFragment().withArguments {
            putInt(GoldMigrationViewModel.GOLD_MIGRATION_NUMBER, gold)
            putInt(GoldMigrationViewModel.ENERGY_MIGRATION_NUMBER, energy)
        }.apply { isCancelable = false }
    }

    /**
     * Created on first use and reused for every later generatedComponent call.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    private val viewModel: GoldMigrationViewModel by viewModels()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory in Hilt's fragment factory, so view models receive their injected
     * dependencies and saved state.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_fragment_gold_migration, container, false)
        // requireViewById throws if the layout lacks the id, so a mismatched layout fails here
        // rather than later.
        val goldLabel = ViewCompat.requireViewById<TextView>(root, R.id.goldLabel)
        val energyLabel = ViewCompat.requireViewById<TextView>(root, R.id.energyLabel)
        // Bound to the view's lifecycle, so updates stop once the view is destroyed. Each pack
        // sets only its own label; packs of other kinds change nothing, and a label whose pack is
        // absent keeps its layout text.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.items.forEach { pack ->
                when (pack) {
                    is RewardPack.CoinsPack -> goldLabel.text = pack.amount.toString()
                    is RewardPack.EnergyPack -> energyLabel.text = pack.amount.toString()
                }
            }
        }
        // Claiming grants the packs and then closes; dismissAllowingStateLoss lets the dialog
        // close even after the state has been saved.
        ViewCompat.requireViewById<View>(root, R.id.claimButton).setDebouncedClickListener(true) {
            viewModel.migrate()
            dismissAllowingStateLoss()
        }
        return root
    }
}
