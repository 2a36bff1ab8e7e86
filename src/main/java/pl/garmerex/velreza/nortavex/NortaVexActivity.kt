/*
 * Screen that lists offers. onCreate inflates the layout, hands the injected adapter to the list,
 * and sends item clicks to viewModel.claimReward. It then observes the view model's state and
 * effect LiveData. Each state render resubmits the items, toggles the full-screen progress and
 * fills the reset label. Each effect applies itself to this activity. Effects read viewBinding,
 * the adapter and the tutorial, so onCreate must set these up before observing.
 */
package pl.garmerex.velreza.nortavex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.analytics.putBundle
import app.binding.NortaVexBinding
import app.tutorial.TutorialOverlay
import nortavex.adapter.NortaVexAdapter
import javax.inject.Inject
import pl.garmerex.velreza.R

class NortaVexActivity : NortaVexBaseActivity<NortaVexViewState, NortaVexViewEffect, NortaVexViewModel>() {

    companion object {
        /**
         * The tutorial flag is put into the intent's extras under key_show_tutorial.
         */
        fun newIntent(context: Context, showTutorial: Boolean): Intent {
            return Intent(context, NortaVexActivity::class.java).putBundle {
                putBoolean("key_show_tutorial", showTutorial)
            }
        }
    }

    override val viewModel: NortaVexViewModel by viewModels()

    lateinit var viewBinding: NortaVexBinding

    @Inject
    lateinit var tutorial: TutorialOverlay

    @Inject
    lateinit var nortaVexAdapter: NortaVexAdapter

    override fun renderState(state: NortaVexViewState) {
        super.renderState(state)
        nortaVexAdapter.submitItems(state.offerItems)
        viewBinding.fullscreenProgress.root.isVisible = state.progressVisible
        viewBinding.resetRewardsLabel.text =
            getString(R.string.extra_offer_resets_in, state.nortaVexResetInText)
        // isInvisible keeps the label's space in the layout when the text is blank, unlike GONE.
        viewBinding.resetRewardsLabel.isInvisible = state.resetTextBlank
    }

    override fun renderEffect(effect: NortaVexViewEffect) {
        super.renderEffect(effect)
        effect.apply(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = NortaVexBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.itemList.adapter = nortaVexAdapter
        // With no item animator, the resubmitted items are not animated on each render.
        viewBinding.itemList.itemAnimator = null
        nortaVexAdapter.onItemClick = { viewModel.claimReward(it) }
        viewModel.offerStateLiveData.observe(this, ::renderState)
        viewModel.effectsLiveData.observe(this, ::renderEffect)
    }
}
