/*
 * Short toasts shown with the ServiceLocator's application as context. The resource overload
 * resolves the text and delegates to the CharSequence overload.
 */
package lib.base.utils

import android.widget.Toast
import androidx.annotation.StringRes
import corelib.ServiceLocator

object ToastUtils {

    @JvmStatic
    fun show(text: CharSequence) {
        Toast.makeText(ServiceLocator.getApplication(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        show(ServiceLocator.getApplication().getText(resId))
    }
}
