/*
 * Sends the challenge game's network requests and reports each outcome to the registered
 * GameViewCallback listeners through notifyListener. Every method calls a path built by
 * ServerConfig.buildUrl, reads the body with ResponseUtil and parses it with Gson into a BaseBean
 * of the expected data type inside the response callback. An empty body or a parsing exception
 * leaves the bean null, and ResponseUtil.isError then picks between one failure callback and one
 * success callback. Before the day's question list is handed over, requestDayQuestions also adds
 * to a per-day count kept in PrefUtils.
 */
package com.alvaza.answer.core.challenge

import app.answer.core.view.AnswerView
import app.answer.core.view.GameViewCallback
import app.answer.core.module.ServerConfig
import app.answer.core.util.DateUtils
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import app.base.utils.PrefUtils
import cm.lib.core.im.CMObserver
import com.alvaza.answer.bean.AnswerBean
import com.alvaza.answer.bean.AnswerResultBean
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.bean.TotalGameInfoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class ChallengeMgr : CMObserver<GameViewCallback>(), AnswerView {
    override fun giveUp(isTask: Int) {
        val params = mutableMapOf<String, Any>()
        params["is_task"] = isTask
        HttpRequestUtil.request(
            ServerConfig.buildUrl("/api/v1/reading_news_elder/proverb/give_up"),
            params, true,
        ) {
            val bean: BaseBean<Any>? = try {
                val body = ResponseUtil.getBody(it)
                if (body.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson can build BaseBean<Any> instead of losing the type to erasure.
                    Gson().fromJson<BaseBean<Any>>(body, object : TypeToken<BaseBean<Any>>() {}.type)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (ResponseUtil.isError(bean)) {
                // msg is null when parsing failed, so in that case the listener receives null as
                // its message.
                notifyListener { listener -> listener.onGiveUpFailed(bean?.msg) }
                return@request
            }
            notifyListener { listener -> listener.onGiveUpSuccess() }
        }
    }

    override fun requestDayQuestions() {
        HttpRequestUtil.request(
            ServerConfig.buildUrl("/api/v1/reading_news_elder/choice_question/data"),
            mapOf()
        ) {
            val bean: BaseBean<DayAnswerListBean>? = try {
                val body = ResponseUtil.getBody(it)
                if (body.isNotEmpty()) {
                    Gson().fromJson<BaseBean<DayAnswerListBean>>(
                        body,
                        object : TypeToken<BaseBean<DayAnswerListBean>>() {}.type
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (ResponseUtil.isError(bean)) {
                // On error only the loading state is cleared; no list is shown and the stored
                // count is left unchanged.
                notifyListener { listener -> listener.hideLoading() }
                return@request
            }
            // Raise the count stored under today's date key by 5, once per response
            var count = PrefUtils.getInt(DateUtils.dayOf(System.currentTimeMillis()))
            PrefUtils.putInt(DateUtils.dayOf(System.currentTimeMillis()), count + 5)
            notifyListener { listener ->
                listener.showDayList(bean?.data!!)
            }
        }
    }

    override fun submitAnswers(answers: List<AnswerBean>, isTask: Int) {
        val params = mutableMapOf<String, Any>()
        // The whole answer list goes as one JSON string under the single answers parameter.
        params["answers"] = Gson().toJson(answers)
        params["is_task"] = isTask
        HttpRequestUtil.request(
            ServerConfig.buildUrl("/api/v1/reading_news_elder/proverb/answer"),
            params, true
        ) {
            val bean: BaseBean<AnswerResultBean>? = try {
                val body = ResponseUtil.getBody(it)
                if (body.isNotEmpty()) {
                    Gson().fromJson<BaseBean<AnswerResultBean>>(
                        body,
                        object : TypeToken<BaseBean<AnswerResultBean>>() {}.type
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (ResponseUtil.isError(bean)) {
                // The code falls back to the HTTP response code when the bean or its code is null,
                // e.g. an unreadable body with response code 500 reports 500 alongside a null
                // message.
                notifyListener { listener -> listener.showRewardTip(bean?.msg, bean?.code ?: it.responseCode) }
                return@request
            }


            notifyListener { listener -> listener.showAnswerResult(bean?.data!!) }
        }
    }

    override fun requestGameInfo() {
        HttpRequestUtil.request(
            ServerConfig.buildUrl("/api/v1/reading_news_elder/proverb/data"),
            mapOf()
        ) {
            val bean: BaseBean<TotalGameInfoBean>? = try {
                val body = ResponseUtil.getBody(it)
                if (body.isNotEmpty()) {
                    Gson().fromJson<BaseBean<TotalGameInfoBean>>(
                        body,
                        object : TypeToken<BaseBean<TotalGameInfoBean>>() {}.type
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (ResponseUtil.isError(bean)) {
                notifyListener { listener -> listener.showError(bean?.msg) }
                return@request
            }
            // totalProgress is overwritten with the size of the nested data list before display,
            // e.g. a list of 12 entries gives 12; it becomes null when that list is missing.
            bean?.data?.totalProgress = bean?.data?.data?.size
            notifyListener { listener -> listener.showGameInfo(bean?.data!!) }
        }
    }
}
