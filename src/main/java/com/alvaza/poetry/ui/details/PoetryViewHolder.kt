/*
 * Fills one poem row: it sets the sizes of the name, author and body text from dimension
 * resources, then copies in the bean's title, author name and allContent.
 */
package com.alvaza.poetry.ui.details

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.databinding.ItemPoetryBinding
import lib.app.ui.util.setFontSizeRes

class PoetryViewHolder(val viewBinding: ItemPoetryBinding): RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: PoetryBean){
        viewBinding.run {
            // Sizes are set again on every bind, not once when the holder is created.
            name.setFontSizeRes(R.dimen.poetry_home_font_size_22)
            author.setFontSizeRes(R.dimen.poetry_home_font_size_15)
            content.setFontSizeRes(R.dimen.poetry_home_font_size_17)
            name.text = data.title
            author.text = data.author_name
            // Shows allContent, while the row in the works list shows the content field.
            content.text = data.allContent
        }
    }

}
