/*
 * Base for dialogs that build their layout from a view binding in onCreate and route dismiss
 * events through one hook. The constructor registers a single internal dismiss listener on the
 * parent. The overridden setOnDismissListener only stores the caller's listener, so every dismiss
 * runs onDialogDismiss first and then that listener.
 */
package com.alvaza.couplet.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cm.lib.view.CMDialog

abstract class BaseDialog<T : ViewBinding>(val activity: AppCompatActivity) : CMDialog(activity) {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T
    private val dismissListener: DialogInterface.OnDismissListener =
        DialogInterface.OnDismissListener { dialog ->
            onDialogDismiss()
            outDismissListener?.onDismiss(dialog)
        }
    private var outDismissListener: DialogInterface.OnDismissListener? = null

    open fun onDialogDismiss() {
    }

    init {
        super.setOnDismissListener(dismissListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = initViewBinding(layoutInflater)
        setContentView(viewBinding.root)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        outDismissListener = listener
    }


    abstract fun initViewBinding(inflater: LayoutInflater): T
}
