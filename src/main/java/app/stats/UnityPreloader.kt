package app.stats

import modelbase.stats.BaseTracker

/**
 * Sends a single "preload" event through the inherited tracker under the name "unity".
 */
object UnityPreloader : BaseTracker() {

    @JvmStatic
    fun preload() {
        track("preload")
    }

    override fun trackerName(): String {
        return "unity"
    }
}
