/*
 * Runs the paged query API calls and scrolls and selects in a monthly list. fetchBooks and
 * fetchItems send the keyword, page and page size as a QueryPagingBody and turn a response with
 * data into a page through the repository's toPage. A response without data throws
 * ApiException(5). fetchMonthly moves the list relative to its current index.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody

internal object BookPagingFetcher {
    suspend fun fetchBooks(repository: BookRepository, keyword: String, page: Int, pageSize: Int) =
        repository.api
            .queryBooks(QueryPagingBody(keyword, page, pageSize))
            .let {
                if (it.hasData()) {
                    // The !! depends on the hasData check just above.
                    val items = it.data!!
                    repository.toPage(items.items, items.paging)
                } else throw ApiException(5)
            }

    suspend fun fetchMonthly(list: ListState, offset: Int, selector: Selector, index: Int) {
        // The selector must be a ListSelector, or the cast throws after the scroll has already
        // happened.
        list.scrollTo(list.currentIndex() + offset)
        (selector as ListSelector).select(index, true)
    }

    suspend fun fetchItems(repository: ItemRepository, keyword: String, page: Int, pageSize: Int) =
        repository.api
            .queryItems(QueryPagingBody(keyword, page, pageSize))
            .let {
                if (it.hasData()) {
                    val items = it.data!!
                    repository.toPage(items.items, items.paging)
                } else throw ApiException(5)
            }
}
