/*
 * deserialize overwrites both fields each time; a null object or missing keys reset them to
 * version 0 and an empty tag.
 */
package app.base.core.bean

import org.json.JSONObject

/**
 * An A/B test config: its version (a newer one replaces the kept one) and its tag.
 */
class ConfigBean {

    private var version = 0
    private var tag = ""

    fun deserialize(json: JSONObject?) {
        version = json?.optInt("version", 0) ?: 0
        tag = json?.optString("tag", "") ?: ""
    }

    fun getVersion(): Int = version

    fun getTag(): String = tag
}
