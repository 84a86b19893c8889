/*
 * Shows a grid or list of knowledge menu images, and calls the supplied itemClickAction with the
 * bean of whichever row is tapped. Binding sets each row's image from the bean's res field and
 * attaches a click listener to its container. The data list only grows, through addData.
 */
package com.alvaza.couplet.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.couplet.bean.CoupletKnowledgeMenuBean
import com.alvaza.couplet.databinding.ItemCoupletKnowledgeBinding
import com.alvaza.answer.ui.BaseRVAdapter
import com.model.base.base.BaseViewHolder

class CoupletKnowledgeAdapter(val itemClickAction: (CoupletKnowledgeMenuBean) -> Unit) : BaseRVAdapter<CoupletKnowledgeAdapter.MenuViewHolder, CoupletKnowledgeMenuBean>() {
    private var mResourceListData: MutableList<CoupletKnowledgeMenuBean> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(mListData: List<CoupletKnowledgeMenuBean>) {
        // New items go after the existing ones, and the whole list is then redrawn.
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
        return MenuViewHolder(ItemCoupletKnowledgeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MenuViewHolder(val viewBinding: ItemCoupletKnowledgeBinding) : BaseViewHolder(viewBinding.root) {

        fun showInfo(mData: CoupletKnowledgeMenuBean, position: Int) {
            viewBinding.itemCoupletKnowledgeImage.setImageResource(mData.res)
            // Rebound on every bind, so the click always passes the bean this view currently
            // shows.
            viewBinding.flContainer.setOnClickListener {
                itemClickAction.invoke(mData)
            }
        }
    }
}
