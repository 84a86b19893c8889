/*
 * Robolectric tests of HttpRequestUtil.request and ResponseUtil against a refused port and a local
 * echo server. They check status codes, form encoding, the saved token and which thread receives
 * the callback.
 */
package app.util.net.http

import android.app.Application
import android.os.Looper
import app.base.core.service.HttpResponse
import com.model.base.bean.BaseBean
import com.sun.net.httpserver.HttpServer
import corelib.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpRequestUtilTest {

    /** Runs request and idles the main looper until the callback has run; returns result and thread. */
    private fun call(url: String, params: Map<String, Any>, withToken: Boolean = false): Pair<HttpResponse, Thread> {
        var result: Pair<HttpResponse, Thread>? = null
        HttpRequestUtil.request(url, params, withToken) { result = it to Thread.currentThread() }
        val end = System.currentTimeMillis() + 15000
        // Idling the main looper runs the callbacks posted to it. The 15 s deadline stops a hung
        // request, and result!! then fails the test.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun unreachableHostGivesCodeZeroAndEmptyBodyOnMainThread() {
        // Port 1 on loopback normally refuses the connection, so the request fails without a
        // response.
        val (response, thread) = call("http://127.0.0.1:1/api", mapOf("a" to 1))
        // Even on failure, the callback is delivered on the main thread.
        assertSame(Looper.getMainLooper().thread, thread)
        assertEquals(0, response.responseCode)
        assertEquals("", ResponseUtil.getBody(response))
        assertTrue(ResponseUtil.isError(null))
    }

    @Test
    fun postsFormWithSavedTokenAndEmptiesNon200Body() {
        // Set before saveToken, so code that goes through the ServiceLocator's application has
        // one.
        ServiceLocator.setApplication(RuntimeEnvironment.getApplication())
        ResponseUtil.saveToken("t 1")
        // Port 0 picks a free port. The handler echoes the method and the raw body, and answers
        // 404 only for /missing.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val echo = (exchange.requestMethod + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8)).toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/missing") 404 else 200, echo.size.toLong())
            exchange.responseBody.use { it.write(echo) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val (ok, _) = call("$base/ok", mapOf("name" to "a&b"), true)
            assertEquals(200, ok.responseCode)
            // The & in the value is encoded as %26, the token is appended after the params, and
            // its space becomes + in form encoding.
            assertEquals("POST name=a%26b&access_token=t+1", ResponseUtil.getBody(ok))

            val (plain, _) = call("$base/ok", mapOf("name" to "x"))
            assertEquals("POST name=x", ResponseUtil.getBody(plain))

            val (missing, _) = call("$base/missing", emptyMap())
            assertEquals(404, missing.responseCode)
            // getBody empties a non-200 body, while getBodyText below still holds the echoed text.
            assertEquals("", ResponseUtil.getBody(missing))
            assertEquals("POST ", missing.getBodyText())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun onlySuccessCodeOneIsNotAnError() {
        // Code 1 is the only success: 0 and a null code are errors, and doOnSuccess skips its
        // block for any other code, such as 4000.
        assertFalse(ResponseUtil.isError(BaseBean(1, null, null)))
        assertTrue(ResponseUtil.isError(BaseBean(0, "x", null)))
        assertTrue(ResponseUtil.isError(BaseBean<Any>(null, null, null)))
        var ran = false
        ResponseUtil.doOnSuccess(BaseBean(4000, null, null)) { ran = true }
        assertFalse(ran)
    }
}
