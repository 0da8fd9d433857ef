/*
 * Fetches one page of booklists from the repository's API and turns it into a PagedResult. The
 * kind value picks the endpoint: 0 calls fetchBooklists and any other value calls
 * fetchOtherBooklists. The response data is unwrapped as paginated items. Each item is mapped to a
 * booklist model, and the pagination is mapped to page info. A failed response yields null.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse

class BooklistPageFetch(
    val repository: ListRefresher,
    val page: Int,
    val kind: Int,
) {
    suspend operator fun invoke(): PagedResult? {
        val api = repository.api
        val body = PagingBody(page, 15)
        val response = when (kind) {
            0 -> api.fetchBooklists(body)
            else -> api.fetchOtherBooklists(body)
        } as ApiResponse<*>
        if (!response.isSuccess()) {
            // The failure is reported through IllegalStateUtils.fail, and the method still returns
            // null on this path.
            IllegalStateUtils.fail()
            return null
        }
        val items = response.data!! as ApiPaginatedItems<*>
        val pagination = items.pagination
        // A missing item list becomes an empty list, so the result still carries the page info.
        val list = items.items?.map { booklist ->
            repository.booklistMapper.toBooklistModel(booklist as ApiBooklist)
        } ?: emptyList()
        val pageInfo = repository.pageMapper.toPageInfo(pagination)
        return PagedResult(list, pageInfo)
    }
}
