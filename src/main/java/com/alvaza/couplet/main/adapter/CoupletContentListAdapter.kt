/*
 * Shows a list of couplets, each row with its two lines, a like count, a like toggle and a copy
 * button. Rows are appended through addData and emptied through clearData, and each call redraws
 * the whole list. Like state lives in an MMKV store opened under the adapter's name and keyed by
 * the couplet's first line, so it persists between runs and is shared by entries whose first line
 * matches. showInfo reads that state on every bind, and the like click writes it and then rebinds
 * the row.
 */
package com.alvaza.couplet.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.couplet.R
import com.alvaza.couplet.bean.CoupletContentListTypeBean
import com.alvaza.couplet.databinding.ItemCoupletContentBinding
import com.alvaza.answer.ui.BaseRVAdapter
import com.model.base.base.BaseViewHolder
import com.tencent.mmkv.MMKV
import common.base.ext.getCustomMMkv
import lib.base.utils.ToastUtils
import lib.app.ui.util.setFontSizeRes
import lib.view.text.util.ClipboardUtils

class CoupletContentListAdapter : BaseRVAdapter<CoupletContentListAdapter.MenuViewHolder, CoupletContentListTypeBean>() {
    private var mResourceListData: MutableList<CoupletContentListTypeBean> = mutableListOf()
    val mmkv: MMKV = getCustomMMkv("CoupletContentListAdapter")

    @SuppressLint("NotifyDataSetChanged")
    fun addData(mListData: List<CoupletContentListTypeBean>) {
        // Appends rather than replaces, so call clearData first to show a fresh set.
        mResourceListData.addAll(mListData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        mResourceListData.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = mResourceListData.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        if (mResourceListData.isNotEmpty()) {
            holder.showInfo(mResourceListData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(ItemCoupletContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MenuViewHolder(val viewBinding: ItemCoupletContentBinding) : BaseViewHolder(viewBinding.root) {

        @SuppressLint("SetTextI18n")
        fun showInfo(mData: CoupletContentListTypeBean, position: Int) {
            viewBinding.itemCoupletContentFirstText.text = mData.up_couplet
            viewBinding.itemCoupletContentSecondText.text = mData.down_couplet
            viewBinding.itemCoupletContentLikeNumText.text = mData.like_couplet.toString()
            // A non-zero stored value marks the couplet as liked
            if (mmkv.getInt(mData.up_couplet, 0) == 0) {
                viewBinding.itemCoupletContentLikeImage.setImageResource(R.drawable.icon_couplet_unlike)
                viewBinding.itemCoupletContentLikeNumText.text = mData.like_couplet.toString()
            } else {
                viewBinding.itemCoupletContentLikeImage.setImageResource(R.drawable.icon_couplet_like)
                // A liked row shows the base count plus one, computed from like_couplet rather
                // than from the stored value.
                viewBinding.itemCoupletContentLikeNumText.text = (mData.like_couplet + 1).toString()
            }
            viewBinding.flContainer.setOnClickListener {  }
            // Toggles the stored value: a liked row is reset to 0, and an unliked row stores
            // like_couplet + 1. Example: with like_couplet 12, a first tap stores 13 and shows 13
            // with the liked icon; a second tap stores 0 and shows 12 again.
            viewBinding.likeLayout.setOnClickListener {
                if (mmkv.getInt(mData.up_couplet, 0) != 0) {
                    mmkv.putInt(mData.up_couplet, 0)
                    viewBinding.itemCoupletContentLikeNumText.text = mData.like_couplet.toString()
                    viewBinding.itemCoupletContentLikeImage.setImageResource(R.drawable.icon_couplet_unlike)
                } else {
                    mmkv.putInt(mData.up_couplet, mData.like_couplet + 1)
                    viewBinding.itemCoupletContentLikeNumText.text = (mData.like_couplet + 1).toString()
                    viewBinding.itemCoupletContentLikeImage.setImageResource(R.drawable.icon_couplet_like)
                }
                // Rebinds the row at the position captured when it was bound, so showInfo
                // re-applies the icon and count from storage.
                notifyItemChanged(position)
            }
            viewBinding.copyLayout.setOnClickListener {
                // The copied text is the first line, a comma, then the second line.
                ClipboardUtils.copyText(it.context,mData.up_couplet + "," +mData.down_couplet)
                ToastUtils.show("可以粘贴到其他地方了哦~")
            }
            // Font sizes are reapplied on every bind, not once per created holder.
            setTextFontSize()
        }

        private fun setTextFontSize() {
            viewBinding.itemCoupletContentFirstText.setFontSizeRes(R.dimen.common_16dp)
            viewBinding.itemCoupletContentSecondText.setFontSizeRes(R.dimen.common_16dp)
            viewBinding.copyText.setFontSizeRes(R.dimen.common_16dp)
            viewBinding.itemCoupletContentLikeNumText.setFontSizeRes(R.dimen.common_16dp)
        }

    }
}
