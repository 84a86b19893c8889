/*
 * Shows the couplet knowledge menu as a two-column grid. Its data comes from a CoupletMenuView
 * created through CoupletModuleRegistry: the fragment requests the knowledge menu, and a
 * registered listener sets the state view to data and appends the items. A tapped item is routed
 * by its id, and the writing image opens WriteCoupletActivity.
 */
package com.alvaza.couplet.main

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.alvaza.couplet.bean.CoupletKnowledgeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenuBean
import com.alvaza.couplet.databinding.FragmentCoupletKnowledgeBinding
import com.alvaza.couplet.main.adapter.CoupletKnowledgeAdapter
import com.model.base.base.BaseFragment
import com.model.base.view.StateView
import core.ui.ext.click
import app.config2.CoupletModuleRegistry
import couplet.menu.CoupletMenuListener
import couplet.menu.CoupletMenuView

/**
 * 对联知识列表
 */
class CoupletKnowledgeFragment : BaseFragment<FragmentCoupletKnowledgeBinding>() {

    private val  coupletKnowledgeMgr =  CoupletModuleRegistry.getInstance().createInstance(
        CoupletMenuView::class.java
    )

    private lateinit var mAdapter: CoupletKnowledgeAdapter

    override fun initViewBinding(inflater: LayoutInflater): FragmentCoupletKnowledgeBinding {
        return FragmentCoupletKnowledgeBinding.inflate(inflater)
    }


    override fun init() {
        initView()
        initListener()
    }
    private fun initListener() {
        coupletKnowledgeMgr.postKnowledgeMenu()
        coupletKnowledgeMgr.addListener(this,  object : CoupletMenuListener {
            override fun onKnowledgeMenu(mData: CoupletKnowledgeMenu) {
                stateView.setState(StateView.State.STATE_DATA)
                // Appends to the grid, so a repeated delivery adds its items after the existing
                // ones.
                mAdapter.addData(mData.list)
            }
        })
        viewBinding.coupletWriteImage.click {
            // activity is null when the fragment is detached, and the tap is then ignored.
            activity?.let { it1 -> WriteCoupletActivity.launch(it1) }
        }
    }


    private fun initView() {
        stateView.attach(viewBinding.flContainer){
            stateView.setState(StateView.State.STATE_LOADING)
        }
        viewBinding.recycleView.apply {
            layoutManager = GridLayoutManager(requireContext(),2)
            mAdapter = CoupletKnowledgeAdapter {
                intentActivity(it)
            }
            adapter = mAdapter
        }
    }
    /**
     * Id "1" opens CoupletEnjoyListActivity. Any other id opens CoupletKnowledgeListActivity with
     * that id and title; for example, id "3" opens the knowledge list for "3". Nothing happens
     * without an attached activity.
     */
    private fun intentActivity(mData: CoupletKnowledgeMenuBean) {
        activity?.let {
            if( mData.id == "1"){
                CoupletEnjoyListActivity.start(it)
            }else{
                CoupletKnowledgeListActivity.start(it,mData.id,mData.title)
            }
        }
    }

    /**
     * Redraws every row so a new font size shows. This relies on init having assigned mAdapter.
     */
    override fun fontSizeChange() {
        mAdapter.notifyDataSetChanged()
    }



}
