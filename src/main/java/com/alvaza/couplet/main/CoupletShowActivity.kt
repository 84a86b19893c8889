/*
 * Shows one couplet on its own screen: the horizontal scroll text and the first and second lines,
 * all taken from a CoupletContent passed in the intent. The start helper stores the object, and
 * init reads it back before initView fills the three text views. initView hides the horizontal
 * text when it is empty. The close button finishes the screen, and fontSizeChange does nothing
 * here.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.alvaza.couplet.databinding.ActivityCoupletShowBinding
import com.model.base.base.BaseActivity
import common.ktx.view.hide
import lib.ui.common.helper.ActivityHelper

class CoupletShowActivity : BaseActivity<ActivityCoupletShowBinding>() {
    var content: CoupletContent? = null
    override fun init() {
        // The cast targets a non-null type, so a missing "content" extra throws here instead of
        // leaving content null.
        content = intent.getSerializableExtra("content") as CoupletContent
        ActivityHelper.setup(this)

        initView()
    }

    private fun initView() {
        // Because of the "== true" check, an ho that is null falls to the else branch and sets the
        // text to null, leaving the view visible. Only a non-null empty string hides it.
        if (content?.ho?.isEmpty() == true) {
            viewBinding.coupletShowHorizontalText.hide()
        } else {
            viewBinding.coupletShowHorizontalText.text = content?.ho
        }

        viewBinding.coupletShowFirstText.text = content?.first
        viewBinding.coupletShowSecondText.text = content?.second

        viewBinding.closeView.setOnClickListener {
            finish()
        }
    }

    override fun fontSizeChange() {
    }

    override fun initViewBinding(
        inflater: LayoutInflater
    ): ActivityCoupletShowBinding {
        return ActivityCoupletShowBinding.inflate(inflater)
    }

    companion object {
        fun start(
            activity: Activity,
            content: CoupletContent
        ) {
            val intent = Intent(activity, CoupletShowActivity::class.java)
            // This is read back in init under the same "content" key.
            intent.putExtra("content", content)
            activity.startActivity(intent)
        }
    }
}
