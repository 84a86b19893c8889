/*
 * Shows a paged list of couplet contents for one category, with pull-to-refresh and load-more. The
 * start helper passes the item and the title. init reads them, sets the title, and builds the list
 * and refresh layout; it then shows loading, requests page 1 and registers the result listener.
 * mMenuPage is shared between the gestures and the callback. Refresh resets it to 1 and load-more
 * increments it. The callback clears the adapter only when it is 1, appends the results, and ends
 * both refresh indicators.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaza.couplet.bean.CoupletContentListTypeMenu
import com.alvaza.couplet.databinding.ActivityCoupletTypeListBinding
import com.alvaza.couplet.main.adapter.CoupletContentListAdapter
import com.model.base.base.BaseActivity
import com.model.base.view.StateView
import couplet.menu.CoupletMenuListener
import couplet.menu.CoupletMenuView
import lib.ui.common.helper.ActivityHelper
import app.config2.CoupletModuleRegistry

class CoupletTypeListActivity : BaseActivity<ActivityCoupletTypeListBinding>() {
    private val coupletKnowledgeMgr = CoupletModuleRegistry.getInstance().createInstance(
        CoupletMenuView::class.java
    )
    lateinit var mAdapter : CoupletContentListAdapter
    /**
     * The page number of the most recent request, starting at 1. The callback reads this value
     * rather than anything in the response.
     */
    private var mMenuPage = 1
    /**
     * If the intent has no "item" extra, requests are sent with an empty string.
     */
    private var item: String = ""
    override fun init() {
        item = intent.getStringExtra("item") ?: ""
        viewBinding.viewToolbar.setTitle(intent.getStringExtra("title"))
        ActivityHelper.setup(this)
        initView()
        initListener()
    }

    private fun initListener() {
        stateView.setState(StateView.State.STATE_LOADING)
        coupletKnowledgeMgr.requestContentList(item,mMenuPage)
        coupletKnowledgeMgr.addListener(this,object:CoupletMenuListener{
            override fun onContentListTypeMenu(mData: CoupletContentListTypeMenu) {
                stateView.setState(StateView.State.STATE_DATA)
                // Example: a refresh sets the page to 1, so the old rows are cleared before the
                // new ones are added. A load-more after that moves the page to 2, so its rows are
                // appended.
                if (mMenuPage == 1) {
                    mAdapter.clearData()
                }
                mAdapter.addData(mData.list)
                // Both are called because the same callback serves a refresh and a load-more, and
                // whichever gesture is running needs its indicator stopped.
                viewBinding.smartRefresh.finishRefresh()
                viewBinding.smartRefresh.finishLoadMore()
            }
        })
    }
    private fun initView() {
        // The lambda is the retry handler for the state view inside flContainer.
        stateView.attach(viewBinding.flContainer) {
            // 重试的逻辑
            stateView.setState(StateView.State.STATE_LOADING)
        }
        viewBinding.recycleView.layoutManager = LinearLayoutManager(this,)
        mAdapter = CoupletContentListAdapter()
        viewBinding.recycleView.adapter = mAdapter
        viewBinding.smartRefresh.setOnRefreshListener {
            // Resetting to 1 makes the next callback replace the list instead of appending to it.
            mMenuPage = 1
            coupletKnowledgeMgr.requestContentList(item,mMenuPage)
        }
        viewBinding.smartRefresh.setOnLoadMoreListener {
            // The pre-increment stores the new page before the request, so after page 1 this asks
            // for page 2.
            coupletKnowledgeMgr.requestContentList(item,++mMenuPage)
        }
    }

    override fun fontSizeChange() {
        // This rebinds every visible row so the new font size is applied.
        mAdapter.notifyDataSetChanged()
    }
    override fun initViewBinding(
        inflater: LayoutInflater
    ): ActivityCoupletTypeListBinding {
        return ActivityCoupletTypeListBinding.inflate(inflater)
    }

    companion object {
        /**
         * The "item" and "title" keys must match the ones read in init.
         */
        fun start(
            activity: Activity,
            item:String,
            title:String,
        ) {
            val intent = Intent(activity, CoupletTypeListActivity::class.java)
            intent.putExtra("item",item)
            intent.putExtra("title",title)
            activity.startActivity(intent)
        }
    }
}
