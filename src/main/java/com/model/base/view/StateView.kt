/*
 * Keeps the requested state in a field even when the view has no parent, and attach applies that
 * state once the view is in the container. hiddenViews records each sibling's visibility at the
 * moment the sibling is hidden; STATE_DATA restores every recorded value and empties the map. A
 * sibling added later is hidden only by the next loading or error call.
 */
package com.model.base.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Loading / content / error switch for a container. attach adds this view to the container; while
 * loading or in error it takes the container's place (the other children are hidden), with data it
 * hides itself and the children come back as they were. The error state has a retry button that
 * runs the retry given to attach.
 */
class StateView(context: Context) : FrameLayout(context) {

    enum class State { STATE_LOADING, STATE_DATA, STATE_ERROR }

    /**
     * Starts as STATE_DATA, so attach alone leaves the view hidden until a loading or error state
     * is set.
     */
    private var state = State.STATE_DATA
    private var retry: () -> Unit = {}
    private val hiddenViews = LinkedHashMap<View, Int>()

    private val progress = ProgressBar(context)
    private val errorLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(TextView(context).apply { text = "加载失败，请检查网络后重试" })
        addView(Button(context).apply {
            text = "重试"
            // The lambda reads the retry field at click time, so the button runs the callback
            // given to the latest attach.
            setOnClickListener { retry() }
        })
    }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun attach(container: ViewGroup, retry: () -> Unit) {
        this.retry = retry
        (parent as? ViewGroup)?.removeView(this)
        container.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setState(state)
    }

    fun setState(state: State) {
        this.state = state
        val container = parent as? ViewGroup ?: return
        if (state == State.STATE_DATA) {
            visibility = GONE
            for ((view, oldVisibility) in hiddenViews) view.visibility = oldVisibility
            hiddenViews.clear()
            return
        }
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            // Skipping recorded children keeps their first saved visibility; otherwise going from
            // loading to error would record GONE and leave them hidden after data.
            if (child === this || hiddenViews.containsKey(child)) continue
            hiddenViews[child] = child.visibility
            child.visibility = GONE
        }
        visibility = VISIBLE
        progress.visibility = if (state == State.STATE_LOADING) VISIBLE else GONE
        errorLayout.visibility = if (state == State.STATE_ERROR) VISIBLE else GONE
    }
}
