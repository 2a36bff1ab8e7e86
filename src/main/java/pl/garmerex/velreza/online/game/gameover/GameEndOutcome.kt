/*
 * Lists every way an online game can end. Each outcome carries the title, description, button
 * label and result animation the end dialog uses. The enum is Parcelable by its constant name, so
 * it can travel in bundles.
 */
package pl.garmerex.velreza.online.game.gameover

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import pl.garmerex.velreza.R

enum class GameEndOutcome(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonRes: Int,
    @RawRes val animRawRes: Int,
) : Parcelable {
    /**
     * Winning outcomes pair with the claim button, and most losing ones pair with new game.
     */
    YOU_WIN(
        R.string.online_game_end_dialog_win_title,
        R.string.online_game_end_dialog_win_description,
        R.string.action_claim,
        R.raw.game_result_win
    ),
    YOU_LOSE(
        R.string.online_game_end_dialog_lose_title,
        R.string.online_game_end_dialog_lose_description,
        R.string.action_new_game,
        R.raw.game_result_loss
    ),
    /**
     * This constant shares every resource with YOU_LOSE; only its identity differs.
     */
    YOU_LOSE_BY_SURRENDER(
        R.string.online_game_end_dialog_lose_title,
        R.string.online_game_end_dialog_lose_description,
        R.string.action_new_game,
        R.raw.game_result_loss
    ),
    /**
     * This uses the lose title and animation but offers claim rather than new game.
     */
    ABANDONED(
        R.string.online_game_end_dialog_lose_title,
        R.string.online_game_end_dialog_abandoned_description,
        R.string.action_claim,
        R.raw.game_result_loss
    ),
    DRAW(
        R.string.online_game_end_dialog_draw_title,
        R.string.online_game_end_dialog_draw_description,
        R.string.action_claim,
        R.raw.game_result_draw

    ),
    YOU_WIN_BY_SURRENDER(
        R.string.online_game_end_dialog_surrender_title,
        R.string.online_game_end_dialog_surrender_description,
        R.string.action_claim,
        R.raw.game_result_win
    ),
    YOU_WIN_ON_TIME(
        R.string.online_game_end_dialog_win_on_time_title,
        R.string.online_game_end_dialog_win_on_time_description,
        R.string.action_claim,
        R.raw.game_result_win
    ),
    YOU_LOSS_ON_TIME(
        R.string.online_game_end_dialog_loss_on_time_title,
        R.string.online_game_end_dialog_loss_on_time_description,
        R.string.action_new_game,
        R.raw.game_result_loss
    ),
    /**
     * Both connectivity outcomes share the generic game_end title; only their descriptions tell
     * them apart.
     */
    YOU_WIN_BY_OPPONENT_CONNECTIVITY_ISSUES(
        R.string.game_end,
        R.string.online_game_end_dialog_win_by_connectivity_problem_description,
        R.string.action_claim,
        R.raw.game_result_win
    ),
    YOU_LOSE_BY_CONNECTIVITY_ISSUES(
        R.string.game_end,
        R.string.online_game_end_dialog_loss_by_connectivity_problem_description,
        R.string.action_new_game,
        R.raw.game_result_loss
    );

    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written, so createFromParcel must read it back with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameEndOutcome> {
            // A null string makes the !! throw NullPointerException. A name that no longer matches
            // any constant, for example after a rename, makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<GameEndOutcome>(size)
        }
    }
}
