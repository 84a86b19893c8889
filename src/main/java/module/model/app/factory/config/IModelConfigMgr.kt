/*
 * Implemented by ModelConfigMgr and registered in BaseModelFactory. parseConfig takes the object
 * that ConfigApi.getConfig returns.
 */
package module.model.app.factory.config

import org.json.JSONObject

/**
 * The app's switches from the server config: Unity home, WeChat bind, auth dialog.
 */
interface IModelConfigMgr {

    /** Back to the defaults (all off). */
    fun init()

    /** Reads the switches from the config's control object (its "config" object). */
    fun parseConfig(control: JSONObject)

    fun isUnityEnabled(): Boolean

    fun isWechatBindEnabled(): Boolean

    fun isAuthDialogEnabled(): Boolean
}
