package com.alvaza.bridge

import com.tencent.mmkv.MMKV

/** The key/value store the app shares with the Unity side (e.g. "cur_level"). */
object UtilsAndroidMkv {

    private const val STORE_ID = "unity_android"

    @JvmStatic
    fun getInt(key: String, def: Int): Int = MMKV.mmkvWithID(STORE_ID, MMKV.SINGLE_PROCESS_MODE).getInt(key, def)
}
