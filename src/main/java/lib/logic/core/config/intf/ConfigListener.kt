/*
 * Told by ConfigApi when a config request ends, and with what outcome.
 */
package lib.logic.core.config.intf

interface ConfigListener {
    /** from is the tag the request was made with. */
    fun onRequestConfigAsyncComplete(success: Boolean, from: String?)
}
