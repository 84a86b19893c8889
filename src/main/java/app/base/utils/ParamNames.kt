/*
 * Keeps one shared JSON object, never null; update replaces the reference without copying, and
 * @Volatile lets other threads see the new object at once.
 */
package app.base.utils

import org.json.JSONObject

/**
 * The latest config object from the server, whose values name request parameters.
 */
class ParamNames private constructor() {

    @Volatile
    var config: JSONObject = JSONObject()
        private set

    fun update(json: JSONObject) {
        config = json
    }

    companion object {
        private val instance = ParamNames()

        @JvmStatic
        fun getInstance(): ParamNames = instance
    }
}
