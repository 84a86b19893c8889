/*
 * Sends analytics events under the tracker name "gameover": the continue prompt shown and clicked,
 * back clicks, and the result screen. Each helper wraps a report method that builds a JSONObject
 * and passes it to BaseTracker's track. Values are fixed string codes, such as "1" for yes and "0"
 * for no.
 */
package app.answer.core.util

import modelbase.stats.BaseTracker
import org.json.JSONObject

/**
 * gameover 事件上报。
 */
object GameOverStats : BaseTracker() {

    fun reportShow(kind: String) {
        track("continue_show", JSONObject().apply { put("kind", kind) })
    }

    /**
     * Yes is sent as kind "1" and no as kind "0"; the click helpers below use the same codes.
     */
    fun reportContinueShowYes() = reportShow("1")
    fun reportContinueShowNo() = reportShow("0")

    fun reportClick(kind: String) {
        track("continue_click", JSONObject().apply { put("kind", kind) })
    }

    fun reportContinueClickYes() = reportClick("1")
    fun reportContinueClickNo() = reportClick("0")

    /**
     * @param source "pass" 或 "family"
     */
    fun reportBackClick(source: String) {
        track("back_click", JSONObject().apply { put("source", source) })
    }

    fun reportBackFromPass() = reportBackClick("pass")
    fun reportBackFromFamily() = reportBackClick("family")

    /**
     * @param source "pass" 或 "family"
     * @param result 由 [resultCode] 计算
     */
    fun reportResultShow(source: String, num: Int, result: String) {
        track("show", JSONObject().apply {
            put("source", source)
            // num is converted to a string, so every field in this event is string-valued.
            put("num", num.toString())
            put("result", result)
        })
    }

    /**
     * Both helpers derive result from score and num through resultCode, so callers pass only the
     * raw counts.
     */
    fun reportPass(num: Int, score: Int) = reportResultShow("pass", num, resultCode(score, num))
    fun reportFamily(num: Int, score: Int) = reportResultShow("family", num, resultCode(score, num))

    override fun trackerName(): String {
        return "gameover"
    }

    /**
     * A score of 0 gives "0", and a score equal to num gives "1" (num 5, score 5). Anything else
     * gives "2" (num 5, score 3). The zero check runs first, so num 0 with score 0 gives "0".
     */
    fun resultCode(score: Int, num: Int): String = when {
        score == 0 -> "0"
        num == score -> "1"
        else -> "2"
    }
}
