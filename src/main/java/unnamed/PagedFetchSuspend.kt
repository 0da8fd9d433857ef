/*
 * Fetches one page of a book or video collection by URL through the import endpoints, asking for
 * 15 items in both functions. Each entry is mapped with the matching mapper into a PagedResult,
 * together with the mapped paging info. A response without data is reported through
 * IllegalStateUtils.report and yields null instead of throwing.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.UrlPagingBody
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceBook
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceVideo

suspend fun SubjectRepository.fetchBookPage(url: String, page: Int): PagedResult? {
    return api.importBookCollection(
        UrlPagingBody(
            url = url,
            page = page,
            limit = 15
        )
    ).let {
        if (it.hasData()) {
            // When items is null the result holds no items but still carries the mapped paging.
            it.data!!.let { i: ApiPaginatedItems<ApiSourceBook> ->
                val source: List<ApiSourceBook> = i.items.orEmpty()
                val items: List<BookSimple> = source.map {
                    bookMapper.toBook(it)
                }
                PagedResult(
                    items = items,
                    paging = pagingMapper.toPageInfo(i.paging)
                )
            }
        } else {
            IllegalStateUtils.report()
            null
        }

    }
}

/**
 * Mirrors fetchBookPage, differing only in the import endpoint, the item type and videoMapper.
 */
suspend fun SubjectRepository.fetchVideoPage(url: String, page: Int): PagedResult? {
    return api.importVideoCollection(
        UrlPagingBody(
            url = url,
            page = page,
            limit = 15
        )
    ).let {
        if (it.hasData()) {
            it.data!!.let { i: ApiPaginatedItems<ApiSourceVideo> ->
                val source: List<ApiSourceVideo> = i.items.orEmpty()
                val items: List<VideoSimple> = source.map {
                    videoMapper.toVideo(it)
                }
                PagedResult(
                    items = items,
                    paging = pagingMapper.toPageInfo(i.paging)
                )
            }
        } else {
            IllegalStateUtils.report()
            null
        }

    }
}
