/*
 * RecyclerView adapter that shows a list of strings as tappable rows. refreshData replaces the
 * whole list. Each bind resets the row to a gray background with black text and a hidden hint. A
 * tap hands the adapter, the row's binding and its position to the block callback, which can
 * restyle that row.
 */
package com.alvaza.answer.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvaza.answer.R
import com.alvaza.answer.bean.RequestionDayBean
import com.alvaza.answer.databinding.ItemQuestionContenBinding
import app.common.base.font.FontUtils.setTextSize

class RequestionAdapter(
    val block: (RequestionAdapter, ItemQuestionContenBinding, Int) -> Unit

) :
    BaseRVAdapter<RequestionAdapter.QuestionViewHolder, RequestionDayBean>() {

    /**
     * The only data source for binding and counting. It is filled only by refreshData, so the
     * RequestionDayBean type parameter goes unused here.
     */
    private val mResourceListData = mutableListOf<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val viewBinding = ItemQuestionContenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = mResourceListData[position]
        holder.bindingData(question, position)
    }

    override fun getItemCount(): Int {
        return mResourceListData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(mList: MutableList<String>) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter until the next refresh.
        mResourceListData.clear()
        mResourceListData.addAll(mList)
        notifyDataSetChanged()
    }

    inner class QuestionViewHolder(viewBinding: ItemQuestionContenBinding) :
        VBViewHolder<ItemQuestionContenBinding>(viewBinding) {
        fun bindingData(content: String, position: Int) {
            // Every field is reset on each bind because holders are recycled and the callback may
            // have changed them.
            viewBinding.ivHint.visibility = View.INVISIBLE

            viewBinding.itemRoot.setBackgroundResource(R.drawable.bg_question_contetn_gray)
            val color = ContextCompat.getColor(viewBinding.tvQuestionTitle.context, R.color.black33)

            viewBinding.tvQuestionTitle.setTextColor(color)
            viewBinding.tvQuestionTitle.text = content

            viewBinding.itemRoot.setOnClickListener {
                // The position is captured at bind time and stays valid only until the list
                // changes.
                block.invoke(this@RequestionAdapter, viewBinding, position)
            }
            viewBinding.tvQuestionTitle.setTextSize(R.dimen.text_size_17dp)
        }
    }
}
