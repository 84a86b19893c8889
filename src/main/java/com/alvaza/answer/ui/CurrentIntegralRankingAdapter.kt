/*
 * Binds IntegralRankingBean rows into ranking list items: ranks 1 to 3 get a rank image and other
 * ranks show their text, followed by name, circular avatar, score and reward. The award container
 * is hidden on every bind, so no row of this list shows it.
 */
package com.alvaza.answer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvaza.answer.R
import com.alvaza.answer.bean.IntegralRankingBean
import com.alvaza.answer.databinding.ItemRankingListBinding
import common.ktx.view.hide

class CurrentIntegralRankingAdapter : BaseRVAdapter<RecyclerView.ViewHolder, IntegralRankingBean>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (datas.size > position) {
            val data = datas[position]
            if (holder is CurrentIntegralRankingViewHolder) {
                holder.bindingData(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ItemRankingListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CurrentIntegralRankingViewHolder(viewBinding)
    }

    class CurrentIntegralRankingViewHolder(viewBinding: ItemRankingListBinding) :
        VBViewHolder<ItemRankingListBinding>(viewBinding) {

        fun bindingData(data: IntegralRankingBean) {
            viewBinding.awardContainer.hide()
            try {
                // A null ranking counts as 1; a non-numeric one throws and falls to the catch,
                // which shows the raw text.
                val position = data.user_ranking?.toInt() ?: 1
                // Anything below 4 uses an image, including 0 or negatives, which take
                // ic_ranking_list_third through the else branch.
                if (position < 4) {
                    viewBinding.imageRanking.visibility = View.VISIBLE
                    viewBinding.rankingDescribe.visibility = View.GONE
                    when (position) {
                        1 -> viewBinding.imageRanking.setBackgroundResource(R.drawable.ic_ranking_list_top)
                        2 -> viewBinding.imageRanking.setBackgroundResource(R.drawable.ic_ranking_list_second)
                        else -> viewBinding.imageRanking.setBackgroundResource(R.drawable.ic_ranking_list_third)
                    }
                } else {
                    // Visibility is set in both branches because holders are recycled between top
                    // and lower ranks.
                    viewBinding.imageRanking.visibility = View.GONE
                    viewBinding.rankingDescribe.visibility = View.VISIBLE
                    viewBinding.rankingDescribe.text = data.user_ranking
                }
            }catch (e : Exception){
                viewBinding.imageRanking.visibility = View.GONE
                viewBinding.rankingDescribe.visibility = View.VISIBLE
                viewBinding.rankingDescribe.text = data.user_ranking
            }
            viewBinding.usrName.text = data.user_name
            // Placeholder and error use the same circle drawable, so a missing or failed avatar
            // looks the same.
            Glide.with(viewBinding.userAvatar).load(data.user_avatar).circleCrop().placeholder(R.drawable.ic_replace_image_circle).error(R.drawable.ic_replace_image_circle).into(viewBinding.userAvatar)
            viewBinding.integral.text = data.user_score.toString()
            viewBinding.award.text = data.user_reward.toString()
        }
    }

}
