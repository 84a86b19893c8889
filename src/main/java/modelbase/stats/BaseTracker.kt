/*
 * Subclasses only name themselves. trackerName is asked on every event, and both overloads pass
 * the action straight to Analytics.log.
 */
package modelbase.stats

import app.base.utils.Analytics
import org.json.JSONObject

/**
 * Base of the app's event trackers: every event goes to Analytics under the tracker's name.
 */
abstract class BaseTracker {

    abstract fun trackerName(): String

    fun track(action: String) {
        Analytics.log(trackerName(), action)
    }

    fun track(action: String, data: JSONObject) {
        Analytics.log(trackerName(), action, data)
    }
}
