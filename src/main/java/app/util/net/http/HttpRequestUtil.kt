/*
 * Sends form-encoded POST requests over HttpURLConnection: request copies the params, may add the
 * saved token and runs execute on the executor before calling back; buildParams makes the body,
 * and execute does one blocking exchange that turns every outcome, failures included, into an
 * HttpResponse.
 */
package app.util.net.http

import app.base.core.service.HttpResponse
import corelib.core.api.Task
import corelib.core.api.TaskExecutorImpl
import lib.ad.manager.AdManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object HttpRequestUtil {

    /**
     * In milliseconds, used for both the connect and the read timeout.
     */
    const val TIMEOUT = 12000

    private val executor = TaskExecutorImpl()

    /** The ad manager (the ad SDK stand-in: no ad is ever loaded). */
    fun getAdMgr(): AdManager = AdManager.getInstance()

    /**
     * Posts params form-encoded to url in the background and hands the result to callback on the
     * main thread, also when the host cannot be reached (code 0, empty body). withToken marks a
     * call made for the signed-in user: the token saved at login goes along as "access_token",
     * unless params already carry one.
     */
    fun request(
        url: String,
        params: Map<String, Any>,
        withToken: Boolean = false,
        callback: (HttpResponse) -> Unit
    ) {
        // A copy, so adding the token never changes the caller's map; LinkedHashMap keeps the
        // params' order in the body.
        val sent = LinkedHashMap<String, Any?>(params)
        if (withToken && !sent.containsKey("access_token")) {
            // With params {a=1} and a saved token t the body becomes a=1&access_token=t; without a
            // saved token it stays a=1.
            ResponseUtil.getToken()?.let { sent["access_token"] = it }
        }
        executor.execute(object : Task() {
            // Set in run and read in onComplete, so this relies on the executor calling run first.
            private lateinit var response: HttpResponse

            override fun run() {
                response = execute(url, buildParams(sent), null, TIMEOUT, TIMEOUT, true, true)
            }

            override fun onComplete() {
                callback(response)
            }
        })
    }

    /** Form-encodes params (UTF-8), leaving out null values. */
    @JvmStatic
    fun buildParams(params: Map<String, Any?>): String =
        params.entries
            .filter { it.value != null }
            .joinToString("&") {
                // URLEncoder writes a space as "+": {q="a b", n=null} gives "q=a+b".
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
            }

    /** One blocking exchange over HttpURLConnection; a failure to connect gives code 0. */
    @JvmStatic
    fun execute(
        url: String,
        body: String?,
        headers: Map<String, String>?,
        connectTimeout: Int,
        readTimeout: Int,
        post: Boolean,
        followRedirects: Boolean
    ): HttpResponse {
        var connection: HttpURLConnection? = null
        return try {
            // The body goes into the query string only for a non-POST call.
            val target = if (post || body.isNullOrEmpty()) url else "$url?$body"
            connection = URL(target).openConnection() as HttpURLConnection
            connection.connectTimeout = connectTimeout
            connection.readTimeout = readTimeout
            connection.instanceFollowRedirects = followRedirects
            headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (post) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                // Set after the caller's headers, so it replaces any Content-Type among them.
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                connection.outputStream.use { it.write((body ?: "").toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // Codes 400 and up carry their body on the error stream, which may be null, giving a
            // null buffer.
            val stream = if (code < HttpURLConnection.HTTP_BAD_REQUEST) connection.inputStream else connection.errorStream
            HttpResponse(code, stream?.use { it.readBytes() }, null)
        } catch (e: Exception) {
            // No connection, a timeout or a bad URL all end here as code 0 with the exception's
            // text.
            HttpResponse(0, null, e.toString())
        } finally {
            connection?.disconnect()
        }
    }
}
