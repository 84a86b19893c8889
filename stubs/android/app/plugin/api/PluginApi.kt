// Stand-in for the plugin host (app.plugin.api.PluginApi): there are no plugins, so init loads nothing
// and there is no scene manager.
package app.plugin.api

import android.content.Context
import com.alvaza.scene.lib.core.`in`.ISceneInitMgr

class PluginApi {

    val sceneInitMgr: ISceneInitMgr? = null

    fun init(context: Context) {
    }
}
