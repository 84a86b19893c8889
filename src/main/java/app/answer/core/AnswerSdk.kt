package app.answer.core

import android.app.Application
import app.answer.core.module.AnswerFactory
import app.answer.core.module.ServerConfig
import app.base.utils.JsonUtils

object AnswerSdk {
    fun init(application: Application, server: String) {
        AnswerFactory.sharedInstance.application = application
        JsonUtils.addFactory(AnswerFactory.getInstance())
        ServerConfig.host = server
    }
}
