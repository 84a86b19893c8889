/*
 * Reports app lifecycle events with elapsed times taken from timestamps kept in preferences.
 * reportHide stores the hide time that a later reportShow measures from. reportStart measures from
 * the stored exit time.
 */
package app.stats

import app.base.utils.JsonUtils
import app.base.utils.PrefUtils
import modelbase.stats.BaseTracker
import org.json.JSONObject

object ActivityTracker : BaseTracker() {

    /** The screen the app was last on, reported when the app is shown or hidden. */
    var sourceName = ""

    fun reportStart() {
        val data = JSONObject()
        // With no stored exit time, the default is the current time, so backtime is about 0.
        JsonUtils.put(data, "backtime", System.currentTimeMillis() - getExitTime())
        track("start", data)
    }

    fun reportStop() {
        track("stop")
    }

    fun reportShow(source: String) {
        val data = JSONObject()
        JsonUtils.put(data, "from", source)
        // For example, a hide at 1000 ms and a show at 4000 ms give backtime 3000.
        JsonUtils.put(data, "backtime", System.currentTimeMillis() - getHideTime())
        track("show", data)
    }

    fun reportHide(source: String) {
        val data = JSONObject()
        JsonUtils.put(data, "from", source)
        // The event is tracked before the new hide time is stored. The next show measures from
        // this moment.
        track("hide", data)
        recordHideTime()
    }

    fun recordHideTime() {
        PrefUtils.putLong("hide_time", System.currentTimeMillis())
    }

    fun getHideTime(): Long {
        // Defaults to now, so a show with no earlier hide reports about 0.
        return PrefUtils.getLong("hide_time", System.currentTimeMillis())
    }

    fun getExitTime(): Long {
        return PrefUtils.getLong("exit_time", System.currentTimeMillis())
    }

    /**
     * The name this tracker reports its events under.
     */
    override fun trackerName(): String {
        return "app_activity"
    }
}
