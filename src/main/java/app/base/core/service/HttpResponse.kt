/*
 * isSuccess accepts code 200 alone, so 204 or 301 count as failure; getBodyText decodes the bytes
 * as UTF-8 and gives "" when no body came.
 */
package app.base.core.service

import java.net.HttpURLConnection

/**
 * The result of one HTTP request. responseCode is 0 when no answer came (unreachable host,
 * timeout), with the reason in exception. buffer holds the body as the server sent it, also for an
 * answer other than 200.
 */
class HttpResponse(
    val responseCode: Int,
    val buffer: ByteArray?,
    val exception: String?
) {
    val isSuccess: Boolean
        get() = responseCode == HttpURLConnection.HTTP_OK

    fun getBodyText(): String = buffer?.toString(Charsets.UTF_8) ?: ""
}
