/*
 * Drives a paged list of one book's user reviews for the UI through two LiveData streams. Events
 * enter through handleEvent, and page requests run on the IO dispatcher via requestReviews. These
 * requests only update the shared Pagination and the loading and totals fields, while the shown
 * items come separately from the getReviews flow collected in subscribeToBookReviewUpdates. Every
 * path reads bookId, which only a valid Initial event sets, so Initial is expected before the
 * other events.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.bookreviewlist.usecases.RequestUserReviews
import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfBook
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BookReviewListViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getReviews: GetUserReviewsOfBook,
    private val requestReviews: RequestUserReviews,
    private val uiMapper: UiReviewMapper
) : ViewModel() {
    /**
     * 当前的 BookId，换了 BookId 就说明是新的图书
     */
    private var bookId: Long = 0L

    /**
     * 正常请求数据的执行体
     */
    private var requestJob: Job? = null

    /**
     * Collects the getReviews flow; it is cancelled and replaced whenever the book changes.
     */
    private var reviewsJob: Job? = null

    private val _listState = MutableLiveData<BookReviewListViewState>()
    val listState: LiveData<BookReviewListViewState>
        get() = _listState
    private val _actionState = MutableLiveData<BookReviewListActionState>()
    val actionState: LiveData<BookReviewListActionState>
        get() = _actionState

    private val pagination = Pagination.build()
    val canLoadMore: Boolean get() = pagination.canLoadMore

    private var reviews: List<BookReview> = emptyList()

    init {
        // Both states are seeded here so that the later `!!` copies never see null.
        _listState.value = BookReviewListViewState()
        _actionState.value = BookReviewListActionState()
    }

    fun handleEvent(event: BookReviewListEvent) {
        when (event) {
            is BookReviewListEvent.Initial -> onInitial(event.bookId)
            is BookReviewListEvent.Refresh -> onRefresh()
            is BookReviewListEvent.Retry -> onRetry()
            is BookReviewListEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onInitial(bookId: Long) {
        // A non-positive id shows an empty footer and a failure, without touching bookId or
        // starting any request.
        if (bookId  <= 0) {
            _listState.value = _listState.value!!.copy(
                listHeadLoading = false,
                listFootLoading = UiFootLoading(isEmpty = true),
                failure = Event(Throwable("无效的图书ID"))
            )
            return
        }
        if (this.bookId != bookId) {
            this.bookId = bookId
            requestJob?.cancel()
            // Needed because a cancelled job rethrows before clearing isLoading; without this
            // reset, loadPage would return early for the new book.
            pagination.isLoading = false
            loadPage(1)
            subscribeToBookReviewUpdates()
        }
    }

    private fun subscribeToBookReviewUpdates() {
        reviewsJob?.cancel()
        reviewsJob = viewModelScope.launch {
            getReviews(bookId)
                .catch {
                    // Flow errors go to actionState, not listState, and end the collection, while
                    // paging keeps working.
                    _actionState.value =
                        _actionState.value!!.copy(
                            failure = Event(it)
                        )
                }.collect {
                    onNewBookReviewList(it)
                }
        }
    }
    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads the page that failed; for example, page 3 after loadNextPage moved currentPage
        // from 2 to 3 and that request threw.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // The page number is increased before the request, so a failed page stays current for
        // Retry.
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request runs, further page requests are dropped; for a refresh, only the head
        // indicator is turned off.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false
                )
            }
            return
        }
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        // Guards again so that only one request is in flight at a time.
        if (pagination.isLoading) return
        pagination.isLoading = true
        val listFootLoading = _listState.value!!.listFootLoading
        _listState.value =
            _listState.value!!.copy(
                listHeadLoading = pagination.isFirstPage,
                listFootLoading = if (pagination.isFirstPage) listFootLoading
                else UiFootLoading(isLoading = true)
            )
        requestJob = viewModelScope.launch {
            try {
                val paginated = withContext(dispatchersProvider.io()) {
                    requestReviews(bookId, pagination.currentPage)
                }
                // Only the pagination half of the result is used, because the items arrive through
                // the getReviews flow.
                val (_, newPagination) = paginated

                pagination.update(newPagination)
                _listState.value = _listState.value!!.copy(
                    totals = newPagination.totals,
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty, isEnd = pagination.isEnd
                    )
                )
                // Cleared only after success; onFailure clears it on errors, and cancellation
                // leaves it set.
                pagination.isLoading = false
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not reported as a failure.
                throw e
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onNewBookReviewList(reviews: List<BookReview>) {
        // Each flow emission replaces the whole shown list.
        this.reviews = reviews
        val list = reviews.map {
            uiMapper.mapToBookReviewView(it)
        }
        _listState.value = _listState.value!!.copy(items = list)
    }

    private fun onFailure(failure: Throwable) {
        // The footer switches to a retry state, and currentPage is left as it is so that onRetry
        // reloads the same page.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(isRetry = true),
            failure = Event(failure)
        )
    }
}
