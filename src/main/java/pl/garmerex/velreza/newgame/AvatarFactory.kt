package pl.garmerex.velreza.newgame

import pl.garmerex.velreza.newgame.levels.Level
import levelbutton.LevelButtonState

// Avatar state taken from a stored level.
internal fun Level.levelAvatar(resId: Int, premium: Boolean, isVip: Boolean) =
    LevelButtonState(unlocked, cost, stars, resId, premium, isVip)

// Unlocked placeholder with no cost and no stars.
internal fun Int.defaultAvatar(premium: Boolean, isVip: Boolean) =
    LevelButtonState(true, 0, 0, this, premium, isVip)

// Locked placeholder with no cost and no stars.
internal fun Int.buildAvatar(premium: Boolean, isVip: Boolean) =
    LevelButtonState(false, 0, 0, this, premium, isVip)
