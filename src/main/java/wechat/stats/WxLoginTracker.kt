package wechat.stats

import app.base.utils.JsonUtils
import app.analytics.core.event.BaseEventLogger
import org.json.JSONObject

object WxLoginTracker : BaseEventLogger() {

    /**
     * Every event below is logged under this key, with the action name passed as the first log
     * argument.
     */
    override fun getEventKey(): String {
        return "wx_login"
    }

    fun reportShow(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        log("show", obj)
    }

    fun reportClose(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        log("close", obj)
    }

    fun reportClick(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        log("click", obj)
    }

    fun reportSuccess(from: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        log("success", obj)
    }

    /**
     * Only the fail event carries msg in addition to from.
     */
    fun reportFail(from: String, msg: String) {
        val obj = JSONObject()
        JsonUtils.put(obj, "from", from)
        JsonUtils.put(obj, "msg", msg)
        log("fail", obj)
    }
}
