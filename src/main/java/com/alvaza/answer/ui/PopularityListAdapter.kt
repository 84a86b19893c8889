/*
 * Feeds popularity ranking rows into a RecyclerView. onCreateViewHolder inflates an item binding
 * into a PopularityListViewHolder. onBindViewHolder reads the matching entry from datas and hands
 * it to that holder. The holder fills in the rank, the alias, the avatar and the popularity count.
 */
package com.alvaza.answer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvaza.answer.R
import com.alvaza.answer.bean.PopularityRankingBean
import com.alvaza.answer.databinding.ItemPopularityListBinding

import app.image.loader.ImageLoader

/**
 * 人气排行榜适配器
 */
class PopularityListAdapter :
    BaseRVAdapter<RecyclerView.ViewHolder, PopularityRankingBean>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position beyond datas leaves the holder unbound, so it keeps whatever it showed
        // before.
        if (datas.size > position) {
            val bean = datas[position]
            // The type check is needed because holders are declared as plain
            // RecyclerView.ViewHolder.
            if (holder is PopularityListViewHolder) {
                holder.bindingData(bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPopularityListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularityListViewHolder(binding)
    }

    class PopularityListViewHolder(viewBinding: ItemPopularityListBinding) :
        VBViewHolder<ItemPopularityListBinding>(viewBinding) {
        fun bindingData(data: PopularityRankingBean) {
            viewBinding.let {
                // Rank 1 shows the top-ranking drawable. Any other rank shows as text, so 2 shows
                // "2", and a null rank shows "null" through toString.
                if (data.user_ranking == null || data.user_ranking != TOP_ONE) {
                    // Both visibilities are set in each branch because a recycled holder may still
                    // carry the other branch's state.
                    it.imageRanking.visibility = View.GONE
                    it.rankingDescribe.visibility = View.VISIBLE
                    it.rankingDescribe.text = data.user_ranking.toString()
                } else {
                    it.imageRanking.visibility = View.VISIBLE
                    it.rankingDescribe.visibility = View.GONE
                    it.imageRanking.setBackgroundResource(R.drawable.ic_popularity_ranking_top)
                }
                it.usrName.text = data.user_alias
                // The same circular drawable serves as the placeholder while loading and as the
                // fallback on error.
                ImageLoader.with(it.userAvatar)
                    .load(data.user_photo)
                    .build()
                    .placeholder(R.drawable.ic_replace_image_circle)
                    .error(R.drawable.ic_replace_image_circle)
                    .into(it.userAvatar)
                it.popularity.text = data.user_popularity.toString()
            }
        }

    }

    companion object {
        const val TOP_ONE = 1
    }
}
