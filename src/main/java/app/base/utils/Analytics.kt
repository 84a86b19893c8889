/*
 * Every method is one android.util.Log call: log and info at info level, debug and print at debug
 * level, print under the fixed tag "Analytics" and the others under the caller's tag.
 */
package app.base.utils

import android.util.Log
import org.json.JSONObject

/**
 * Writes the app's events to the log (android.util.Log), one line per event: the category as tag,
 * then the action and its data.
 */
object Analytics {

    private const val TAG = "Analytics"

    @JvmStatic
    @JvmOverloads
    fun log(category: String, action: String, data: JSONObject? = null) {
        // setFirstReward(true) thus logs first_reward {"value":true} under the tag "user".
        Log.i(category, if (data == null) action else "$action $data")
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun print(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun setFirstReward(value: Boolean) {
        log("user", "first_reward", JSONObject().put("value", value))
    }
}
