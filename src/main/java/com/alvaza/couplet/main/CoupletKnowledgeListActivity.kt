/*
 * Shows a list of knowledge entries for the category passed in by the caller, and opens an article
 * screen when an entry is tapped. The start helper puts the type and title into the intent; init
 * sets up the toolbar, the state view and the list, then asks the menu manager for the list and
 * registers a listener. The listener's callback switches the state view to showing data and
 * appends the received entries to the adapter. fontSizeChange redraws every row.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.couplet.bean.CoupletKnowledgeListMenu
import com.alvaza.couplet.databinding.ActivityCoupletBaseKnowListBinding
import com.alvaza.couplet.main.adapter.CoupletKnowledgeListAdapter
import com.alvaza.couplet.utils.GridSpaceItemDecoration
import com.model.base.base.BaseActivity
import com.model.base.view.StateView
import com.scwang.smart.refresh.layout.util.SmartUtil
import couplet.menu.CoupletMenuListener
import couplet.menu.CoupletMenuView
import lib.ui.common.helper.ActivityHelper
import app.config2.CoupletModuleRegistry

/**
 * 知识详情列表
 */
class CoupletKnowledgeListActivity : BaseActivity<ActivityCoupletBaseKnowListBinding>() {
    /**
     * The menu manager comes from the registry, keyed by the CoupletMenuView class. Both the list
     * request and the result callback go through it.
     */
    private val coupletKnowledgeMgr = CoupletModuleRegistry.getInstance().createInstance(
        CoupletMenuView::class.java
    )
    /**
     * This is assigned in initView. init calls initView before initListener, so the adapter exists
     * before any callback can reach it.
     */
    lateinit var mAdapter: CoupletKnowledgeListAdapter
    override fun init() {
        ActivityHelper.setup(this)
        initView()
        initListener()
    }

    private fun initListener() {
        // If the intent has no "type" extra, the request is sent with an empty string.
        coupletKnowledgeMgr.requestKnowledgeList(intent.getStringExtra("type") ?: "");
        coupletKnowledgeMgr.addListener( this,object:CoupletMenuListener{
            override fun onKnowledgeListMenu(mData: CoupletKnowledgeListMenu) {
                stateView.setState(StateView.State.STATE_DATA)
                // addData appends to what is already there and nothing clears the list, so each
                // callback adds its entries after the earlier ones.
                mAdapter.addData(mData.list)
            }
        })
    }

    private fun initView() {
        viewBinding.viewToolbar.setTitle(intent.getStringExtra("title"))
        // This hosts the loading, data and retry states inside flContainer. The lambda is the
        // retry handler.
        stateView.attach(viewBinding.flContainer) { // 重试的逻辑
            stateView.setState(StateView.State.STATE_LOADING)
        }
        val mRecyclerView: RecyclerView = viewBinding.recycleView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The row click lambda receives the tapped entry and passes its title and content to the
        // article screen.
        mAdapter = CoupletKnowledgeListAdapter {
            CoupletContentDetailArticalActivity.start(this, it.title, it.content)
        }
        mRecyclerView.adapter = mAdapter;
        // The 5 dp gap is converted to pixels with SmartUtil.dp2px before it is handed to the
        // decoration.
        mRecyclerView.addItemDecoration(GridSpaceItemDecoration(1, SmartUtil.dp2px(5f),  0))

    }

    override fun fontSizeChange() {
        // This rebinds every visible row so the new font size is applied.
        mAdapter.notifyDataSetChanged()
    }
    override fun initViewBinding(
        inflater: LayoutInflater
    ): ActivityCoupletBaseKnowListBinding {
        return ActivityCoupletBaseKnowListBinding.inflate(inflater)
    }

    companion object {
        /**
         * The "type" and "title" keys must match the ones read in initListener and initView.
         */
        fun start(
            activity: Activity,
            type: String,
            title: String
        ) {
            val intent = Intent(activity, CoupletKnowledgeListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }
}
