/*
 * Reports WeChat login events under the tracker name wx_login. Each event is sent as a new JSON
 * object that carries the from value, and the fail event also carries msg.
 */
package wechat.stats

import app.base.utils.JsonUtils
import modelbase.stats.BaseTracker
import org.json.JSONObject

object WxLoginTracker : BaseTracker() {

    override fun trackerName(): String {
        return "wx_login"
    }

    fun reportShow(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        track("show", obj)
    }

    fun reportClose(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        track("close", obj)
    }

    fun reportClick(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        track("click", obj)
    }

    fun reportSuccess(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        track("success", obj)
    }

    /**
     * This is the only event with a second field: msg holds the failure text alongside from.
     */
    fun reportFail(from: String, msg: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        JsonUtils.put(obj, "msg", msg)
        track("fail", obj)
    }
}
