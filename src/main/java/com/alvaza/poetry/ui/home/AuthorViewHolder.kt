/*
 * Fills one author row with the author name at a large font size, and makes the whole row open
 * that author's sample reels screen.
 */
package com.alvaza.poetry.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.AuthorBean
import com.alvaza.poetry.databinding.ItemPoetryAuthorBinding
import com.alvaza.poetry.ui.reels.SampleReelsActivity
import lib.app.ui.util.setFontSizeRes

class AuthorViewHolder(val viewBinding: ItemPoetryAuthorBinding): RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: AuthorBean){
        viewBinding.run {
            author.setFontSizeRes(R.dimen.poetry_home_font_size_25)
            author.text = data.author_name
            // Each bind replaces the listener, and the listener holds this bind's bean, so a
            // recycled row opens the author it now shows.
            root.setOnClickListener { root.context?.let { context -> SampleReelsActivity.launch(context, data) } }
        }
    }

}
