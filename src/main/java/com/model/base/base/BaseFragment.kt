/*
 * Base fragment that inflates the subclass's binding in onCreateView, then calls init in
 * onViewCreated. After init it subscribes to the font-size change event and calls fontSizeChange
 * once. viewBinding is reassigned each time the view is recreated.
 */
package com.model.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cm.lib.utils.Bus
import com.model.base.view.StateView

abstract class BaseFragment<B : ViewBinding> : Fragment() {
    lateinit var viewBinding: B

    /**
     * requireContext runs on first access, which throws if the fragment is not attached at that
     * moment.
     */
    val stateView: StateView by lazy { StateView(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = initViewBinding(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Bound to viewLifecycleOwner rather than the fragment, tying the subscription to the
        // current view's lifetime.
        Bus.observe(viewLifecycleOwner, "event_change_font_size") {
            fontSizeChange()
        }
        fontSizeChange()
    }

    abstract fun initViewBinding(inflater: LayoutInflater): B

    abstract fun init()

    open fun fontSizeChange() {}
}
