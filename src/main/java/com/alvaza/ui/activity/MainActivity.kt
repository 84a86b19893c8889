/*
 * Home screen that pages between the tabs from TabRepository in a non-swipeable ViewPager driven
 * by a tab bar. Tab taps and "event_change_tab" bus events both go through changePage, which maps
 * a tab type to its index. Each page selection records that tab type's name in
 * ActivityTracker.sourceName. A font size dialog opens on a bus event, and back must be pressed
 * twice within two seconds to leave.
 */
package com.alvaza.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cm.lib.utils.Bus
import cn.jiguang.api.JCoreInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.learning.show.bigword.R
import com.model.base.base.BaseActivity
import com.model.base.bean.ChangeTabBean
import com.pdxgame.cutedog.money.databinding.ActivityMainBinding
import app.base.utils.Analytics
import lib.base.utils.ToastUtils
import common.ktx.view.hide
import common.ktx.view.show
import app.stats.ActivityTracker
import app.common.base.font.FontUtils
import app.tabs.TabRepository
import lib.ui.common.helper.ActivityHelper

// 首页
@Route(path = "/home/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    val mainPageCreator = TabRepository.instance.createProvider()
    private var lastBackTime = 0L

    /**
     * Ignores a tab type that TabRepository does not know (index -1) or whose index is past the
     * last page. Otherwise it jumps there without animation, which fires onPageSelected when the
     * page actually changes.
     */
    private fun changePage(bean: ChangeTabBean, isClick: Boolean = false) {
        val index = TabRepository.instance.indexOf(bean.type)
        if (index == -1) {
            return
        }
        if (index > mainPageCreator.count - 1) return
        viewBinding.viewPager.setCurrentItem(index, false)
    }

    private fun initViewPager() {
        viewBinding.viewPager.setNoScroll(true)
        // Keeps every tab page alive, so switching tabs does not destroy its fragment.
        viewBinding.viewPager.offscreenPageLimit = mainPageCreator.count
        val count = mainPageCreator.count
        if (count <= 0) return

        // Caches each created fragment, so createFragment runs at most once per position for this
        // adapter.
        val fragments = arrayOfNulls<Fragment>(count)
        viewBinding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return count
            }

            override fun getItem(position: Int): Fragment {
                var f = fragments[position]
                if (f == null) {
                    f = mainPageCreator.createFragment(position)
                    fragments[position] = f
                }
                return f
            }

        }
        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ActivityTracker.sourceName = mainPageCreator.getTabType(position).name
            }
        })

        val tabLayout = viewBinding.tabLayout
        if (mainPageCreator.count == 1) { //只有一个tab时 隐藏tab
            tabLayout.hide()
        } else {
            tabLayout.show()
        }
        tabLayout.setupWithViewPager(viewBinding.viewPager)
        tabLayout.initTabs(0)
        // Tab clicks are mapped back to the tab type at that position and routed through
        // changePage.
        tabLayout.setChangeListener { _, position ->
            changePage(ChangeTabBean(TabRepository.instance.getTabList()[position], "tab"), true)
        }
        registerTabChoice()
        // Set here for the page shown at start, so the name is filled before any page selection
        // event.
        ActivityTracker.sourceName =
            mainPageCreator.getTabType(viewBinding.viewPager.currentItem).name
    }

    private fun registerTabChoice() {
        Bus.observe(
            this, "event_change_tab"
        ) {
            if (it is ChangeTabBean) {
                changePage(it)
            }
        }
    }

    override fun init() {
        ActivityHelper.setup(this)
        initViewPager()
        Bus.observe(this, "event_type_show_font_size_dialog") { showFontSizeDialog() }
    }

    // The chosen size is kept; every screen that shows text follows "event_change_font_size".
    private fun showFontSizeDialog() {
        AlertDialog.Builder(this)
            .setTitle("字体大小")
            .setSingleChoiceItems(FontUtils.FONT_SIZE_NAMES, FontUtils.currentFontSize()) { dialog, which ->
                FontUtils.setFontSize(which)
                // Posted after setFontSize, so observers read the new size.
                Bus.post("event_change_font_size")
                dialog.dismiss()
            }
            .show()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        // The first press, or one more than 2000 ms after the last, only records the time and
        // shows a hint. For example, presses at 10000 and 11500 ms differ by 1500 ms, so the
        // second one exits. lastBackTime starts at 0, so the very first press always shows the
        // hint.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis()
            ToastUtils.show(getString(R.string.exit_app_tip))
            return
        }
        JCoreInterface.onKillProcess(this)
        Analytics.log("returen", "click", null)
        super.onBackPressed()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
