/*
 * Base for dialogs built from a ViewBinding: onCreate asks the subclass for its binding and uses
 * its root as content, so viewBinding is usable only after onCreate. Dismissal always runs the
 * onDialogDismiss hook first, then any listener a caller set.
 */
package com.alvaza.answer.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cm.lib.view.CMDialog

abstract class BaseDialog<T : ViewBinding>(val activity: AppCompatActivity) :
    CMDialog(activity) {
    lateinit var viewBinding: T
    private val dismissListener = DialogInterface.OnDismissListener {
        onDialogDismiss()
        outDismissListener?.onDismiss(it)
    }
    private var outDismissListener: DialogInterface.OnDismissListener? = null

    init {
        // Registered through super because the override below only stores a caller's listener for
        // chaining.
        super.setOnDismissListener(dismissListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = initViewBinding(layoutInflater)
        setContentView(viewBinding.root)
    }

    open fun onDialogDismiss() {

    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        outDismissListener = listener
    }

    abstract fun initViewBinding(inflater: LayoutInflater): T
}
