package corelib

import android.app.Application

/**
 * Holds the running Application for helpers that need a context of their own. The application sets
 * it first thing in onCreate.
 */
object ServiceLocator {

    private lateinit var application: Application

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application = application
}
