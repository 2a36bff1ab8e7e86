package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: no title, and a transparent window so the layout draws its own
 * background. A back-dismissible dialog closes on back even when it is not cancelable.
 */
open class BaseDialogFragment : DialogFragment() {

    private var backDismissible = false

    // Run once the dialog has closed, whichever way.
    private var onDismissAction: () -> Unit = {}

    fun setOnDismiss(action: () -> Unit) {
        onDismissAction = action
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

    fun setBackDismissible(backDismissible: Boolean) {
        this.backDismissible = backDismissible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backDismissible = savedInstanceState?.getBoolean(KEY_BACK_DISMISSIBLE) ?: backDismissible
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_BACK_DISMISSIBLE, backDismissible)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnKeyListener { _, keyCode, event ->
                val back = backDismissible && keyCode == KeyEvent.KEYCODE_BACK
                if (back && event.action == KeyEvent.ACTION_UP) dismissAllowingStateLoss()
                back
            }
        }
    }

    private companion object {
        const val KEY_BACK_DISMISSIBLE = "back_dismissible"
    }
}
