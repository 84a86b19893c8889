/*
 * Application subclass whose creation hook sets the debug flag from the build environment, then
 * initializes three modules with the same resolved host.
 */
package com.talletra.app

import android.app.Application
import app.api.Hosts
import ext.env.build.BuildEnv
import module.model.app.ModelApplication as BaseApplication
import platform.debug.log.core.config.DebugConfig
import app.answer.core.AnswerSdk
import app.bootstrap.Bootstrap
import poetry.init.PoetryModule

class ModelApplication : BaseApplication() {
    override fun onApplicationCreate(application: Application) {
        DebugConfig.setDebug(BuildEnv.isDebug())
        // The debug flag is set first, before these module inits run, and each init resolves the
        // host separately.
        Bootstrap.init(application, Hosts.resolve("api.service.example"))
        AnswerSdk.init(application, Hosts.resolve("api.service.example"))
        PoetryModule.init(application, Hosts.resolve("api.service.example"))
    }
}
