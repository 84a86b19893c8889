/*
 * Hosts one fragment, picked by the intent's "key" extra, inside a full-screen container built in
 * code. The fragment is shown on create and, unless a subclass returns false from
 * isOnNewIntentShow, on each new intent. It comes from the scene init manager found through
 * ServiceLocator, and no fragment state is saved or restored.
 */
package com.alvaza.scene.lib.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cm.lib.tool.CMBaseActivity
import com.alvaza.scene.lib.core.`in`.ISceneInitMgr
import corelib.ServiceLocator
import app.plugin.api.PluginApi

open class StubBaseActivity : CMBaseActivity() {

    //保存Key
    private var mKey: String = ""

    /**
     * 所有的Fragment展示的控件的父容器ID
     */
    private val containerId = 1001

    /**
     * Skips super, so no state is saved for this activity or its fragments.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragment state is removed from both the nested saved-state bundle and the top level
        // before super.onCreate. This keeps the fragment manager from restoring old fragments over
        // the one shown below.
        savedInstanceState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ?.run {
                remove("android:support:fragments")
                remove("android:fragments")
            }
        savedInstanceState?.remove("android:support:fragments")
        savedInstanceState?.remove("android:fragments")
        super.onCreate(savedInstanceState)
        val container = ConstraintLayout(this)
        container.id = containerId
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(container)
        showFragment(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (isOnNewIntentShow() && intent != null) {
            showFragment(intent)
        }
    }

    open fun isOnNewIntentShow(): Boolean {
        return true
    }

    // 展示key对应的Fragment
    @SuppressLint("CommitTransaction")
    private fun showFragment(myIntent: Intent) {
        val key = myIntent.getStringExtra("key") ?: ""
        // An empty key, or the key already shown, leaves the current fragment in place. For
        // example, a second intent with the same key does nothing.
        if (!TextUtils.isEmpty(key) && key != mKey) {
            mKey = key
            ServiceLocator[PluginApi::class.java].sceneInitMgr?.run {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, getFragment(myIntent))
                    .commitAllowingStateLoss()
            }
        }
    }
}
