/*
 * Builds the settings screen: it sets the header title, then wires four setting rows so that each
 * tap logs a tracker event and opens the about screen, the feedback screen, or a web view showing
 * the privacy or terms page. BaseFragment drives the order: it inflates the binding through
 * initViewBinding in onCreateView, then calls init from onViewCreated. The row taps reach this
 * code through SettingItemView's onClickListener lambdas, which init assigns.
 */
package com.alvaza.ui.fragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.bridge.WebViewActivity
import com.alvaza.ui.activity.AboutActivity
import com.alvaza.ui.activity.SuggestActivity
import com.learning.show.bigword.R
import com.model.base.base.BaseFragment
import com.pdxgame.cutedog.money.databinding.FragmentSettingBinding
import app.about.MeClickTracker

/**
 * Registered with ARouter under this path, so it can be looked up by path string rather than by
 * class.
 */
@Route(path = "/app/UserCenterFragment")
class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Runs after BaseFragment has assigned viewBinding, so the binding's views are already usable
     * here.
     */
    override fun init() {
        viewBinding.layoutHead.run {
            tvTitle.text = getString(R.string.my_title)
        }

        // The tracker call comes before the launch, so the tap is recorded even if starting the
        // activity throws.
        viewBinding.viewAbout.onClickListener = {
            MeClickTracker.instance.clickAboutUs()
            try {
                // Any exception from the launch is caught and dropped, so a failed start leaves
                // the user on this screen with no message.
                startActivity(Intent(activity,AboutActivity::class.java))
            } catch (e:Exception){

            }
        }

        viewBinding.viewFeedback.onClickListener = {
            MeClickTracker.instance.clickFeedback()
            try {
                startActivity(Intent(activity, SuggestActivity::class.java))
            } catch (e:Exception){

            }
        }

        // requireContext throws if the fragment is detached; the listener only runs from a tap on
        // the attached view.
        viewBinding.viewPrivacy.onClickListener = {
            MeClickTracker.instance.clickPolicy()
            openPrivacy(requireContext())
        }

        viewBinding.viewUserService.onClickListener = {
            MeClickTracker.instance.clickTreaty()
            openTerm(requireContext())
        }

    }

    /**
     * Opens WebViewActivity with the privacy page and the localized privacy title; any exception
     * from building or starting it is printed and swallowed.
     */
    fun openPrivacy(context: Context) {
        try {
            val url = "http://h5.pages.example/h5/Privacy/app/money_privacy_Q2.html"
            val privacyUrl = if (TextUtils.isEmpty(url)) "file:///android_asset/privacy.html" else url

            WebViewActivity.start(
                context,
                privacyUrl,
                context.getString(R.string.privacy_link)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works the same way as openPrivacy, but uses the terms page and the term_of_service string as
     * the title.
     */
    fun openTerm(context: Context) {
        try {
            val url = "http://h5.pages.example/h5/User/app/money_use_Q2.html"

            val userUrl = if (TextUtils.isEmpty(url)) "file:///android_asset/user.html" else url

            WebViewActivity.start(
                context,
                userUrl,
                context.getString(R.string.term_of_service)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflated without a parent; BaseFragment.onCreateView returns this root as the fragment's
     * view.
     */
    override fun initViewBinding(inflater: LayoutInflater): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
