/*
 * Lists couplet appreciation categories in a two-column grid. Tapping a category opens
 * CoupletTypeListActivity with that category's id and title. A CoupletMenuView from
 * CoupletModuleRegistry supplies the data: initListener asks it to post the category menu, and the
 * registered listener sets the state view to data and appends the list. initView must run before
 * initListener, because the listener uses mAdapter, which initView assigns.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.alvaza.couplet.bean.CoupletEnjoyTypeMenu
import com.alvaza.couplet.databinding.ActivityCoupletEnjoyListBinding
import com.alvaza.couplet.main.adapter.CoupletEnjoyTypeAdapter
import com.model.base.base.BaseActivity
import com.model.base.view.StateView
import lib.ui.common.helper.ActivityHelper
import app.config2.CoupletModuleRegistry
import couplet.menu.CoupletMenuListener
import couplet.menu.CoupletMenuView

class CoupletEnjoyListActivity:BaseActivity<ActivityCoupletEnjoyListBinding>(){

    /**
     * Created when the activity object is constructed, before init runs.
     */
    private val coupletKnowledgeMgr =  CoupletModuleRegistry.getInstance().createInstance(
        CoupletMenuView::class.java
    )

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, CoupletEnjoyListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var mAdapter: CoupletEnjoyTypeAdapter
    override fun initViewBinding(inflater: LayoutInflater): ActivityCoupletEnjoyListBinding {
        return ActivityCoupletEnjoyListBinding.inflate(inflater)
    }

    override fun init() {
        ActivityHelper.setup(this)
        initView()
        initListener()
    }

    private fun initListener() {
        coupletKnowledgeMgr.postEnjoyTypeMenu()
        coupletKnowledgeMgr.addListener(this,  object : CoupletMenuListener {
            override fun onEnjoyTypeMenu(mData: CoupletEnjoyTypeMenu) {
                stateView.setState(StateView.State.STATE_DATA)
                // addData appends, so each delivered menu adds its items after those already
                // shown.
                mAdapter.addData(mData.list)
            }
        })
    }

    private fun initView() {
        // The block given to attach sets STATE_LOADING. Only the menu callback sets STATE_DATA.
        stateView.attach(viewBinding.flContainer){
            stateView.setState(StateView.State.STATE_LOADING)
        }
        viewBinding.recycleView.apply {
            layoutManager = GridLayoutManager(this@CoupletEnjoyListActivity, 2)
            mAdapter = CoupletEnjoyTypeAdapter {
                CoupletTypeListActivity.start(this@CoupletEnjoyListActivity,it.id,it.title)
            }
            adapter = mAdapter
        }
    }

    /**
     * Redraws the rows so a new font size shows. This needs init to have run, because mAdapter is
     * lateinit.
     */
    override fun fontSizeChange() {
        mAdapter.notifyDataSetChanged()
    }
}
