/*
 * Base for this module's RecyclerView adapters: rows live in its own mutable datas list, whose
 * size is the item count, and add, addAll, remove and replaceAll edit datas and then send the
 * matching notify call. The diff callback passed to ListAdapter only acts on ListAdapter's
 * submitted list, which these methods do not use.
 */
package com.alvaza.answer.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.answer.core.callback.Listener

abstract class BaseRVAdapter<VH : RecyclerView.ViewHolder, T>(var datas: MutableList<T>, diffCallback : DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    var listener :  Listener<T>? = null

    /**
     * Default callback treats items as the same and unchanged whenever they are equal.
     */
    constructor() : this(mutableListOf<T>(),
        object : DiffUtil.ItemCallback<T>() {

                override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) =
                    newItem == oldItem

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) =
                    newItem == oldItem
            })

    /**
     * Here contents match only for the same instance, so an equal but new object counts as
     * changed.
     */
    constructor(datas: MutableList<T>) : this(datas,
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) =
                oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) =
                oldItem === newItem
        })

    fun add(bean: T, index: Int = -1) {
        // A negative index, the default, appends; an index past the size throws from
        // MutableList.add.
        if (index < 0) {
            datas.add(bean)
            notifyItemInserted(datas.size - 1)
        } else {
            datas.add(index, bean)
            notifyItemInserted(index)
        }
    }


    fun addAll(list: List<T>?, insertStart: Boolean = false) {
        // A null list changes nothing and sends no notification.
        list?.let {
            var position = 0
            // With insertStart the block goes to index 0 and position stays 0; e.g. 3 items added
            // to 10 notify range 0 to 2, otherwise range 10 to 12.
            if (insertStart) {
                datas.addAll(0, it)
            } else {
                // new items start right after the current last item
                position = datas.size
                datas.addAll(it)
            }
            notifyItemRangeInserted(position, it.size)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }


    fun remove(bean: T): Boolean {
        // Only the first equal element is removed.
        val indexOf = datas.indexOf(bean)
        return if (indexOf >= 0 && indexOf < itemCount) {
            datas.removeAt(indexOf)
            notifyItemRemoved(indexOf)
            true
        } else {
            false
        }
    }

    fun replaceAll(newDatas: List<T>) {
        datas.clear()
        datas.addAll(newDatas)
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }
}
