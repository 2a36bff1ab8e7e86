/*
 * Shows the new-game screen, with six difficulty buttons and a rules view driven by
 * NewGameViewModel. onCreate inflates the binding first because the toolbar setup, listeners and
 * observers all use it. State updates redraw the buttons and rules view, and each effect is
 * applied to the activity. User input flows back only as view model calls: starting a game,
 * stepping or describing rules, and toggling mandatory capture.
 */
package pl.garmerex.velreza.newgame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.setDebouncedClickListener
import app.binding.NewGameBinding
import androidx.activity.viewModels
import navigation.ActivityNavigator
import app.tutorial.TutorialOverlay
import javax.inject.Inject

class NewGameActivity : NewGameBaseActivity<NewGameViewState, NewGameViewEffect, NewGameViewModel>() {

    companion object {
        fun createIntent(context: Context) = Intent(context, NewGameActivity::class.java)
    }

    /**
     * Activity-scoped view model from the androidx viewModels delegate, created on first access
     * and kept across configuration changes.
     */
    override val viewModel by viewModels<NewGameViewModel>()

    @Inject
    lateinit var tutorial: TutorialOverlay

    @Inject
    lateinit var navigationController: ActivityNavigator

    lateinit var viewBinding: NewGameBinding

    val vm: NewGameViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = NewGameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        bindListeners()
        // Observers follow this activity's lifecycle, so state and effects are delivered only
        // while it is active.
        vm.state.observe(this, androidx.lifecycle.Observer {
            renderState(it)
        })
        vm.effects.observe(this, androidx.lifecycle.Observer {
            applyEffect(it)
        })
    }

    override fun renderState(state: NewGameViewState) {
        // The base class renders first, then each difficulty button and the rules view are bound
        // to their slice of the state.
        super.renderState(state)
        viewBinding.apply {
            easyButton.bindState(state.easyAvatar)
            mediumButton.bindState(state.mediumAvatar)
            hardButton.bindState(state.hardAvatar)
            expertButton.bindState(state.expertAvatar)
            masterButton.bindState(state.masterAvatar)
            grandmasterButton.bindState(state.grandmasterAvatar)
            rulesView.showState(state.rulesState)

        }
    }

    override fun applyEffect(effect: NewGameViewEffect) {
        super.applyEffect(effect)
        // The effect performs its own action against this activity after the base handling.
        effect.apply(this)
    }

    private fun bindListeners() {
        viewBinding.apply {
            // Each difficulty button sends its own fixed opponent id to playIfPossible.
            grandmasterButton.setDebouncedClickListener(true) { vm.playIfPossible("computer_grandmaster") }
            masterButton.setDebouncedClickListener(true) { vm.playIfPossible("computer_master") }
            expertButton.setDebouncedClickListener(true) { vm.playIfPossible("computer_expert") }
            hardButton.setDebouncedClickListener(true) { vm.playIfPossible("computer_hard") }
            mediumButton.setDebouncedClickListener(true) {
                vm.playIfPossible("computer_medium")
            }
            easyButton.setDebouncedClickListener(true) { vm.playIfPossible("computer_easy") }
            // Rule arrows get their own 100 ms debounce interval.
            rulesView.getLeftArrow().setDebouncedClickListener(true, interval = 100L) {
                vm.selectPreviousRules()
            }
            rulesView.getRightArrow().setDebouncedClickListener(true, interval = 100L) {
                vm.selectNextRules()
            }
            // Last seen switch value; refreshLastState runs only when the reported state differs
            // from it, passing the new value as isTurningForced.
            var mandatoryChecked = rulesView.getMandatoryCaptureSwitch().isChecked
            rulesView.getMandatoryCaptureSwitch().setOnCheckedChangeListener { _, isChecked ->
                if (mandatoryChecked != isChecked) {
                    mandatoryChecked = isChecked
                    vm.refreshLastState(isTurningForced = isChecked)
                }
            }
            rulesView.getRulesDescription().setDebouncedClickListener(true) {
                vm.showRulesDescription()
            }
        }
    }
}
