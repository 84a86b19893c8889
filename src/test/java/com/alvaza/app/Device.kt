/*
 * Simulates a user on a Robolectric device. launch opens the launcher activity, and every later
 * action pumps the main looper, turns intents the app started into activities on its own stack,
 * destroys finished ones and resumes the one beneath. settle repeats that until the screen's
 * fingerprint stops changing and no background thread runs app code, nudging the looper clock only
 * in small steps. Taps, typing, back, refresh pulls and permission answers act on the top window
 * and then settle, while texts, find and screenshot read the top activity's windows.
 */
package com.alvaza.app

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The device's part, for tests and the start runner: starts the app from its launcher and keeps its
 * activity stack (activities the app starts are created, finished ones destroyed), lets the app's
 * background work and time pass, taps as a finger does, types, pulls refresh layouts, presses back,
 * answers permission requests, reads the texts on the screen and draws it. Animations are off.
 */
class Device {

    companion object {
        /** The device has animations off: Robolectric would otherwise move the clock through every
         *  animation (e.g. countdowns' scale and progress) while idling. */
        @JvmStatic
        fun animationsOff() = ValueAnimator.setDurationScale(0f)
    }

    /**
     * Every Device turns animations off when created, before anything launches.
     */
    init {
        animationsOff()
    }

    /**
     * resumed is false while another activity sits above this one; pump restarts the entry when it
     * is on top again.
     */
    private class Entry(val controller: ActivityController<out Activity>, var resumed: Boolean = true)

    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Entry>()
    /**
     * The request already answered, so pendingPermissions does not offer it a second time.
     */
    private var answered: ShadowActivity.PermissionsRequest? = null

    /** Every intent the app started, in order. */
    val started = ArrayList<Intent>()

    /**
     * null before launch and after close.
     */
    val current: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** Starts the launcher activity of the app and lets it settle. */
    fun launch(): Device {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        open(intent)
        settle()
        return this
    }

