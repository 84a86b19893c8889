/*
 * Runs the app from its launcher and then the steps given on the command line, one after another,
 * so its screens can be looked at without writing a test. run parses the steps and hands each one
 * to a Device method or to weChat, then calls report after the start and after every step. report
 * uses two pieces of state kept across calls: shot, which numbers the PNG files, and lastToast,
 * which stops the same toast being printed twice. weChat looks through the Device's record of
 * started intents for the last auth request, so the app must have sent one first.
 */
package com.alvaza.app

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import wechat.PlayWeChat
import java.io.File

/**
 * The start command (not a test): starts the app from its launcher, runs the steps given in the system
 * property "steps" (separated by ";"), and after the start and each step prints the current activity
 * and the texts on the screen and writes a PNG of it under target/screens/.
 * Steps: tap:<view id name or text>[@x,y], type:<id name or hint>=<text>, pull:down / pull:up, back,
 * wait:<seconds>, allow / deny (answer the system's permission request), wechat:install and
 * wechat:<code> / wechat:refuse (WeChat's answer to the app's last auth request); see the README.
 * With no steps it waits for the first screen after the splash (at most 20 s).
 * Run: bash tools/with-server.sh mvn -B -o test -Dtest=StartApp -Dsteps="tap:同意;tap:确定;allow"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val device = Device()
    /**
     * Counts screenshots so the file names sort in step order: 00 for the start, 01 for the first
     * step, and so on.
     */
    private var shot = 0
    /**
     * The toast text seen at the last report. A toast stays the latest until another one appears,
     * so without this it would be printed again after every step.
     */
    private var lastToast: String? = null

    @Test
    fun run() {
        // A missing property gives no steps, and blank entries are dropped: "tap:同意; ;allow"
        // becomes ["tap:同意", "allow"].
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        // Clears the screenshots of earlier runs so the folder holds only this run's screens.
        File("target/screens").deleteRecursively()
        device.launch()
        // The launcher activity's class is kept so that, with no steps, the wait below ends as
        // soon as any other activity is current. With steps, the first step starts from whatever
        // screen is up.
        val launcher = device.current?.javaClass
        if (steps.isEmpty()) device.settleUntil(20) { device.current?.javaClass != launcher }
        report("start")
        for (step in steps) {
            val name = step.substringBefore(':').trim()
            // A step without ':' (back, allow, deny) gets an empty arg. The name before the first
            // ':' picks the action and the rest is its argument: "type:et=a=b" gives "type" and
            // "et=a=b", so typed text may itself contain '='.
            val arg = step.substringAfter(':', "").trim()
            when (name) {
                "tap" -> device.tap(arg)
                "type" -> device.type(arg.substringBefore('='), arg.substringAfter('=', ""))
                "pull" -> device.pull(arg == "down")
                "wechat" -> weChat(arg)
                "back" -> device.back()
                "wait" -> device.waitSeconds(arg.toDouble())
                "allow" -> device.answerPermissions(true)
                "deny" -> device.answerPermissions(false)
                else -> error("unknown step \"$step\" (tap:, type:, pull:, back, wait:, allow, deny, wechat:)")
            }
            report(step)
        }
    }

    /** WeChat's part: install, or answer the last auth request the app sent with a code or a refusal. */
    private fun weChat(answer: String) {
        // Installing needs no auth request, so it returns before the lookup.
        if (answer == "install") return PlayWeChat.install()
        // Takes the most recent intent the app started towards WeChat's package. Earlier requests
        // are ignored.
        val sent = device.started.lastOrNull { it.component?.packageName == PlayWeChat.PACKAGE }
            ?: error("the app has sent no auth request to WeChat")
        val req = SendAuth.Req(sent.extras)
        // "refuse" answers with ERR_AUTH_DENIED and no code. Any other word is sent as the code.
        if (answer == "refuse") PlayWeChat.send(req, null, BaseResp.ErrCode.ERR_AUTH_DENIED) else PlayWeChat.send(req, answer)
        // Lets the app handle the answer before report reads the screen.
        device.settle()
    }

    private fun report(step: String) {
        // Runs of characters that are not letters or digits become "_", and shot goes up after it
        // is used: the third step "tap:同意" is written as 03-tap_同意.png.
        val file = File("target/screens/%02d-%s.png".format(shot++, step.replace(Regex("[^\\p{L}\\p{N}]+"), "_")))
        println("== $step")
        println("activity: ${device.current?.javaClass?.name ?: "(none: the app has closed)"}")
        println("texts: ${device.texts()}")
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("toast: $toast")
        lastToast = toast
        device.pendingPermissions()?.let {
            println("permission request: ${it.requestedPermissions.joinToString()} (answer with the step allow or deny)")
        }
        // A screenshot is taken only while an activity is still open.
        if (device.current != null) println("screen: ${device.screenshot(file).path}")
    }
}
