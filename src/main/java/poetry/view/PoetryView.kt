/*
 * Poetry manager contract observed by PoetryListListener; author lists and sample reels are
 * fetched in pages of 20 unless pageSize is given.
 */
package poetry.view

import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface PoetryView : Manager, Observable<PoetryListListener> {
    companion object

    /**
     * 获取样题
     */
    fun getSampleReels(isLoadMore: Boolean, authorId: Int, pageSize: Int = 20)

    /**
     * 获取某首诗的详情
     */
    fun getPoetryDetails(id: Int)

    /**
     * 获取作者列表
     */
    fun getAuthorList(isLoadMore: Boolean, pageSize: Int = 20)
}
