/*
 * Lists authors in a RecyclerView inside a SmartRefresh container, with stateView covering the
 * list while the first page loads or fails. Every request goes through getAuthorList, and every
 * answer comes back through the PoetryListListener, which ends the refresh or load-more, sets the
 * state only for first-page answers, and replaces or extends the adapter's rows. The first load
 * starts from lazyInit through autoRefresh, so it takes the same path as a pull.
 */
package com.alvaza.poetry.ui.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cm.lib.utils.Bus
import cm.lib.utils.navigate
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.poetry.bean.AuthorListBean
import com.alvaza.poetry.databinding.FragmentPoetryHomeBinding
import com.model.base.base.BaseLazyFragment
import com.model.base.view.StateView
import core.ui.ext.click
import lib.app.ui.util.applyFontSize
import poetry.config.PoetryModuleFactory
import poetry.view.PoetryListListener
import poetry.view.PoetryView

/**
 * Poetry tab: the paged list of poets; a poet opens their poems. Pull to refresh reloads the first
 * page, load-more asks for the next one until a short page says there is no more.
 */
@Route(path = "/poetry/PoetryHomeFragment")
class PoetryHomeFragment : BaseLazyFragment<FragmentPoetryHomeBinding>() {

    /**
     * getAuthorList passes only isLoadMore, so the manager, not this fragment, decides which page
     * comes next.
     */
    private val poetryMgr: PoetryView = PoetryModuleFactory.getInstance().createInstance(PoetryView::class.java)

    private val adapter = AuthorAdapter()

    override fun initViewBinding(inflater: LayoutInflater) = FragmentPoetryHomeBinding.inflate(inflater)

    override fun init() {
        viewBinding.run {
            ivSetting.click { navigate("/app/SettingActivity") }
            tvFontSize.click { Bus.post("event_type_show_font_size_dialog") }
            // Retrying from the error state reloads the first page.
            stateView.attach(root) { getAuthorList(false) }
            recycleView.layoutManager = LinearLayoutManager(requireContext())
            recycleView.adapter = adapter
            smartRefresh.setOnRefreshListener {
                smartRefresh.setEnableLoadMore(true)
                // Rows are cleared before the request, so a refresh shows an empty list until
                // replaceAll fills it from the answer.
                adapter.replaceAll(arrayListOf())
                getAuthorList(false)
            }
            smartRefresh.setOnLoadMoreListener { getAuthorList(true) }
        }
        // Tied to the view, so a recreated view does not get a second listener.
        poetryMgr.addListener(viewLifecycleOwner, object : PoetryListListener {
            override fun onAuthorList(
                isSuccess: Boolean, isLoadMore: Boolean, hasNextPage: Boolean, result: AuthorListBean?
            ) {
                viewBinding.smartRefresh.run {
                    // A first-page answer ends the refresh; a load-more answer without hasNextPage
                    // ends with the no-more-data footer.
                    if (!isLoadMore) finishRefresh()
                    else if (hasNextPage) finishLoadMore()
                    else finishLoadMoreWithNoMoreData()
                }
                // A failed load-more leaves the state view and the rows already shown as they are.
                if (!isLoadMore) {
                    stateView.setState(if (isSuccess) StateView.State.STATE_DATA else StateView.State.STATE_ERROR)
                }
                if (isSuccess) {
                    result?.list?.let { if (isLoadMore) adapter.addAll(it) else adapter.replaceAll(it) }
                }
            }
        })
    }

    /** The first page is loaded when the tab is first shown. */
    override fun lazyInit() {
        viewBinding.smartRefresh.autoRefresh()
    }

    override fun fontSizeChange() {
        viewBinding.tvFontSize.applyFontSize()
        // The rows take their text size in bind.
        adapter.notifyDataSetChanged()
    }

    private fun getAuthorList(isLoadMore: Boolean) {
        // A load-more keeps the list on screen, so only a first-page load switches to the loading
        // state.
        if (!isLoadMore) stateView.setState(StateView.State.STATE_LOADING)
        poetryMgr.getAuthorList(isLoadMore)
    }
}
