/*
 * Shows a list of strings as selectable word chips and reports a tap to the block callback with
 * the text, the row's binding and its position. refreshData replaces the whole list and redraws
 * every row. Each bind first resets the chip to the unselected text color and background, and a
 * tap then switches that chip to the highlighted look before calling block. A tap changes only the
 * tapped row; other rows keep their look until they are bound again.
 */
package com.alvaza.couplet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvaza.couplet.R
import com.alvaza.couplet.databinding.ItemCoupletInputQuestionBinding
import com.alvaza.answer.ui.BaseRVAdapter
import com.alvaza.answer.ui.VBViewHolder
import java.util.ArrayList

class CoupletInputQuestionAdapter(val block:(String,ItemCoupletInputQuestionBinding,Int)->Unit) : BaseRVAdapter<CoupletInputQuestionAdapter.QuestionViewHolder, String>() {

    private val mResourceListData: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int {
        return mResourceListData.size
    }

    /**
     * Clears before adding, so an empty list empties the view. The entries are copied into the
     * private list, so later changes to the caller's list do not show until the next call.
     */
    fun refreshData(mList:ArrayList<String>){
        mResourceListData.clear()
        mResourceListData.addAll(mList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bindingData(mResourceListData[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val viewBinding = ItemCoupletInputQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuestionViewHolder(viewBinding)
    }

    inner class QuestionViewHolder (
        viewBinding: ItemCoupletInputQuestionBinding,
    ) : VBViewHolder<ItemCoupletInputQuestionBinding>(viewBinding) {

        fun bindingData(content:String,position: Int){
            // Holders are reused, so this reset stops a row that scrolls into view from keeping
            // the highlight from an earlier tap on another word.
            viewBinding.tvContent.setTextColor(ContextCompat.getColor(viewBinding.tvContent.context,R.color.color_couplet_theme_text_unselected))
            viewBinding.tvContent.setBackgroundResource(R.drawable.bg_couplet_input_word_base)

            viewBinding.apply {
                tvContent.text = content
                // The position is the one captured at bind time. It stays correct because
                // refreshData, the only way to change the data, rebinds every row.
                itemRoot.setOnClickListener {
                    tvContent.setBackgroundResource(R.drawable.bg_couplet_question_content_green_18)
                    viewBinding.tvContent.setTextColor(
                        ContextCompat.getColor(
                            viewBinding.tvContent.context,
                            R.color.color_couplet_theme_text
                        )
                    )
                    // Runs after the highlight is applied, so the callback gets a chip that is
                    // already styled as selected and can change it back through the binding.
                    block(content,viewBinding,position)
                }
            }
        }

    }

}
