/*
 * Adapter for an author's works list. It inflates one works row for each holder and binds the poem
 * at each position from the base adapter's datas, which the reels screen fills through replaceAll
 * and addAll.
 */
package com.alvaza.poetry.ui.reels

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.databinding.ItemPoetryAuthorWorkBinding
import com.alvaza.answer.ui.BaseRVAdapter

class SampleReelsAdapter: BaseRVAdapter<SampleReelViewHolder, PoetryBean>() {

    override fun onBindViewHolder(holder: SampleReelViewHolder, position: Int) {
        // Binding is skipped for any position at or past itemCount.
        if(position < itemCount){
            holder.bind(datas[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SampleReelViewHolder {
        return SampleReelViewHolder(ItemPoetryAuthorWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
