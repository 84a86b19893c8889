/*
 * About screen that shows a fixed version text and finishes when the close action of its mt view
 * is used.
 */
package com.alvaza.ui.activity

import android.view.LayoutInflater
import com.model.base.base.BaseActivity
import com.pdxgame.cutedog.money.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initViewBinding(inflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(inflater)
    }

    override fun init() {
        with(viewBinding) {
            ivIcon.setOnClickListener {

            }
            tvVersion.text = "1.0.1"
            mt.setOnClickCloseListener {
                finish()
            }
        }
    }
}
