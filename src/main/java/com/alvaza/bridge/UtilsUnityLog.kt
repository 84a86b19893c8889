package com.alvaza.bridge

import app.base.utils.Analytics
import app.base.utils.JsonUtils
import module.model.app.factory.BaseModelFactory
import module.model.app.factory.config.IModelConfigMgr
import org.json.JSONObject

object UtilsUnityLog {

    /** Logs whether the config turned the Unity home on. */
    fun sendLog() {
        val data = JSONObject()
        JsonUtils.put(data, "unity_enabled",
            BaseModelFactory.sInstance.createInstance(IModelConfigMgr::class.java).isUnityEnabled())
        Analytics.log("unity", "config", data)
    }
}
