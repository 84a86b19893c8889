package corelib

import android.app.Application

/**
 * Minimal: only the application, for the network helpers. To be merged with the full locator.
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
