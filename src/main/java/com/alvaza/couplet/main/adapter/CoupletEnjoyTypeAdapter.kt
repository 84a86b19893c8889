/*
 * Shows a list of type images and hands the tapped row's bean to the itemClickAction lambda given
 * by the creator. Each row sets its image from the bean's res field and forwards clicks on its
 * container to that lambda. Rows can only be added, through addData.
 */
package com.alvaza.couplet.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.couplet.bean.CoupletEnjoyTypeBean
import com.alvaza.couplet.databinding.ItemCoupletEnjoyTypeBinding
import com.alvaza.answer.ui.BaseRVAdapter
import com.model.base.base.BaseViewHolder

class CoupletEnjoyTypeAdapter(val itemClickAction: (CoupletEnjoyTypeBean) -> Unit) : BaseRVAdapter<CoupletEnjoyTypeAdapter.MenuViewHolder, CoupletEnjoyTypeBean>() {
    private var mResourceListData: MutableList<CoupletEnjoyTypeBean> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(mListData: List<CoupletEnjoyTypeBean>) {
        // Each call adds to the rows already shown and then redraws every row.
        mResourceListData.addAll(mListData)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = mResourceListData.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        if (mResourceListData.isNotEmpty()) {
            holder.showInfo(mResourceListData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(ItemCoupletEnjoyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MenuViewHolder(val viewBinding: ItemCoupletEnjoyTypeBinding) : BaseViewHolder(viewBinding.root) {

        fun showInfo(mData: CoupletEnjoyTypeBean, position: Int) {
            viewBinding.itemCoupletEnjoyTypeImage.setImageResource(mData.res)
            // The listener captures the bean from this bind, so a recycled view reports whichever
            // item it was last bound to.
            viewBinding.flContainer.setOnClickListener {
                itemClickAction.invoke(mData)
            }
        }
    }
}
