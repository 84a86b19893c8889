/*
 * Screen showing one poem's details. It is opened with a PoetryBean extra, asks a PoetryView
 * instance for that poem's details by id and fills a RecyclerView from the onPoetryList callback.
 * A StateView switches between loading, data and error states, and its retry action reruns the
 * same request.
 */
package com.alvaza.poetry.ui.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.bean.PoetryWrapBean
import com.alvaza.poetry.databinding.ActivityPoetryDetailsBinding
import com.model.base.base.BaseActivity
import com.model.base.view.StateView
import lib.ui.common.helper.ActivityHelper
import poetry.config.PoetryModuleFactory
import poetry.view.PoetryListListener
import poetry.view.PoetryView

class PoetryDetailsActivity : BaseActivity<ActivityPoetryDetailsBinding>() {
    override fun initViewBinding(inflater: LayoutInflater): ActivityPoetryDetailsBinding {
        return ActivityPoetryDetailsBinding.inflate(inflater)
    }

    lateinit var poetry: PoetryBean
    val adapter = PoetryDetailsAdapter()
    val poetryMgr = PoetryModuleFactory.getInstance().createInstance(PoetryView::class.java)

    companion object {
        // start writes the extra under this key and getPoetryFromIntent reads it back, so both
        // must keep using the same constant.
        const val KEY_POETRY_INFO = "author_info"

        fun getPoetryFromIntent(intent: Intent): PoetryBean? {
            return intent.getParcelableExtra(KEY_POETRY_INFO)
        }

        fun start(context: Context, poetry: PoetryBean) {
            val intent = Intent(context, PoetryDetailsActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(KEY_POETRY_INFO, poetry)
            context.startActivity(intent)
        }
    }

    override fun init() {
        super.init()
        ActivityHelper.setup(this)

        // Without a poem extra the screen finishes and returns before any view or listener is set
        // up, so the lateinit poetry is never read while unset.
        poetry = PoetryDetailsActivity.getPoetryFromIntent(intent) ?: run {
            finish()
            return
        }
        // initView and initListener run before initData, so the list and the callback are in place
        // before the request can answer.
        initView(); initListener(); initData()
    }

    private fun initData() {
        // Rows are cleared before each request, so a retry shows the loading state over an empty
        // list.
        adapter.replaceAll(arrayListOf())
        stateView.setState(StateView.State.STATE_LOADING)
        poetryMgr.getPoetryDetails(id = poetry.id)
    }

    private fun initListener() {
        poetryMgr
            .addListener(this, object : PoetryListListener {
                override fun onPoetryList(hasData: Boolean, poems: List<PoetryWrapBean>?) {
                    // A failed request and an empty details list both end in the error state.
                    if (hasData && poems != null) {
                        stateView.setState(StateView.State.STATE_DATA)
                        adapter.replaceAll(poems.toMutableList())
                    } else {
                        stateView.setState(StateView.State.STATE_ERROR)
                    }
                }
            })
    }

    private fun initView() = viewBinding.run {
        toolBar.setTitle(poetry.title)

        stateView.attach(root) {
            initData()
        }

        recycleView.layoutManager = LinearLayoutManager(this@PoetryDetailsActivity)
        recycleView.adapter = adapter
    }
}
