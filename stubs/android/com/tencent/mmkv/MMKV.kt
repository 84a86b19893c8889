// Stand-in for the MMKV library (com.tencent:mmkv), whose store is native code that cannot run
// here. Each MMKV instance is backed by a SharedPreferences file of the same id. Only the members
// the app calls are present.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int): MMKV {
        prefs.edit().putInt(key, value).apply()
        return this
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean): MMKV {
        prefs.edit().putBoolean(key, value).apply()
        return this
    }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2

        private var appContext: Context? = null

        /** As with the library, call once (from the Application) before any store is opened. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            val context = appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE))
        }
    }
}
