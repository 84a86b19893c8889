/*
 * Every getter and setter reaches the file through ServiceLocator's application, so they need it
 * to return the app; Android hands back the same SharedPreferences object for the same name within
 * a process.
 */
package app.base.utils

import android.content.Context
import android.content.SharedPreferences
import corelib.ServiceLocator

/**
 * The app's key/value store: one SharedPreferences file of the application.
 */
object PrefUtils {

    private const val PREFS_NAME = "app_prefs"

    private val prefs: SharedPreferences
        get() = ServiceLocator.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A key stored as one type and read as another makes SharedPreferences throw
     * ClassCastException.
     */
    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, def: Int = 0): Int = prefs.getInt(key, def)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String, def: String?): String? = prefs.getString(key, def)

    @JvmStatic
    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
