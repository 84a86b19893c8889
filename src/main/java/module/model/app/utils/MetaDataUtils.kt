/*
 * Builds an object from a class name stored in the application's meta-data, checking the type
 * before constructing it.
 */
package module.model.app.utils

import android.content.Context
import android.content.pm.PackageManager

object MetaDataUtils {

    /**
     * A new instance of the class named by the application meta-data key, if that class exists and
     * is a type; null otherwise.
     */
    fun <T> newInstance(context: Context, type: Class<T>, key: String): T? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val name = info.metaData?.getString(key) ?: return null
            val clazz = Class.forName(name)
            if (!type.isAssignableFrom(clazz)) return null
            type.cast(clazz.getDeclaredConstructor().newInstance())
        } catch (e: Exception) {
            null
        }
    }
}
