/*
 * Lists the one-shot effects for the online game end screen: playing a result animation given by
 * its raw resource id, playing the energy or coins animations, or closing the screen.
 */
package pl.garmerex.velreza.online.game.gameover

import androidx.annotation.RawRes

sealed class OnlineGameEndViewEffect {

    data class PlayResultAnimation(@RawRes val animResId: Int) : OnlineGameEndViewEffect()

    object PlayEnergyAnimation : OnlineGameEndViewEffect()

    object PlayCoinsAnimation : OnlineGameEndViewEffect()

    object Close : OnlineGameEndViewEffect()
}
