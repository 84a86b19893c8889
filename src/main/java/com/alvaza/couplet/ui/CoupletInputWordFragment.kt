/*
 * Hosts a start button that opens EnterPageCoupletInputActivity. initViewBinding inflates the
 * layout. After super.init(), init runs initView, initDefaultValue and initListener in that order.
 * Only initListener does any work, and it attaches the click that starts the activity.
 */
package com.alvaza.couplet.ui

import android.content.Intent
import android.view.LayoutInflater
import com.alvaza.couplet.databinding.FragmentCoupletInputWordBinding
import com.model.base.base.BaseLazyFragment

class CoupletInputWordFragment : BaseLazyFragment<FragmentCoupletInputWordBinding>() {

    private fun initListener() {
        viewBinding.ibStart.setOnClickListener {
            startActivity(Intent(context,EnterPageCoupletInputActivity::class.java))
        }

    }

    private fun initView() {

    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentCoupletInputWordBinding {
        return FragmentCoupletInputWordBinding.inflate(inflater)
    }

    override fun lazyInit() {

    }

    override fun init() {
        super.init()
        initView()
        initDefaultValue()
        initListener()
    }

    override fun fontSizeChange() {
        super.fontSizeChange()

    }

    override fun onResume() {
        super.onResume()

    }

    private fun initDefaultValue() {

    }

}
