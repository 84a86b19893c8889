/*
 * Holds two server-set switches, both false until assigned, and checks whether a runtime
 * permission is granted to the app.
 */
package app.base.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    /** Switches from the server config. */
    @JvmStatic
    var cloudEnabled = false

    @JvmStatic
    var sdkEnabled = false

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
