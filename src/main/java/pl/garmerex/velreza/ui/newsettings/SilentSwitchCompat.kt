/*
 * A SwitchCompat that can change its checked state without notifying its listener, so state pushed
 * from the ViewModel does not bounce back as a user change.
 */
package pl.garmerex.velreza.ui.newsettings

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class SilentSwitchCompat(
    context: Context, attrs: AttributeSet?
) : SwitchCompat(context, attrs) {
    /**
     * Keeps its own reference to the listener so it can be detached and reattached around silent
     * updates.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Restoring saved state sets the checked value, so the listener is detached first to stop
     * restoration from looking like a user toggle.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        super.setOnCheckedChangeListener(null)
        super.onRestoreInstanceState(parcelable)
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Used when the model drives the switch. The listener is reattached afterwards, so later user
     * taps are still reported.
     */
    fun setCheckedSilent(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        super.setChecked(checked)
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Every listener registration goes through here, so the stored copy always matches the active
     * listener.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
        super.setOnCheckedChangeListener(listener)
    }
}
