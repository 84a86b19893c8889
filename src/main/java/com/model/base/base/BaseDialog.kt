/*
 * onCreate builds the binding, sets its root as the content and only then calls init, so
 * viewBinding can be used from init on; reading it before onCreate throws
 * UninitializedPropertyAccessException.
 */
package com.model.base.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cm.lib.view.CMDialog

/**
 * A dialog whose content is a view binding: getViewBinding makes it on create, then init sets it up.
 */
abstract class BaseDialog<VB : ViewBinding>(activity: Activity) : CMDialog(activity) {
    lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = getViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        init()
    }

    abstract fun init()

    abstract fun getViewBinding(inflater: LayoutInflater): VB
}
