/*
 * Custom ConstraintLayout that shows a player's avatar, country name and nickname from an
 * IdCardHeaderState. It inflates its binding into itself at construction, and setState copies the
 * three state fields onto the bound views. In the layout editor it fills itself with sample data
 * so the preview is not empty.
 */
package pl.garmerex.velreza.online.rts.idcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.avatar.Avatar
import app.avatar.AvatarViewState
import app.binding.IdCardHeaderBinding
import app.country.Country
import pl.garmerex.velreza.R
import ui.fragment.IdCardHeaderState

class IdCardHeaderView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    private val binding: IdCardHeaderBinding

    init {
        // Passing this as the parent attaches the inflated layout as this view's own children.
        binding = IdCardHeaderBinding.inflate(LayoutInflater.from(context), this)
        // With both flags off, children may draw beyond this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun setState(state: IdCardHeaderState) {
        binding.avatarView.bindState(state.avatarViewState)
        binding.countryNameLabel.text = state.countryName
        binding.nicknameLabel.text = state.nickname
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            setState(
                IdCardHeaderState(
                    avatarViewState = AvatarViewState(
                        avatar = Avatar(),
                        country = Country(code = "GB", R.drawable.gb),
                        isFrameVisible = true,
                        isVip = true
                    ),
                    countryName = "Wielka Brytania",
                    nickname = "SamplePlayer",
                )
            )
        }
    }
}
