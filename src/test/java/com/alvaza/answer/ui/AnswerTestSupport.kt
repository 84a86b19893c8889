/*
 * Gives the answer-module tests a shared harness. Every activity it starts is kept so destroyAll
 * can tear them down newest first, next follows an intent the app started, and host places a
 * fragment in a plain activity. idle and advance move the main looper's clock, while await spends
 * real time. Other helpers log in at the server directly, read and write today's counter in
 * preferences, and run a block while the module's host points at a port where nothing listens.
 */
package com.alvaza.answer.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.answer.core.AnswerSdk
import app.answer.core.util.DateUtils
import app.api.Hosts
import app.base.utils.PrefUtils
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import com.alvaza.app.Device
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.UUID

/**
 * The device's part for the answer module's tests (the app itself starts from the manifest's
 * HApplication): starting the activities the app asks for, letting time pass, and destroying what the
 * tests started.
 */
open class AnswerTestSupport {
    /**
     * Filled in start order by start; destroyAll walks it backwards so later activities end before
     * the ones below them.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    fun animationsOff() = Device.animationsOff()

    /**
     * runCatching keeps one failing teardown step from stopping the rest, for example for an
     * activity that next already destroyed.
     */
    fun destroyAll() = controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * setup() drives the activity through create, start, post-create, resume and visible, so the
     * returned activity is resumed.
     */
    fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Starts the activity [from] asked for last, as the system would, and ends [from] if it finished. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        // Fails with the started intent in the message when the app started nothing or a different
        // class.
        check(intent?.component?.className == type.name) { "started: $intent" }
        // The finished activity is destroyed before the new one starts; first throws if from was
        // not started through this class.
        if (from.isFinishing) controllers.first { it.get() === from }.pause().stop().destroy()
        return start(type, intent)
    }

    /**
     * Commits the fragment into android.R.id.content of a fresh AppCompatActivity, then idles so
     * that work the fragment posted on creation has run before the test reads its views.
     */
    fun <F : Fragment> host(fragment: F): F {
        start(AppCompatActivity::class.java).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * idleFor moves the looper clock by millis and runs every task that falls due in that span;
     * e.g. advance(600) runs tasks posted with delays of up to 600 ms.
     */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets background HTTP answers reach the main thread until [done] (at most 10 s). */
    fun await(done: () -> Boolean) {
        // Real time is used because HTTP replies arrive on other threads. Each 10 ms pass idles
        // the main looper so results posted there run, and the final check throws if done is still
        // false.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        check(done()) { "timed out" }
    }

    /**
     * Keyed by DateUtils.dayOf of the current time, so it touches only today's counter. The tests
     * preset it (10 leaves no power) and read it after rounds.
     */
    var dayCounter: Int
        get() = PrefUtils.getInt(DateUtils.dayOf(System.currentTimeMillis()))
        set(v) = PrefUtils.putInt(DateUtils.dayOf(System.currentTimeMillis()), v)

    /** Logs a new device in at the server and saves its token the way the app's login does. */
    fun login() {
        // A random UUID as device_id makes every call a distinct device at the server.
        val url = "http://${Hosts.resolve("api.service.example")}/api/v1/elimination/login/com.learning.show.bigword"
        val body = HttpRequestUtil.execute(url, "device_id=" + UUID.randomUUID(), null, 5000, 5000, true, true).getBodyText()
        // Throws if the reply lacks data.access_token, so a failed login stops the test here.
        ResponseUtil.saveToken(JSONObject(body).getJSONObject("data").getString("access_token"))
    }

    /** Points the app at a port where nothing answers (as the app would see at start), runs block, restores. */
    fun withDeadServer(block: () -> Unit) {
        // The previous value is kept so the finally block restores it exactly, clearing the
        // property when there was none.
        val old = System.getProperty(Hosts.PROPERTY)
        // The module reads its host once, at the app's start (ModelApplication calls AnswerSdk.init).
        val restart = { AnswerSdk.init(RuntimeEnvironment.getApplication(), Hosts.resolve("api.service.example")) }
        System.setProperty(Hosts.PROPERTY, "127.0.0.1:1")
        try {
            // init runs again after the property changes, and once more after it is restored, so
            // later tests see the normal host.
            restart()
            block()
        } finally {
            if (old == null) System.clearProperty(Hosts.PROPERTY) else System.setProperty(Hosts.PROPERTY, old)
            restart()
        }
    }
}
