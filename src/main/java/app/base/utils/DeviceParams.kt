/*
 * Builds the small JSON of package name, version name and SDK level sent with config requests,
 * each value going in through JsonUtils.put.
 */
package app.base.utils

import android.content.Context
import android.os.Build
import org.json.JSONObject

object DeviceParams {

    /** The app's and the system's basic parameters sent with every config request. */
    @JvmStatic
    fun build(context: Context): JSONObject {
        val json = JSONObject()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        JsonUtils.put(json, "package", context.packageName)
        // A null versionName makes JSONObject.put remove the key, so the field is then left out.
        JsonUtils.put(json, "version_name", info.versionName)
        JsonUtils.put(json, "sdk_int", Build.VERSION.SDK_INT)
        return json
    }
}
