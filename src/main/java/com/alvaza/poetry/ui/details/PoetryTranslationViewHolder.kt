/*
 * Fills one translation row: it sets the title and body text sizes from dimension resources, then
 * shows a fixed resource title above the bean's content.
 */
package com.alvaza.poetry.ui.details

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryTranslationBean
import com.alvaza.poetry.databinding.ItemPoetryTranslationBinding
import lib.core.utils.StringUtils
import lib.app.ui.util.setFontSizeRes

class PoetryTranslationViewHolder(val viewBinding: ItemPoetryTranslationBinding): RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: PoetryTranslationBean){
        viewBinding.run {
            title.setFontSizeRes(R.dimen.poetry_home_font_size_22)
            content.setFontSizeRes(R.dimen.poetry_home_font_size_17)
            // The heading comes from a string resource, so it is the same on every translation
            // row; only the body text comes from the data.
            title.text = StringUtils.getString(R.string.poetry_translation_title)
            content.text = data.content
        }
    }

}
