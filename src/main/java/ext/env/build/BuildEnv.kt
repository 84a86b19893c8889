/*
 * Reads FLAG_DEBUGGABLE from the ServiceLocator's application, so setApplication must have run
 * before isDebug is called.
 */
package ext.env.build

import android.content.pm.ApplicationInfo
import corelib.ServiceLocator

object BuildEnv {
    /** True for a debuggable build of the app. */
    fun isDebug(): Boolean =
        ServiceLocator.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
