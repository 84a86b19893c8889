package com.alvaza.app.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.stats.ActivityTracker

/**
 * Follows whether the app is in front: reports when it comes to the front and when it goes to the
 * back, from the screen named by ActivityTracker.sourceName.
 */
object AppStatusMgr : Application.ActivityLifecycleCallbacks {

    private var started = 0

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) ActivityTracker.reportShow(ActivityTracker.sourceName)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) ActivityTracker.reportHide(ActivityTracker.sourceName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
