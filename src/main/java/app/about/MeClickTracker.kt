/*
 * Each method hands its row's event name to BaseTracker's track, with trackerName giving
 * "me_click"; callers go through the one shared instance.
 */
package app.about

import modelbase.stats.BaseTracker

/**
 * Clicks on the settings screen's rows.
 */
class MeClickTracker : BaseTracker() {

    fun clickAboutUs() = track("about_us")

    fun clickFeedback() = track("feedback")

    fun clickPolicy() = track("policy")

    fun clickTreaty() = track("treaty")

    override fun trackerName(): String = "me_click"

    companion object {
        @JvmField
        val instance = MeClickTracker()
    }
}
