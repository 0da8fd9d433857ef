/*
 * Loads one page of book excerpts from the API, either filtered by chapter or filtered by book
 * with a sort order, and maps the response into a PagedResult. Both functions send a fixed page
 * size of 15 and combine the primary and secondary filter keys into the mine field. Null items
 * become an empty list, so a successful response always yields a result. A response without data
 * is reported through reportRequestFailure and returns null, so callers can tell a failure from an
 * empty page.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.BookExcerptFilterBody

suspend fun BookExcerptRepository.loadBookExcerptsByPage(filterBody: BookExcerptQuery, page: Int): PagedResult<BookExcerpt>? {
    val result = api.filterExcerpts(body = BookExcerptFilterBody(
        page = page,
        limit = 15,
        chapterId = filterBody.chapterId,
        mine = combineFilters(filterBody.primaryFilter.key(), filterBody.secondaryFilter.key()),
        hashImage = filterBody.hasImage,
        hasReview = filterBody.hasReview,
    ))
    if (result.hasData()) {
        result.data!!.run {
            val list = items?.map {
                it.toBookExcerpt()
            } ?: emptyList()
            return PagedResult(
                data = list,
                paging = paging.toPaging(),
            )
        }
    }
    reportRequestFailure()
    return null
}

suspend fun BookExcerptRepository.loadBookExcerptsBySort(filterBody: BookExcerptQuery, page: Int): PagedResult<BookExcerpt>? {
    // A negative order is sent as an empty orders string; for example, order -1 sends "" and order
    // 2 sends "2".
    val result = api.filterBookExcerpts(
        body = BookExcerptFilterBody(
            bookId = filterBody.bookId,
            page = page,
            limit = 15,
            mine = combineFilters(filterBody.primaryFilter.key(), filterBody.secondaryFilter.key()),
            hashImage = filterBody.hasImage,
            hasReview = filterBody.hasReview,
            chapterId = filterBody.chapterId,
            orders = filterBody.order.let { order ->
                if (order >= 0) order.toString() else ""
            }
        )
    )
    if (result.hasData()) {
        result.data!!.run {
            val list = items?.map {
                it.toBookExcerpt()
            } ?: emptyList()
            return PagedResult(
                data = list,
                paging = paging.toPaging(),
            )
        }
    }
    reportRequestFailure()
    return null
}
