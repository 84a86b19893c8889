// Stand-in for the device-id SDK (cm.logic.utils.ShuMengInit), whose service cannot be had: h(tag)
// answers an id made once per install and kept in the app's preferences, so every fresh install is a
// new device to the server.
package cm.logic.utils

import android.content.Context
import corelib.ServiceLocator
import java.util.UUID

object ShuMengInit {

    const val PREFS = "shumeng_stand_in"
    const val KEY_ID = "device_id"

    @JvmStatic
    fun h(tag: String): String? {
        val prefs = ServiceLocator.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_ID, null)?.let { return it }
        val id = "sm-" + UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString(KEY_ID, id).apply()
        return id
    }
}
