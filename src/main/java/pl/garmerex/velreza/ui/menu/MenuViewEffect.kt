/*
 * Defines the one-shot effects the menu screen applies to its MenuActivity. Each effect's apply
 * does one of three things: it navigates through view.navigationController, it shows a dialog
 * fragment by tag through showDialog, or it runs a tutorial on a menu button. Data classes carry
 * the values they forward, while objects need none. Several effects wire callbacks back into
 * view.viewModel, so one effect can start further view-model work, such as claiming a surprise
 * reward or polling the queued effect list.
 */
package pl.garmerex.velreza.ui.menu

import app.avatar.NewAvatarsFragment
import app.common.ViewModifier
import dialogs.CloseDialogFragment
import app.ui.base.SpecialEventDialogFragment
import app.analytics.showDialog
import migration.GoldMigrationDialogFragment
import pl.garmerex.velreza.newgame.NewGameActivity
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewEffect
import pl.garmerex.velreza.ui.GameActivity
import pl.garmerex.velreza.ui.shop.ShopTab
import specialevent.SpecialEvent
import ui.hilt.surprise.StateFragmentTarget
import ui.hilt.surprise.SurpriseFragmentTarget

/**
 * Each subtype overrides apply with MenuActivity as its target. Because the class is sealed, a
 * when over MenuViewEffect is exhaustive without an else branch.
 */
sealed class MenuViewEffect : ViewModifier<MenuActivity> {
    object OpenCpuNewGame : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            view.navigationController.openNewGame()
        }
    }

    data class OpenCpuOldGame(private val opponentType: String) : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // Unlike OpenHumanOldGame, which leaves everything to openGame, this effect builds
            // both intents itself. The new-game screen goes first and the game screen second, and
            // false is passed to openIntents ahead of them.
            val newGameIntent = NewGameActivity.createIntent(view)
            // The true here matches the true that OpenHumanOldGame passes to openGame for an
            // existing game, where OpenHumanNewGame passes false.
            val oldGameIntent = GameActivity.createIntent(view, opponentType, true)
            view.navigationController.openIntents(false, newGameIntent, oldGameIntent)
        }
    }

    object OpenOnlineRooms : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            view.navigationController.openOnlineRooms()
        }
    }

    object OpenCreateProfile : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The first parameter keeps its default value.
            view.navigationController.openProfileSetupWithEffect(
                registrationCompleteViewEffect = ProfileSetupViewEffect.OpenUserProfile,
                finishActivity = false,
            )
        }
    }

    object OpenUserProfile : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The profile is opened with a literal true, unlike OpenCreateProfile, which goes
            // through profile setup first.
            view.navigationController.openUserProfile(true)
        }
    }

    data class ShowGoldMigration(
        private val goldMigrationNumber: Int,
        private val energyMigrationNumber: Int
    ) : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // Both counts go to newInstance in this order, gold first and energy second. Swapping
            // them would show each number under the other's label.
            view.showDialog(
                GoldMigrationDialogFragment.newInstance(
                    goldMigrationNumber,
                    energyMigrationNumber
                ),
                GoldMigrationDialogFragment.tag
            )
        }
    }

    object OpenHumanNewGame : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The opponent is the fixed string "human" with false for a new game. OpenHumanOldGame
            // passes a caller-supplied type and true instead.
            view.navigationController.openGame("human", false)
        }
    }

    data class OpenHumanOldGame(private val opponentType: String) : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            view.navigationController.openGame(opponentType, true)
        }
    }

    data class OpenSurpriseNotReadyDialog(private val leftTimeFormatted: String) : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The remaining time arrives already formatted as text, so the dialog only displays it
            // and does no time arithmetic here.
            view.showDialog(SurpriseFragmentTarget.newInstance(leftTimeFormatted), SurpriseFragmentTarget.getTag())
        }
    }

    object OpenSurpriseDialog : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The claim listener is attached before the dialog is shown, so the claimed value
            // reaches claimSurpriseReward.
            StateFragmentTarget.newInstance().apply {
                onClaimed = {
                    view.viewModel.claimSurpriseReward(it)
                }
            }.also {
                view.showDialog(it, StateFragmentTarget.getTag())
            }
        }
    }

    object ShowErrorNoInternetDialog : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            view.showDialog(CloseDialogFragment.newInstance(), CloseDialogFragment.getTag())
        }
    }

    object ShowCPUTutorial : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // Confirming the tutorial on cpuGameButton routes through the view model's
            // openCpuGame, not straight to navigation. The view model then chooses which CPU
            // effect follows.
            view.tutorial.show(view.viewBinding.content.cpuGameButton) {
                view.viewModel.openCpuGame()
            }
        }
    }

    object ShowDailyRewardTutorial : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // Unlike the chest button, this one opens the daily reward screen with its tutorial
            // (an explicit true).
            view.tutorial.show(view.viewBinding.content.nortaVexButton) {
                view.viewModel.requestNortaVex(true)
            }
        }
    }

    data class OpenShop(private val shopTab: ShopTab) : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The chosen tab is forwarded unchanged, so the same effect can open the shop on any
            // ShopTab.
            view.navigationController.openShop(shopTab)
        }
    }

    data class OpenNortaVex(private val showTutorial: Boolean) : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The flag comes from the caller. ShowDailyRewardTutorial leads here with true through
            // requestNortaVex.
            view.navigationController.openNortaVex(showTutorial)
        }
    }

    object OpenStatistics : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            view.navigationController.openStatistics()
        }
    }

    object OpenSettings : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            view.navigationController.openSettings()
        }
    }

    data class ShowSpecialEventDialog(private val event: SpecialEvent) : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // The confirm listener is set inside apply on the fresh instance before showDialog
            // receives it.
            view.showDialog(
                SpecialEventDialogFragment.newInstance(event).apply {
                    // Closing it shows the next queued dialog, as ShowNewAvatarsDialog does, and its
                    // dialog is tagged with its class name rather than tag.
                    setOnConfirmed { view.viewModel.pollViewEffectQueue() }
                },
                SpecialEventDialogFragment.getClassName()
            )
        }
    }

    object ShowNewAvatarsDialog : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            view.showDialog(
                NewAvatarsFragment.newInstance().apply {
                    // Confirming this dialog polls the effect queue, so an effect waiting behind
                    // it is requested only from this callback. The tag comes from the className
                    // property, not a getTag call.
                    setOnConfirmed { view.viewModel.pollViewEffectQueue() }
                },
                NewAvatarsFragment.className
            )
        }
    }

    object OpenZenteTo : MenuViewEffect() {
        override fun apply(view: MenuActivity) {
            // This is a plain navigation effect with no arguments or callbacks.
            view.navigationController.openZenteTo()
        }
    }
}
