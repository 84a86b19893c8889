/*
 * Observer callbacks for PoetryView covering a poetry list, author lists and sample reels; the
 * last two each arrive with isSuccess, isLoadMore and hasNextPage flags.
 */
package poetry.view

import com.alvaza.poetry.bean.AuthorListBean
import com.alvaza.poetry.bean.PoetryWrapBean
import com.alvaza.poetry.bean.SampleReelsBean

/**
 * Callbacks have empty defaults; result is null when the request failed.
 */
interface PoetryListListener {
    fun onPoetryList(hasData: Boolean, result: List<PoetryWrapBean>?) {}

    fun onAuthorList(
        isSuccess: Boolean, isLoadMore: Boolean, hasNextPage: Boolean, result: AuthorListBean?
    ) {
    }

    fun onSampleReels(
        isSuccess: Boolean, isLoadMore: Boolean, hasNextPage: Boolean, result: SampleReelsBean?
    ) {
    }
}
