/*
 * Shows a list of one author's works, with pull to refresh and load more. launch puts the author
 * bean into the intent. init reads it back and finishes if it is missing; otherwise it builds the
 * views, registers the reply listener and starts an automatic refresh. Each refresh or load more
 * calls the shared poetry manager. Its onSampleReels reply ends the refresh or load-more
 * animation, sets the state view only for first-page loads, and replaces or appends the adapter's
 * rows. authorInfo must be set before any of these steps runs.
 */
package com.alvaza.poetry.ui.reels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.bean.AuthorBean
import com.alvaza.poetry.bean.SampleReelsBean
import com.alvaza.poetry.databinding.ActivitySampleReelsBinding
import com.model.base.base.BaseActivity
import com.model.base.view.StateView
import lib.base.utils.DensityUtils
import poetry.config.PoetryModuleFactory
import poetry.view.PoetryListListener
import poetry.view.PoetryView
import lib.ui.common.helper.ActivityHelper

class SampleReelsActivity: BaseActivity<ActivitySampleReelsBinding>() {

    /**
     * Replies to getSampleReels do not come back as return values; they arrive through the
     * listener registered in initListener.
     */
    private val poetryMgr: PoetryView = PoetryModuleFactory.getInstance().createInstance(PoetryView::class.java)

    /**
     * Set in init from the intent before initView. Reading it earlier throws, and it stays unset
     * when the screen finishes because the extra is missing.
     */
    private lateinit var authorInfo: AuthorBean

    private val adapter = SampleReelsAdapter()

    companion object {

        const val KEY_AUTHOR_INFO = "author_info"

        fun getAuthorInfo(intent: Intent): AuthorBean? {
            return intent.getParcelableExtra(KEY_AUTHOR_INFO)
        }
        fun launch(context: Context, authorInfo: AuthorBean){
            val intent = Intent(context, SampleReelsActivity::class.java)
            // Starting an activity from a context that is not an activity needs the new task flag.
            if(context !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Stored as a parcelable under KEY_AUTHOR_INFO, which getAuthorInfo reads back.
            intent.putExtra(KEY_AUTHOR_INFO, authorInfo)
            context.startActivity(intent)
        }
    }

    private fun initView(){
        viewBinding.run {
            toolBar.setTitle(authorInfo.author_name)
            // A retry from the state view loads the first page, as a refresh does, but it does not
            // clear the list first.
            stateView.attach(root){
                getSampleReels(false)
            }
            recycleView.layoutManager = LinearLayoutManager(this@SampleReelsActivity)
            recycleView.addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 5dp spacing on every side of each item
                    DensityUtils.dp2px(this@SampleReelsActivity, 5f).run {
                        outRect.set(this, this, this, this)
                    }
                }
            })
            recycleView.adapter = adapter
            smartRefresh.setOnRefreshListener {
                // Turns load more back on before the first page is fetched again, so paging can
                // resume after a reset.
                smartRefresh.setEnableLoadMore(true)
                // Clears the old rows at once, so the list stays empty while the first page loads.
                adapter.replaceAll(arrayListOf())
                getSampleReels(false)
            }
            smartRefresh.setOnLoadMoreListener { getSampleReels(true) }
        }
    }

    override fun fontSizeChange() {
        super.fontSizeChange()
        // Rebinds every row, so each holder applies its font size resources again.
        adapter.notifyDataSetChanged()
    }

    override fun init() {
        super.init()
        ActivityHelper.setup(this)
        // With no author in the intent, the screen finishes before any view or listener is set up,
        // so authorInfo is never read.
        getAuthorInfo(intent).run {
            if(this == null){
                finish()
                return@run
            }
            authorInfo = this
            initView()
            initListener()
            initData()
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivitySampleReelsBinding {
        return ActivitySampleReelsBinding.inflate(inflater)
    }

    private fun initData(){
        // autoRefresh fires the refresh listener set in initView, so the first load takes the same
        // clear-and-fetch path as a manual refresh.
        viewBinding.smartRefresh.autoRefresh()
    }

    private fun initListener(){
        // One callback handles both refresh and load-more replies and tells them apart by
        // isLoadMore.
        poetryMgr.addListener(this, object : PoetryListListener{
            override fun onSampleReels(
                success: Boolean,
                isLoadMore: Boolean,
                hasMore: Boolean,
                data: SampleReelsBean?
            ) {
                if(isLoadMore){
                    // hasMore is checked only for load more; a refresh just ends the refresh
                    // animation.
                    if(hasMore){
                        viewBinding.smartRefresh.finishLoadMore()
                    }else{
                        viewBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                }else{
                    viewBinding.smartRefresh.finishRefresh()
                }
                // Only first-page loads change the state view, so a failed load more leaves both
                // the rows and the state as they were.
                if(!isLoadMore){
                    stateView.setState(if(success) { StateView.State.STATE_DATA }else { StateView.State.STATE_ERROR})
                }
                if(success){
                    // A successful reply with a null bean or a null list changes no rows. For
                    // example, a refresh that returns a null list leaves the list empty, as the
                    // refresh listener cleared it, while the state view shows data.
                    data?.list?.let {
                        if(isLoadMore){
                            // Appends a copy of the new page after the existing rows.
                            adapter.addAll(it.toMutableList())
                        }else{
                            // Replaces all rows with the first page.
                            adapter.replaceAll(it.toMutableList())
                        }
                    }
                }
            }
        })
    }

    private fun getSampleReels(isLoadMore: Boolean){
        // Only first-page loads show the loading state; load more keeps the current list and
        // state.
        if(!isLoadMore){
            stateView.setState(StateView.State.STATE_LOADING)
        }
        // The manager receives isLoadMore and picks the page itself; the result arrives later in
        // onSampleReels.
        poetryMgr.getSampleReels(isLoadMore, authorInfo.author_id)
    }

}
