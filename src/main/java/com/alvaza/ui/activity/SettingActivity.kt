/*
 * Hosts SettingFragment directly in android.R.id.content, so the activity has no layout of its
 * own; it is opened by its route path.
 */
package com.alvaza.ui.activity

import android.os.Bundle
import cm.lib.tool.CMBaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.ui.fragment.SettingFragment

/**
 * The settings screen: shows SettingFragment.
 */
@Route(path = "/app/SettingActivity")
class SettingActivity : CMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace keeps at most one fragment in the content view.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingFragment.newInstance())
                .commit()
        }
    }
}
