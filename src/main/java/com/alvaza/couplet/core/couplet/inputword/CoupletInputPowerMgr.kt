/*
 * Loads the word-question list from the server and reports the result to WordQuestionListener
 * observers as either questions or an empty state. refreshWordQuestions sends a request with no
 * parameters and parses the body with Gson through QuestionListToken. An empty body or a parse
 * exception becomes a null bean.
 */
package com.alvaza.couplet.core.couplet.inputword

import cm.lib.core.im.CMObserver
import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.google.gson.Gson
import com.model.base.bean.BaseBean
import app.config2.ServerConfig
import couplet.wordquestion.WordQuestionListener
import couplet.wordquestion.WordQuestionView
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil

class CoupletInputPowerMgr : CMObserver<WordQuestionListener>(), WordQuestionView {

    override fun refreshWordQuestions() {
        val url = ServerConfig.buildUrl("/api/v1/reading_news_elder/couplet/question")
        HttpRequestUtil.request(url, emptyMap()) { result ->
            val bean: BaseBean<CoupletInputWordQuestionList>? = try {
                val json = ResponseUtil.getBody(result)
                if (json.isNotEmpty()) Gson().fromJson(json, QuestionListToken().type) else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A null bean from an empty or failed parse is checked here too. Each response fires
            // exactly one of the two listener callbacks.
            if (ResponseUtil.isError(bean)) {
                notifyListener { it.onQuestionEmpty() }
            } else {
                notifyListener { it.onQuestionList(bean!!.data!!) }
            }
        }
    }

}
