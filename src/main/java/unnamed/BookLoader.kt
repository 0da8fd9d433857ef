/*
 * Loads one page of results for a book id and hands the items or the error to the shared pager in
 * state. It loads the page named by pager.paging on the repository's dispatcher, then copies the
 * pager's status, cursor and load flags into uiState. saveKeyword only writes the book id to
 * history.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BookLoader(
    private val state: SearchViewModel7,
    private val bookId: String,
) {
    suspend fun run() {
        val pager = state.pager
        try {
            val repository = state.repository
            val page = pager.paging.page
            val result = withContext(repository.dispatcher) {
                repository.loadPage(bookId, page)
            }
            pager.onResult(result.items)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a load error or shown in a
            // snackbar.
            throw e
        } catch (e: Exception) {
            pager.onError(e)
            // send single event
            state.events.send(SnackbarEvent(e.message ?: ""))
        } finally {
            // The finally block also runs after an error or a cancellation, so uiState always
            // matches the pager's latest status.
            state.uiState.update {
                val canLoadMore = pager.paging.canLoadMore()
                val isLoaded = pager.paging.isLoaded()
                it.withPaging(pager.status, canLoadMore, isLoaded, pager.paging.cursor)
            }
        }
    }

    suspend fun saveKeyword() {
        state.history.save(bookId)
    }
}
