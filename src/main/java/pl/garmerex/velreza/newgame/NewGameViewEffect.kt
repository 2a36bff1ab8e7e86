/*
 * Defines one-shot effects that are applied to NewGameActivity, each variant's apply acting on the
 * activity it is given. Every variant does one of three things: it shows a dialog fragment under a
 * tag, opens a game through the navigation controller, or starts the tutorial. Data classes carry
 * the arguments their action needs, while objects need none.
 */
package pl.garmerex.velreza.newgame

import app.common.ViewModifier
import app.analytics.showDialog
import app.levels.LevelLockedDialogs
import rewards.RewardPack
import app.rules.RulesDescriptionFragment
import treasure.fragment.NoTreasureDialogFragment
import renrevel.RenreVelDialog

/**
 * Being sealed, the set of effects is closed, so a when over them can be exhaustive without an
 * else branch.
 */
sealed class NewGameViewEffect : ViewModifier<NewGameActivity> {

    data class ShowRulesDescription(val rulesType: String) : NewGameViewEffect() {
        override fun apply(view: NewGameActivity) {
            val fragment = RulesDescriptionFragment.newInstance(rulesType)
            view.showDialog(fragment, RulesDescriptionFragment.className)
        }
    }

    object ShowRenreVelDialog : NewGameViewEffect() {
        override fun apply(view: NewGameActivity) {
            val fragment = RenreVelDialog.newInstance()
            view.showDialog(fragment, RenreVelDialog.tag)
        }
    }

    data class StartGame(val opponentType: String, val continueGame: Boolean) : NewGameViewEffect() {
        override fun apply(view: NewGameActivity) {
            // Both fields are passed through unchanged, so the values chosen when the effect is
            // built decide the opened game.
            view.navigationController.openGame(opponentType, continueGame)
        }
    }

    object LevelLocked : NewGameViewEffect() {
        override fun apply(view: NewGameActivity) {
            view.showDialog(LevelLockedDialogs.newInstance(), LevelLockedDialogs.getTagName())
        }
    }

    data class ShowNotEnoughTreasureDialog(val rewardPack: RewardPack) : NewGameViewEffect() {
        override fun apply(view: NewGameActivity) {
            // The reward pack travels into the dialog only through its factory argument.
            view.showDialog(NoTreasureDialogFragment.newInstance(rewardPack), NoTreasureDialogFragment.TAG)
        }
    }

    object ShowCPUTutorial : NewGameViewEffect() {
        override fun apply(view: NewGameActivity) {
            // Points the tutorial at the easy level button; accepting selects the easy computer opponent
            view.tutorial.show(
                view.viewBinding.easyButton,
                onClick = { view.viewModel.playIfPossible("computer_easy") }
            )
        }
    }
}
