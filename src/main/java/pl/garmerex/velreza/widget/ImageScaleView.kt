package pl.garmerex.velreza.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Decoration image of the level button and the VIP card, used from layouts only.
 */
class ImageScaleView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
