/*
 * Shows a two-tab page in which rb1 and rb2 swap the child fragment in fragment_container. The
 * first tab shows CoupletKnowledgeFragment and the second shows CoupletInputWordFragment. init
 * fills the tab list, wires the listeners, and then selects the first tab directly. Each selection
 * restyles every tab through the shared tabs list and passes a new fragment to FragmentSwitcher on
 * the child fragment manager. The toolbar also posts a font-size dialog event and opens the
 * settings route.
 */
package com.alvaza.couplet.main

import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.couplet.R
import com.alvaza.couplet.databinding.FragmentCoupletContainerBinding
import com.alvaza.couplet.ui.CoupletInputWordFragment
import com.model.base.base.BaseFragment
import cm.lib.utils.Bus
import cm.lib.utils.navigate
import lib.app.ui.util.applyFontSize
import core.ui.ext.click
import app.ui.text.FragmentSwitcher

/**
对联容器页：在对联知识与输入两个标签间切换
 */
@Route(path = "/couplet/CoupletContainerFragment")
class CoupletContainerFragment : BaseFragment<FragmentCoupletContainerBinding>() {

    /**
     * Filled by initView in tab order and walked by changeTabStatus, so it must be filled before
     * any selection is handled. It is emptied in onDestroyView.
     */
    private val tabs = arrayListOf<TextView>()

    override fun initViewBinding(inflater: LayoutInflater) = FragmentCoupletContainerBinding.inflate(inflater)

    override fun init() {
        initView()
        initListener()
        // Called directly instead of waiting for a check event, so the first tab's styling and
        // content are applied at start.
        onCheckedChanged(R.id.rb_1)
    }


    /**
     * Compares each tab to the one passed in. Only the matching tab is selected and set to 22dip,
     * and every other tab gets 20dip.
     */
    private fun changeTabStatus(tab: TextView) {
        for (item in tabs) {
            item.apply {
                val big = tab == item
                isSelected = big
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (big) 22f else 20f)
            }
        }
    }



    private fun initListener() {
        viewBinding.apply {
            tvFontSize.applyFontSize()
            tvFontSize.click {
                Bus.post("event_type_show_font_size_dialog")
            }
            ivSetting.click {
               navigate("/app/SettingActivity")
            }
            // User checks go through the same onCheckedChanged path as the initial call in init.
            rb.setOnCheckedChangeListener {_,checkedId->
                onCheckedChanged(checkedId)
            }
        }
    }

    private fun initView() {
        tabs.clear()
        tabs.add(viewBinding.rb1)
        tabs.add(viewBinding.rb2)
    }


    /**
     * An id other than rb_1 or rb_2 matches no branch and changes nothing. Each match builds a new
     * fragment instance.
     */
    private fun onCheckedChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rb_1 -> {
              changeTabStatus(viewBinding.rb1)
                switchFragment(CoupletKnowledgeFragment())
            }
            R.id.rb_2 -> {
                changeTabStatus(viewBinding.rb2 )
                switchFragment(CoupletInputWordFragment())
            }
        }
    }



    private fun switchFragment(mFragment: Fragment){
        FragmentSwitcher.replaceFragment(childFragmentManager,mFragment,R.id.fragment_container,false)
    }


    /**
     * Drops the tab views before the view hierarchy is destroyed.
     */
    override fun onDestroyView() {
        tabs.clear()
        super.onDestroyView()
    }


}
