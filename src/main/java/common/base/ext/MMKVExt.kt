package common.base.ext

import com.tencent.mmkv.MMKV

/**
 * The MMKV store of the given name.
 */
fun getCustomMMkv(name: String): MMKV = MMKV.mmkvWithID(name, MMKV.SINGLE_PROCESS_MODE)
