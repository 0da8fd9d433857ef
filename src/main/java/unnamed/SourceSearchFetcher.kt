/*
 * Searches one source by keyword and page, for books (variant 0) or videos (variant 1). It sends a
 * SearchResourceBySourceBody to the repository's api and maps the ApiResponse into a PagedResult
 * of domain items plus domain pagination. s drives the call in two steps tracked by state. The
 * response goes through handleBooks or handleVideos whether it comes back directly or through a
 * resumption. Both handlers pass an unsuccessful response to IllegalStateUtils.throwFailure and
 * treat a null item list as empty.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.SearchResourceBySourceBody
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceBook
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceVideo

import java.util.ArrayList

class SourceSearchFetcher(
    private val repository: SourceSearchRepository,
    private val sourceId: Long,
    private val keyword: String,
    private val page: Int,
    completion: ng2?,
    private val variant: Int,
) : kn9(2, completion), l44 {
    /**
     * Step marker: 0 before the api call, 1 once the call has started; any other value reaches the
     * illegal-state error.
     */
    var state: Int = 0

    /**
     * Creates a fresh instance with the same repository, source, keyword, page and variant and the
     * given completion; o is not used.
     */
    override fun m(ng: ng2, o: Any?): ng2 {
        when (variant) {
            0 -> {
                val currentPage = page
                return SourceSearchFetcher(repository, sourceId, keyword, currentPage, ng, 0)
            }

            else -> {
                val currentPage = page
                return SourceSearchFetcher(repository, sourceId, keyword, currentPage, ng, 1)
            }
        }
    }

    override fun o(o: Any?, o1: Any?): Any? {
        val unit = nra.a
        val scope = o as yi2
        val continuation = o1 as ng2
        return when (variant) {
            0 -> (m(continuation, scope) as SourceSearchFetcher).s(unit)
            else -> (m(continuation, scope) as SourceSearchFetcher).s(unit)
        }
    }

    override fun s(outcome: Any?): Any? {
        // The empty list stands in as the item list when a response carries none, and null is the
        // handlers' starting result.
        val emptyItems: Iterable<Any> = emptyList()
        val initial: Any? = null
        when (variant) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        co3.J(outcome)
                        val api = repository.api
                        val body = SearchResourceBySourceBody(page, sourceId, keyword)
                        // state is set to 1 before the call so that a suspended search resumes
                        // into the branch that treats its outcome as the response.
                        state = 1
                        val response = api.searchBooks(body, this)
                        if (response == suspended) {
                            return suspended
                        }
                        // A result that did not suspend is the response itself and is mapped right
                        // away.
                        return handleBooks(response as ApiResponse, emptyItems, initial)
                    }
                    1 -> {
                        co3.J(outcome)
                        return handleBooks(outcome as ApiResponse, emptyItems, initial)
                    }
                    else -> ContinuationUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        co3.J(outcome)
                        val api = repository.api
                        val body = SearchResourceBySourceBody(page, sourceId, keyword)
                        state = 1
                        // Same flow as the book branch, but calling searchVideos.
                        val response = api.searchVideos(body, this)
                        if (response == suspended) {
                            return suspended
                        }
                        return handleVideos(response as ApiResponse, emptyItems, initial)
                    }
                    1 -> {
                        co3.J(outcome)
                        return handleVideos(outcome as ApiResponse, emptyItems, initial)
                    }
                    else -> ContinuationUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
        }
    }

    /**
     * Maps a successful response: the data must be ApiPaginatedItems and each item an
     * ApiSourceBook, and the pagination is mapped alongside the items. For example, three books
     * yield a PagedResult holding three mapped books in the same order.
     */
    private fun handleBooks(response: ApiResponse, fallback: Iterable<Any>, initial: Any?): Any? {
        var items = fallback
        var outcome = initial
        var mapped: Any? = outcome
        if (response.isSuccess()) {
            val data = response.data
            val paginated = data as ApiPaginatedItems
            val pagination = paginated.pagination
            val books = paginated.items
            // A null items list keeps the empty fallback, which gives a PagedResult with no items
            // but still with its pagination.
            if (books !== null) {
                items = books
            }
            val converted = ArrayList<Any?>(s32.a0(items, 10))

            for (item in items) {
                converted.add(repository.bookMapper.toDomain(item as ApiSourceBook))
            }
            val list: List<Any?> = converted

            mapped = PagedResult(
                list,
                repository.paginationMapper.toDomain(pagination),
            )
        } else {
            // No page is built for a failed response; throwFailure is called, and if it returns,
            // the result is the initial null.
            IllegalStateUtils.throwFailure()
        }
        outcome = mapped
        return outcome
    }

    /**
     * Video form of handleBooks: the same steps, with each item cast to ApiSourceVideo and mapped
     * by videoMapper.
     */
    private fun handleVideos(response: ApiResponse, fallback: Iterable<Any>, initial: Any?): Any? {
        var items = fallback
        var outcome = initial
        var mapped: Any? = outcome
        if (response.isSuccess()) {
            val data = response.data
            val paginated = data as ApiPaginatedItems
            val pagination = paginated.pagination
            val videos = paginated.items
            if (videos !== null) {
                items = videos
            }
            val converted = ArrayList<Any?>(s32.a0(items, 10))

            for (item in items) {
                converted.add(repository.videoMapper.toDomain(item as ApiSourceVideo))
            }
            val list: List<Any?> = converted

            mapped = PagedResult(
                list,
                repository.paginationMapper.toDomain(pagination),
            )
        } else {
            IllegalStateUtils.throwFailure()
        }
        outcome = mapped
        return outcome
    }
}
