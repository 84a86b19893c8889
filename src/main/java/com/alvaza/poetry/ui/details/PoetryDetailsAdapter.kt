/*
 * Shows the detail rows built for one poem, choosing a layout from each PoetryWrapBean's type
 * field. getItemViewType passes that type through, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder hands the row's matching part to that holder.
 */
package com.alvaza.poetry.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.bean.PoetryWrapBean
import com.alvaza.poetry.databinding.ItemPoetryAnnotationBinding
import com.alvaza.poetry.databinding.ItemPoetryBinding
import com.alvaza.poetry.databinding.ItemPoetryTranslationBinding
import com.alvaza.answer.ui.BaseRVAdapter

// View types: 0 = poetry, 1 = translation, 2 = annotation
class PoetryDetailsAdapter : BaseRVAdapter<RecyclerView.ViewHolder, PoetryWrapBean>() {

    override fun getItemViewType(position: Int): Int {
        // Positions past the end of datas fall back to the base adapter's view type.
        return if (position < itemCount) {
            val data = datas[position]
            data.type
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0, 1 or 2 throws, so every row must carry one of these values.
        return when (viewType) {
            0 -> {
                val bind = ItemPoetryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PoetryViewHolder(bind)
            }
            1 -> {
                val bind = ItemPoetryTranslationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PoetryTranslationViewHolder(bind)
            }
            2 -> {
                val bind = ItemPoetryAnnotationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PoetryAnnotationViewHolder(bind)
            }
            else -> throw Exception("未知类型，需适配")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < itemCount) {
            val data = datas[position]
            // If the holder class does not match the row's type, or the matching part is null, the
            // holder is left without a bind call. An unknown type throws.
            when (data.type) {
                0 ->
                    if (holder is PoetryViewHolder) data.poetry ?.let {
                        holder.bind(it)
                    }
                1 ->
                    if (holder is PoetryTranslationViewHolder) data.translation ?.let {
                        holder.bind(it)
                    }
                2 ->
                    if (holder is PoetryAnnotationViewHolder) data.annotation ?.let {
                        holder.bind(it)
                    }
                else -> throw Exception("数据类型错误，需适配")
            }
        }
    }
}
