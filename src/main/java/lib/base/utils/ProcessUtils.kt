/*
 * Compares the package name with the current process's name. On API 28 and later the name comes
 * from the platform; before that it comes from the running-process list.
 */
package lib.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {

    /**
     * True in the app's main process, whose name is the package name.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = context.packageName == currentProcessName(context)

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list, or no entry with a matching pid, yields null, and isMainProcess
        // then returns false.
        return am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
