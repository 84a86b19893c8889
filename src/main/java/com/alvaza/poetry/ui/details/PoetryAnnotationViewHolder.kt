/*
 * Binds one annotation row. Each bind reapplies the title and content text sizes through
 * FontUtils, sets the fixed annotation heading from a string resource and shows the annotation's
 * content.
 */
package com.alvaza.poetry.ui.details

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryAnnotation
import com.alvaza.poetry.databinding.ItemPoetryAnnotationBinding
import lib.core.utils.StringUtils
import app.common.base.font.FontUtils

class PoetryAnnotationViewHolder(val viewBinding: ItemPoetryAnnotationBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: PoetryAnnotation) {
        FontUtils.setTextSize(viewBinding.title, R.dimen.poetry_home_font_size_22)
        FontUtils.setTextSize(viewBinding.content, R.dimen.poetry_home_font_size_17)

        viewBinding.title.text = StringUtils.getString(R.string.poetry_annotation_title)
        viewBinding.content.text = data.content
    }
}
