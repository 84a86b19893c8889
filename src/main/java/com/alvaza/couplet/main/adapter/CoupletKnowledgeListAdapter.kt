/*
 * Shows a growing list of knowledge entries as title rows, and a tap on a row passes that entry to
 * the itemAction callback given at construction. addData appends to the private list and redraws
 * all rows. Each bind passes the entry at that position to the holder's showInfo, which sets the
 * title, attaches the click and applies the title font size.
 */
package com.alvaza.couplet.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.couplet.R
import com.alvaza.couplet.bean.CoupletKnowledgeBean
import com.alvaza.couplet.databinding.ItemCoupletBaseKnowBinding
import com.alvaza.answer.ui.BaseRVAdapter
import com.model.base.base.BaseViewHolder
import lib.app.ui.util.setFontSizeRes

class CoupletKnowledgeListAdapter(var itemAction: (CoupletKnowledgeBean) -> Unit) : BaseRVAdapter<CoupletKnowledgeListAdapter.MenuViewHolder, CoupletKnowledgeBean>() {

    private var mResourceListData: MutableList<CoupletKnowledgeBean> = mutableListOf()

    /**
     * Appends rather than replaces, so passing the same entries twice shows each one twice;
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    fun addData(mListData: List<CoupletKnowledgeBean>) {
        mResourceListData.addAll(mListData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mResourceListData.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // This check only covers an empty list; the adapter asks for positions below getItemCount,
        // so indexing with position stays in range.
        if (mResourceListData.size > 0 ) {
            holder.showInfo(mResourceListData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val viewBinding = ItemCoupletBaseKnowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(viewBinding)
    }


    inner class MenuViewHolder(val viewBinding: ItemCoupletBaseKnowBinding) : BaseViewHolder(viewBinding.root) {

        private fun setTextFontSize() {
            viewBinding.titleText.setFontSizeRes(R.dimen.common_16dp)
        }


        fun showInfo(mData: CoupletKnowledgeBean, position: Int) {
            viewBinding.apply {
                titleText.text = mData.title

                // The listener captures the entry from this bind, so a reused row reports the
                // entry bound most recently.
                flContainer.setOnClickListener {
                    itemAction.invoke(mData)
                }

                // Runs on every bind, so reused rows keep the same 16dp title size.
                setTextFontSize()
            }

        }
    }
}
