/*
 * Fetches poems from three HTTP endpoints: a page of one author's sample poems, one poem's details
 * and a page of authors. Each JSON body is parsed with Gson into a BaseBean wrapper, and the
 * outcome is handed to PoetryListListener observers through notifyListener. The two paged calls
 * share one pattern: each resets its own page counter on a fresh load and advances it only after a
 * success, so samplePage and authorPage hold the next page to ask for. Details are split into up
 * to three PoetryWrapBean rows. Their type values 0, 1 and 2 are what the details adapter uses to
 * pick a layout.
 */
package com.alvaza.poetry.core.poetry

import cm.lib.core.im.CMObserver
import com.alvaza.poetry.bean.AuthorListBean
import com.alvaza.poetry.bean.PoetryAnnotation
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.bean.PoetryDetailsBean
import com.alvaza.poetry.bean.PoetryTranslationBean
import com.alvaza.poetry.bean.PoetryWrapBean
import com.alvaza.poetry.bean.SampleReelsBean
import com.google.gson.Gson
import com.model.base.bean.BaseBean
import com.google.gson.reflect.TypeToken
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import poetry.config.PoetryConfig
import poetry.view.PoetryListListener
import poetry.view.PoetryView

class PoetryMgr : CMObserver<PoetryListListener>(), PoetryView {

    /**
     * Next page for getSampleReels. It starts at 1, returns to 1 on every non-load-more call and
     * is incremented only after a successful response.
     */
    private var samplePage: Int = 1
    /**
     * Next page for getAuthorList, kept separately from samplePage so the two lists page
     * independently.
     */
    private var authorPage: Int = 1

    override fun getSampleReels(isLoadMore: Boolean, authorId: Int, pageSize: Int) {
        // A fresh load restarts from page 1. A load-more call reuses the page left by the last
        // success, so a failed load-more asks for the same page again.
        if (!isLoadMore) samplePage = 1

        val params = mutableMapOf<String, Any>(
            "author_id" to authorId,
            "page" to samplePage,
            "page_size" to pageSize
        )
        val url = PoetryConfig.buildUrl("/api/v1/reading_news_elder/poems/poems_list")
        // Parsing runs inside the callback. An empty body, or any exception while reading or
        // parsing it, gives a null result instead of propagating.
        HttpRequestUtil.request(url, params) { httpResult ->
            val result = try {
                val info = ResponseUtil.getBody(httpResult)
                if (info.isNotEmpty()) {
                    val type = object : TypeToken<BaseBean<SampleReelsBean>>() {}
                        .type
                    Gson().fromJson(info, type) as BaseBean<SampleReelsBean>?
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val isSuccess = !ResponseUtil.isError(result)
            if (isSuccess) {
                ++samplePage
            }

            // A failed request still reports that more data may follow
            val isNoMoreData = isSuccess && (result?.data?.list?.size ?: 0) < pageSize
            // With pageSize 20, a successful page of 7 items makes isNoMoreData true, so the
            // hasMore argument is false. A full page of 20 leaves hasMore true.
            notifyListener { it.onSampleReels(isSuccess, isLoadMore, !isNoMoreData, result?.data) }
        }
    }

    /**
     * Not paged: requests one poem by id and reports it to onPoetryList as rows ready for the
     * details list.
     */
    override fun getPoetryDetails(id: Int) {
        val params = mutableMapOf<String, Any>(
            "id" to id
        )
        val url = PoetryConfig.buildUrl("/api/v1/reading_news_elder/poems/poems_detail")
        HttpRequestUtil.request(url, params) { httpResult ->
            val result = try {
                val info = ResponseUtil.getBody(httpResult)
                if (info.isNotEmpty()) {
                    val type = object : TypeToken<BaseBean<PoetryDetailsBean>>() {}
                        .type
                    Gson().fromJson(info, type) as BaseBean<PoetryDetailsBean>?
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val isSuccess = !ResponseUtil.isError(result)

            val list: MutableList<PoetryWrapBean>?
            if (isSuccess) {
                // On success the rows are added in the fixed order poem, translation, annotation.
                // Any part whose source field is null or empty is skipped, so the list holds zero
                // to three rows, while a null data field leaves the list null.
                list = result?.data?.let { detailsBean ->
                    mutableListOf<PoetryWrapBean>().also {
                        buildPoetry(detailsBean)?.let { item -> it.add(item) }
                        buildTranslation(detailsBean)?.let { item -> it.add(item) }
                        buildAnnotation(detailsBean)?.let { item -> it.add(item) }
                    }
                }
            } else {
                list = null
            }
            // hasData is true only when at least one row was built. A failed request and a details
            // response with nothing usable both report false.
            notifyListener { it.onPoetryList(list.isNullOrEmpty().not(), list) }
        }
    }

    override fun getAuthorList(isLoadMore: Boolean, pageSize: Int) {
        // Same paging scheme as getSampleReels, driven by authorPage.
        if (!isLoadMore) authorPage = 1

        val params = mutableMapOf<String, Any>(
            "page" to authorPage,
            "page_size" to pageSize
        )
        val url = PoetryConfig.buildUrl("/api/v1/reading_news_elder/poems/author_list")
        HttpRequestUtil.request(url, params) { httpResult ->
            val result = try {
                val info = ResponseUtil.getBody(httpResult)
                if (info.isNotEmpty()) {
                    val type = object : TypeToken<BaseBean<AuthorListBean>>() {}
                        .type
                    Gson().fromJson(info, type) as BaseBean<AuthorListBean>?
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val isSuccess = !ResponseUtil.isError(result)
            if (isSuccess) {
                ++authorPage
            }

            // A failed request still reports that more data may follow
            val isNotMoreData = isSuccess && (result?.data?.list?.size ?: 0) < pageSize
            // For example, pageSize 10 with 3 authors returned reports hasMore false, while 10
            // authors keeps it true.
            notifyListener { it.onAuthorList(isSuccess, isLoadMore, !isNotMoreData, result?.data) }
        }
    }

    /**
     * Makes the type 2 row from notes. Null entries are dropped, and a null notes list or one
     * holding only nulls yields no row.
     */
    private fun buildAnnotation(bean: PoetryDetailsBean): PoetryWrapBean? {
        return bean.notes?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
            PoetryWrapBean(
                annotation = PoetryAnnotation(it)
            ).apply {
                type = 2
            }
        }
    }

    /**
     * Makes the type 1 row from translation, dropping null entries. A null or all-null translation
     * yields no row.
     */
    private fun buildTranslation(bean: PoetryDetailsBean): PoetryWrapBean? {
        return bean.translation?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
            PoetryWrapBean(
                translation = PoetryTranslationBean(it)
            ).apply {
                type = 1
            }
        }
    }

    /**
     * Makes the type 0 row. Only content is checked for null; author_name, id and title are copied
     * as they are.
     */
    private fun buildPoetry(bean: PoetryDetailsBean): PoetryWrapBean? {
        return bean.content?.let {
            val poetry = PoetryBean(
                author_name = bean.author_name,
                content = bean.content,
                id = bean.id,
                title = bean.title
            )
            PoetryWrapBean(poetry).apply {
                type = 0
            }
        }
    }
}
