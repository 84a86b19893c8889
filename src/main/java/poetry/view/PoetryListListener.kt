package poetry.view

import com.alvaza.poetry.bean.AuthorListBean
import com.alvaza.poetry.bean.PoetryWrapBean
import com.alvaza.poetry.bean.SampleReelsBean

/**
 * Callbacks have empty defaults; result is non-null even when isSuccess is false.
 */
interface PoetryListListener {
    fun onPoetryList(isSuccess: Boolean, result: List<PoetryWrapBean>) {}

    fun onAuthorList(
        isSuccess: Boolean, isNeedRefresh: Boolean, hasNextPage: Boolean, result: AuthorListBean
    ) {
    }

    fun onSampleReels(
        isSuccess: Boolean, isNeedRefresh: Boolean, hasNextPage: Boolean, result: SampleReelsBean
    ) {
    }
}
