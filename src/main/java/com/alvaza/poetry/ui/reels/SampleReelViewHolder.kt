/*
 * Fills one row of an author's works list. It sets the text sizes, shows the poem's title, author
 * name and content, and makes the row open the details screen for that poem.
 */
package com.alvaza.poetry.ui.reels

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.databinding.ItemPoetryAuthorWorkBinding
import com.alvaza.poetry.ui.details.PoetryDetailsActivity
import lib.app.ui.util.setFontSizeRes

class SampleReelViewHolder(val viewBinding: ItemPoetryAuthorWorkBinding): RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: PoetryBean){
        viewBinding.run {
            name.setFontSizeRes(R.dimen.poetry_home_font_size_18)
            author.setFontSizeRes(R.dimen.poetry_home_font_size_15)
            content.setFontSizeRes(R.dimen.poetry_home_font_size_13)
            name.text = data.title
            author.text = data.author_name
            // Uses content, while the row on the details screen shows allContent.
            content.text = data.content
            // The listener is replaced on each bind, so a click passes the bean this recycled row
            // now shows.
            root.setOnClickListener { root.context?.let { context -> PoetryDetailsActivity.start(context, data) } }
        }
    }

}
