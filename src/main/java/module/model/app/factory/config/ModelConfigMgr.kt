/*
 * Three volatile switches: init resets them, and parseConfig merges in values from the server
 * config.
 */
package module.model.app.factory.config

import org.json.JSONObject

class ModelConfigMgr : IModelConfigMgr {

    @Volatile private var unityEnabled = false
    @Volatile private var wechatBindEnabled = false
    @Volatile private var authDialogEnabled = false

    override fun init() {
        unityEnabled = false
        wechatBindEnabled = false
        authDialogEnabled = false
    }

    override fun parseConfig(control: JSONObject) {
        // Without a "config" object, nothing changes.
        val config = control.optJSONObject("config") ?: return
        // A missing or non-boolean key keeps the current value. After init,
        // {"config":{"unity_enabled":true}} turns on only the first switch.
        unityEnabled = config.optBoolean("unity_enabled", unityEnabled)
        wechatBindEnabled = config.optBoolean("wechat_bind_enabled", wechatBindEnabled)
        authDialogEnabled = config.optBoolean("auth_dialog_enabled", authDialogEnabled)
    }

    override fun isUnityEnabled(): Boolean = unityEnabled

    override fun isWechatBindEnabled(): Boolean = wechatBindEnabled

    override fun isAuthDialogEnabled(): Boolean = authDialogEnabled
}
