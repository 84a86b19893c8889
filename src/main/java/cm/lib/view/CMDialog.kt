package cm.lib.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window

/**
 * Base of the app's dialogs: no title bar, the content view is the whole dialog.
 */
open class CMDialog(activity: Activity) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Shows the dialog; matchWidth stretches it to the screen width, transparentBackground drops
     * the window's frame so only the content's own background shows. Cancelable and
     * canceledOnTouchOutside stay as set on the dialog.
     */
    fun show(matchWidth: Boolean, transparentBackground: Boolean) {
        show()
        val window = window ?: return
        if (transparentBackground) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (matchWidth) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
