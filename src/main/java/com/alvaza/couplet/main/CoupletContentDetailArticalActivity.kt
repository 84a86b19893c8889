/*
 * Shows a single article. start puts the title and body into the intent under the keys "title" and
 * "content", and init reads them back into the toolbar and the text view. These keys must match in
 * both places. If an extra is missing, getStringExtra returns null.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.alvaza.couplet.databinding.ActivityCoupletDetailArticalBinding
import com.model.base.base.BaseActivity
import lib.ui.common.helper.ActivityHelper

/**
 * 对联内容详情：显示文章标题与正文
 */
class CoupletContentDetailArticalActivity:BaseActivity<ActivityCoupletDetailArticalBinding>() {
    companion object{

        fun start(
            activity: Activity,
            title:String,
            content:String
        ) {
            val intent = Intent(activity, CoupletContentDetailArticalActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityCoupletDetailArticalBinding {
        return ActivityCoupletDetailArticalBinding.inflate(inflater)
    }


    override fun init() {
        ActivityHelper.setup(this)
        viewBinding.viewToolbar.setTitle(intent.getStringExtra("title"))
        viewBinding.contentText.setText(intent.getStringExtra("content"))
    }

    /**
     * Left empty, so font size changes cause no refresh here.
     */
    override fun fontSizeChange() {
    }
}
