/*
 * lazyDone is cleared in onDestroyView, so a fragment whose view is rebuilt runs lazyInit again on
 * its next resume; init has an empty body so subclasses need not override it.
 */
package com.model.base.base

import androidx.viewbinding.ViewBinding

/**
 * A BaseFragment whose lazyInit runs once per view, on the first onResume, i.e. when the page is
 * first shown (a pager resumes only its current page).
 */
abstract class BaseLazyFragment<B : ViewBinding> : BaseFragment<B>() {

    private var lazyDone = false

    override fun init() {}

    abstract fun lazyInit()

    override fun onResume() {
        super.onResume()
        if (!lazyDone) {
            lazyDone = true
            lazyInit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyDone = false
    }
}
