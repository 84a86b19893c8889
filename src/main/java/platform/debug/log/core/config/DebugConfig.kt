/*
 * Process-wide debug switch; @Volatile makes the value set by setDebug visible to every thread.
 */
package platform.debug.log.core.config

object DebugConfig {

    @Volatile
    var enabled = false
        private set

    fun setDebug(debug: Boolean) {
        enabled = debug
    }
}
