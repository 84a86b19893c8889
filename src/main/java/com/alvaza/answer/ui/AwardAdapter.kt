/*
 * Binds a list of AwardBean rows, each showing a ranking label and reward text, through one
 * ViewHolder type; the divider under the last row is hidden.
 */
package com.alvaza.answer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.answer.bean.AwardBean
import com.alvaza.answer.databinding.ItemAwardBinding
import common.ktx.view.hide
import common.ktx.view.show

class AwardAdapter : BaseRVAdapter<RecyclerView.ViewHolder, AwardBean>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bounds check against datas, the list BaseRVAdapter counts items from.
        if (datas.size > position) {
            val data = datas[position]
            if (holder is WinningListViewHolder) {
                holder.bindingData(data, itemCount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ItemAwardBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return WinningListViewHolder(viewBinding)
    }

    class WinningListViewHolder(viewBinding: ItemAwardBinding) :
        VBViewHolder<ItemAwardBinding>(viewBinding) {

        fun bindingData(data: AwardBean, totalSize: Int) {
            // With 5 items only layoutPosition 4 hides the divider; the show branch restores it
            // when a recycled holder moves to another row.
            if (layoutPosition == totalSize - 1) {
                viewBinding.cutOffRule.hide()
            } else {
                viewBinding.cutOffRule.show()
            }
            viewBinding.ranking.text = data.user_ranking
            viewBinding.award.text = data.user_reward
        }
    }

}