    /**
     * Resolves the class from the intent's component or the package manager. Intents that resolve
     * to nothing, or to a class not on the classpath, are only recorded in started. The activity
     * below is paused before the new one is set up and stopped after, the order the system uses
     * when one activity opens over another.
     */
    private fun open(intent: Intent) {
        started.add(intent)
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: return
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            return
        }
        // Only a resumed entry is paused and stopped, so an already stopped activity is not
        // stopped twice.
        val below = stack.lastOrNull()?.takeIf { it.resumed }
        below?.controller?.pause()
        stack.add(Entry(Robolectric.buildActivity(type, intent).setup()))
        below?.controller?.stop()
        below?.resumed = false
    }

    /** Runs what is due on the main thread, opens started activities and closes finished ones. */
    fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        while (true) {
            open(shadowOf(app).nextStartedActivity ?: break)
            looper.idle()
        }
        // A copy is iterated because entries are removed inside the loop.
        for (entry in stack.toList().asReversed()) {
            val activity = entry.controller.get()
            if (!activity.isFinishing && !activity.isDestroyed) continue
            if (entry.resumed) entry.controller.pause().stop()
            if (!activity.isDestroyed) entry.controller.destroy()
            stack.remove(entry)
        }
        stack.lastOrNull()?.takeIf { !it.resumed }?.let {
            it.controller.restart().resume()
            it.resumed = true
        }
        looper.idle()
    }

    /** Lets the app's background work (e.g. HTTP) finish: until no app code runs on another thread and
     *  the screen has not changed for a second, at most maxSeconds. The clock moves only by what the
     *  screen waits a moment for (a pressed state, a refresh layout's finish): at most 1 s, a task
     *  due within 600 ms at a time, so a countdown loses at most one tick. */
    fun settle(maxSeconds: Int = 15) {
        val looper = shadowOf(Looper.getMainLooper())
        var moved = 0L
        var last = ""
        var stableSince = System.currentTimeMillis()
        val end = System.currentTimeMillis() + maxSeconds * 1000L
        // A change in state() restarts the one-second quiet period. Once quiet and not busy, the
        // clock jumps to the next task if it is due within 600 ms and the total stays within 1000
        // ms; otherwise settle returns. E.g. tasks every 400 ms: the jumps go 400, then 800, and a
        // third would reach 1200, so settle returns. Duration.ZERO means nothing is scheduled.
        while (System.currentTimeMillis() < end) {
            pump()
            val now = state()
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince >= 1000 && !busy()) {
                // what a task posted before it ended is run before the screen counts as settled
                pump()
                if (state() == last && !busy()) {
                    val next = looper.nextScheduledTaskTime
                    val due = next.toMillis() - SystemClock.uptimeMillis()
                    if (next == Duration.ZERO || due > 600 || moved + due > 1000) return
                    looper.idleFor(Duration.ofMillis(due))
                    moved += due
                }
            }
            Thread.sleep(50)
        }
    }

    /**
     * Prefixes of the JDK, Kotlin, Robolectric, JUnit and Android classes; any stack frame outside
     * all of them counts as app code.
     */
    private val platform = listOf("java.", "javax.", "jdk.", "sun.", "com.sun.", "kotlin.", "org.jetbrains.",
        "org.robolectric.", "org.junit.", "org.apache.", "android.", "androidx.", "com.android.", "libcore.", "dalvik.")

    /** True while another thread runs app code (a background task of the app). */
    private fun busy(): Boolean = Thread.getAllStackTraces().any { (thread, frames) ->
        thread !== Thread.currentThread() && frames.any { frame -> platform.none { frame.className.startsWith(it) } }
    }

    /** Settles until condition holds (at most maxSeconds); true when it does. */
    fun settleUntil(maxSeconds: Int = 15, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + maxSeconds * 1000L
        while (System.currentTimeMillis() < end) {
            pump()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /** Lets seconds pass, on the clock and in real time. */
    fun waitSeconds(seconds: Double) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((seconds * 10).toInt()) {
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
            pump()
        }
        settle()
    }

    /**
     * The fingerprint settle compares: top activity class, stack depth, window count, visible
     * texts and the latest toast.
     */
    private fun state(): String =
        "${current?.javaClass?.name} ${stack.size} ${windows().size} ${texts()} ${ShadowToast.getTextOfLatestToast()}"

    /** The root views of the top activity's windows, bottom to top. */
    fun windows(): List<View> {
        // The decor comes first, then the other shown windows whose context leads back to this
        // activity, such as its dialogs, in WindowManagerGlobal's order.
        val activity = current ?: return emptyList()
        val decor = activity.window.decorView
        return listOf(decor) + WindowManagerGlobal.getInstance().windowViews
            .filter { it !== decor && it.isShown && activityOf(it.context) === activity }
    }

    /**
     * Unwraps ContextWrapper layers, because a dialog's context may wrap the activity rather than
     * be it.
     */
    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** The texts on the screen in the top activity's windows, bottom window first. */
    fun texts(): List<String> = windows().flatMap { root -> views(root).filterIsInstance<TextView>() }
        .filter { onScreen(it) && it.text.isNotBlank() }.map { it.text.toString() }

    /** Shown, with a part of it visible in its window. */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    /**
     * Depth first, with each parent before its children, so find returns the outermost match.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** The views on the screen in the top window, the only one that takes touches. */
    private fun topViews(): List<View> = windows().lastOrNull()?.let { views(it) }.orEmpty().filter { onScreen(it) }

    /** The view on the screen in the top window with that id name, or else with that text or hint
     *  (exact, then contained). */
    fun find(target: String): View? {
        val shown = topViews()
        val id = listOf(app.packageName, "android").map { app.resources.getIdentifier(target, "id", it) }.filter { it != 0 }
        val words = { v: View -> if (v is TextView) listOf(v.text.toString(), v.hint?.toString().orEmpty()) else emptyList() }
        return shown.firstOrNull { it.id != View.NO_ID && it.id in id }
            ?: shown.firstOrNull { target in words(it) }
            ?: shown.firstOrNull { v -> words(v).any { it.isNotEmpty() && it.contains(target) } }
    }

    private fun found(target: String) = find(target) ?: error("nothing on the screen matches \"$target\"; texts: ${texts()}")

    private val density get() = app.resources.displayMetrics.density

    /**
     * Taps as a finger does: down and up at the centre of the part on the screen of the view found for
     * target, or with "target@x,y" at x,y dp from its top-left corner, dispatched to its window, so
     * whatever lies under that point handles it. Then settles.
     */
    fun tap(target: String) {
        // Coordinates follow the last '@' and must parse to exactly two floats; otherwise the
        // whole target is used as the name. E.g. list@10,20 taps 10dp right and 20dp down from the
        // list's top-left corner.
        val at = target.substringAfterLast('@', "").split(',').mapNotNull { it.trim().toFloatOrNull() }
        val view = found(if (at.size == 2) target.substringBeforeLast('@') else target)
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        val visible = Rect().also { view.getGlobalVisibleRect(it) }
        val x = if (at.size == 2) origin[0] + at[0] * density else visible.exactCenterX()
        val y = if (at.size == 2) origin[1] + at[1] * density else visible.exactCenterY()
        val looper = shadowOf(Looper.getMainLooper())
        val down = SystemClock.uptimeMillis()
        // Down and up share one down time. 50 ms of clock after each lets pressed states and click
        // handlers posted to the looper run.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            looper.idleFor(Duration.ofMillis(50))
        }
        settle()
    }

    /** Types text into the field found for target (by id name or hint), where its cursor is, and settles. */
    fun type(target: String, text: String) {
        val field = found(target) as? EditText ?: error("\"$target\" is not a text field")
        field.requestFocus()
        // maxOf turns a selection of -1 into the start of the text, and a selection range is
        // replaced by the typed text.
        field.text.replace(maxOf(field.selectionStart, 0), maxOf(field.selectionEnd, 0), text)
        settle()
    }

    /** Pulls the top window's refresh layout down (refresh) or up (load more) as a swipe on it does,
     *  by its own pull (the list staying where it is), and settles. */
    fun pull(down: Boolean) {
        // Only the first RefreshLayout in the top window is used.
        val layout = topViews().firstOrNull { it is RefreshLayout } as RefreshLayout? ?: error("no refresh layout on the screen")
        if (down) layout.autoRefresh() else layout.autoLoadMore()
        settle()
    }

    /** Presses back on the top window and settles. */
    fun back() {
        // The key events go to the top window's root, so a shown dialog receives back before the
        // activity does.
        val target = windows().lastOrNull() ?: return
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** The top activity's permission request not answered yet, if any. */
    fun pendingPermissions(): ShadowActivity.PermissionsRequest? {
        val activity = current ?: return null
        // A request identical to the one already answered counts as none.
        return shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }
    }

    /** Answers the pending permission request as the system dialog would, and settles. */
    fun answerPermissions(grant: Boolean) {
        val request = pendingPermissions() ?: error("no permission request is pending")
        answered = request
        val permissions = request.requestedPermissions
        // Granting updates the application's permission state first, so checks made inside the
        // callback see the grant; a denial leaves that state unchanged.
        if (grant) shadowOf(app).grantPermissions(*permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same result.
        current!!.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        settle()
    }

    /** Finishes and destroys every activity this device opened (the app's process ends). */
    fun close() {
        // Top first; entries still resumed are paused and stopped before they are destroyed.
        for (entry in stack.asReversed()) {
            if (entry.resumed) entry.controller.pause().stop()
            if (!entry.controller.get().isDestroyed) entry.controller.destroy()
        }
        stack.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the top activity and its dialogs (centred, over a dim layer) into a PNG file. */
    fun screenshot(file: File): File {
        val roots = windows()
        // With no windows it falls back to the decor. Width and height are at least 1 because
        // createBitmap rejects zero sizes.
        val base = roots.firstOrNull() ?: current!!.window.decorView
        val width = maxOf(base.width, 1)
        val height = maxOf(base.height, 1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        base.draw(canvas)
        for (root in roots.drop(1)) {
            // Each extra window gets another translucent black layer first, so stacked dialogs
            // darken everything below them further.
            canvas.drawColor(Color.argb(0x66, 0, 0, 0))
            canvas.save()
            // Centres the window by its own size; e.g. a 600-wide dialog on a 1080-wide screen is
            // shifted 240.
            canvas.translate((width - root.width) / 2f, (height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
