/*
 * The title and icon are filled from XML attributes once, at construction, and this class offers
 * no way to change them later.
 */
package pl.garmerex.velreza.quicktournament.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewRewardsLabelBinding
import pl.garmerex.velreza.R

/**
 * Custom component for a rewards label
 */
class RewardsLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs) {

  private val binding = ViewRewardsLabelBinding.inflate(LayoutInflater.from(context), this)

  init {
    clipChildren = false
    clipToPadding = false

    context.obtainStyledAttributes(attrs, R.styleable.RewardsLabelView, 0, 0).run {
      // The indices are positions in R.styleable.RewardsLabelView: 1 reads the title text and 0
      // the icon. A missing icon falls back to a transparent color resource.
      binding.title.text = getString(1)
      binding.icon.setImageResource(getResourceId(0, android.R.color.transparent))
      recycle()
    }
  }

}
