/*
 * Declares blocking and background form posts; payload is never sent, only handed back to the
 * callback so a caller can match answers to requests.
 */
package app.base.core.service

interface HttpService {

    /** Posts params form-encoded and waits for the answer; call it off the main thread. */
    fun request(url: String, params: Map<String, String>?, headers: Map<String, String>?): HttpResponse

    /** Like request, in the background; callback runs on the main thread with payload handed back. */
    fun requestAsync(
        url: String,
        params: Map<String, String>?,
        headers: Map<String, String>?,
        payload: Any?,
        callback: RequestCallback
    )
}
