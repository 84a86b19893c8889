/*
 * Receives an async request's result along with its url, params and payload.
 */
package app.base.core.service

interface RequestCallback {
    fun onResult(url: String, params: Map<String, String>?, payload: Any?, httpResponse: HttpResponse)
}
