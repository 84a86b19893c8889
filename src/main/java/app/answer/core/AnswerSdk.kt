/*
 * Call once at startup: ServerConfig.buildUrl reads the Application stored here, and reading
 * AnswerFactory.application before it is set throws.
 */
package app.answer.core

import android.app.Application
import app.answer.core.module.AnswerFactory
import app.answer.core.module.ServerConfig
import app.base.utils.JsonUtils

object AnswerSdk {
    fun init(application: Application, server: String) {
        AnswerFactory.getInstance().application = application
        JsonUtils.addFactory(AnswerFactory.getInstance())
        ServerConfig.host = server
    }
}
