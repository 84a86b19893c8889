package app.answer.core

import android.app.Application
import app.answer.core.module.AnswerFactory
import app.answer.core.module.ServerConfig
import e.a.e.q

object AnswerSdk {
    fun init(application: Application, server: String) {
        AnswerFactory.sharedInstance.application = application
        q.h(AnswerFactory.getInstance())
        ServerConfig.host = server
    }
}
