/*
 * Base holder exposing a row's view binding, built on its root.
 */
package com.alvaza.answer.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class VBViewHolder<VB:ViewBinding>(val viewBinding: VB):RecyclerView.ViewHolder(viewBinding.root)
