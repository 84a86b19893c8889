/*
 * Fetches couplet content and knowledge lists from the server, builds fixed local menus, and
 * reports every result to registered CoupletMenuListener observers. Each network method builds a
 * URL and an ordered parameter map and sends it through HttpRequestUtil. Its callback parses the
 * body with Gson and a TypeToken subclass, then passes any non-null data to listeners. The two
 * menu methods build their lists in memory without a request. Callers get results only through
 * listener callbacks, so a listener must be registered before a callback fires or it misses that
 * result.
 */
package com.alvaza.couplet.core.couplet

import cm.lib.core.im.CMObserver
import com.alvaza.couplet.R
import com.alvaza.couplet.bean.CoupletContentListTypeMenu
import com.alvaza.couplet.bean.CoupletEnjoyTypeBean
import com.alvaza.couplet.bean.CoupletEnjoyTypeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeListMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenuBean
import com.google.gson.Gson
import com.model.base.bean.BaseBean
import app.config2.ServerConfig
import couplet.menu.CoupletMenuListener
import couplet.menu.CoupletMenuView
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil

class CoupletKnowledgeMgr : CMObserver<CoupletMenuListener>(), CoupletMenuView {

    /**
     * Asks for one page of entries for the given item. The page size is fixed at 20, so the caller
     * controls only which page is fetched.
     */
    override fun requestContentList(item: String, page: Int) {
        val url = ServerConfig.buildUrl("/api/v1/reading_news_elder/couplet/list")
        // LinkedHashMap keeps the parameters in insertion order: page, page_size, item.
        val params = LinkedHashMap<String, Any>().apply {
            put("page", page)
            put("page_size", 20)
            put("item", item)
        }
        HttpRequestUtil.request(url, params) { icmHttpResult ->
            val bean: BaseBean<CoupletContentListTypeMenu>? = try {
                val json = ResponseUtil.getBody(icmHttpResult)
                // An empty body gives null without a parse attempt. A malformed body throws inside
                // fromJson or getBody, and the catch also turns it into null.
                if (json.isNotEmpty()) Gson().fromJson(json, ContentTypeListToken().type) else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Listeners are notified only when the success path runs and data is non-null.
            ResponseUtil.doOnSuccess(bean) {
                bean?.data?.let { data ->
                    notifyListener { it.onContentListTypeMenu(data) }
                }
            }
        }
    }

    /**
     * Uses the same fetch, parse and notify steps as requestContentList, but sends only the item,
     * has no paging and parses through KnowledgeListToken.
     */
    override fun requestKnowledgeList(item: String) {
        val url = ServerConfig.buildUrl("/api/v1/reading_news_elder/couplet/knowledge")
        val params = LinkedHashMap<String, Any>().apply {
            put("item", item)
        }
        HttpRequestUtil.request(url, params) { icmHttpResult ->
            val bean: BaseBean<CoupletKnowledgeListMenu>? = try {
                val json = ResponseUtil.getBody(icmHttpResult)
                if (json.isNotEmpty()) Gson().fromJson(json, KnowledgeListToken().type) else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            ResponseUtil.doOnSuccess(bean) {
                bean?.data?.let { data ->
                    notifyListener { it.onKnowledgeListMenu(data) }
                }
            }
        }
    }

    /**
     * Builds the six enjoy categories locally. Each entry pairs a short code, a drawable and a
     * display label, and listeners receive them in insertion order.
     */
    override fun postEnjoyTypeMenu() {
        val list = ArrayList<CoupletEnjoyTypeBean>()
        list.add(CoupletEnjoyTypeBean("jd", R.drawable.icon_couplet_enjoy_1, "经典"))
        list.add(CoupletEnjoyTypeBean("cl", R.drawable.icon_couplet_enjoy_2, "春联"))
        list.add(CoupletEnjoyTypeBean("hl", R.drawable.icon_couplet_enjoy_3, "婚姻"))
        list.add(CoupletEnjoyTypeBean("ms", R.drawable.icon_couplet_enjoy_4, "名胜"))
        list.add(CoupletEnjoyTypeBean("zs", R.drawable.icon_couplet_enjoy_5, "祝寿"))
        list.add(CoupletEnjoyTypeBean("qj", R.drawable.icon_couplet_enjoy_6, "乔迁"))
        val local = CoupletEnjoyTypeMenu(list)
        postNotifyListener { it.onEnjoyTypeMenu(local) }
    }

    /**
     * Builds the four knowledge categories in the same way. Each code is passed to listeners
     * exactly as written here.
     */
    override fun postKnowledgeMenu() {
        val list = ArrayList<CoupletKnowledgeMenuBean>()
        list.add(CoupletKnowledgeMenuBean("1", R.drawable.icon_couplet_know_1, "对联赏析"))
        list.add(CoupletKnowledgeMenuBean("basic", R.drawable.icon_couplet_know_2, "对联基础"))
        list.add(CoupletKnowledgeMenuBean("advanced", R.drawable.icon_couplet_know_3, "对联进阶"))
        list.add(CoupletKnowledgeMenuBean("brief", R.drawable.icon_couplet_know_4, "诗韵新编"))
        val local = CoupletKnowledgeMenu(list)
        postNotifyListener { it.onKnowledgeMenu(local) }
    }
}
