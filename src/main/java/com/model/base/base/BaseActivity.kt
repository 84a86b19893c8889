/*
 * Base activity that creates the subclass's view binding and sets its root as the content view. It
 * then runs init, subscribes to the font-size change event, and calls fontSizeChange once so the
 * current size is applied at start.
 */
package com.model.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cm.lib.tool.CMBaseActivity
import cm.lib.utils.Bus
import com.model.base.view.StateView

abstract class BaseActivity<B : ViewBinding> : CMBaseActivity() {
    lateinit var viewBinding: B

    val stateView: StateView by lazy { StateView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and init, since both read viewBinding.
        viewBinding = initViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        init()
        Bus.observe(this, "event_change_font_size") {
            fontSizeChange()
        }
        fontSizeChange()
    }

    abstract fun initViewBinding(inflater: LayoutInflater): B

    open fun init() {}

    open fun fontSizeChange() {}
}
