/*
 * Runs a paged publisher list screen in two paths that share `_listState`. Events sent to
 * `handleEvent` start page requests on the IO dispatcher, and those requests update only paging
 * metadata and loading flags. The items themselves reach the list only through the long-lived
 * `getPublisherSquare` subscription, which `Initial` starts. `PagingState` is told `loadPage`
 * before each request and `success` or `error` after it, and its values are then copied into both
 * UI state flows.
 */
package com.tornevia.android.bookbox.publishersquare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookPublisher
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.domain.usecases.GetUserPublisherSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserPublisherSquareUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class PublisherSquareViewModel @Inject constructor(
    private val requestPublisher: RequestUserPublisherSquareUseCase,
    private val getPublisherSquare: GetUserPublisherSquareUseCase,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Keeps the latest request so that a page-1 request can cancel whatever is still in flight.
     */
    private var requestJob: Job? = null

    private val _listState = MutableStateFlow(PublisherSquareUiState())
    val listState: StateFlow<PublisherSquareUiState> = _listState.asStateFlow()

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore

    fun handleEvent(event: PublisherSquareEvent) {
        when (event) {
            is PublisherSquareEvent.Initial -> onInitial()
            is PublisherSquareEvent.Refresh -> onRefresh()
            is PublisherSquareEvent.Retry -> onRetry()
            is PublisherSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onInitial() {
        // Initial takes effect only while `loadingState` is still `NotYet`, which page-1 requests
        // leave unchanged until one finishes and writes its result.
        if (_listState.value.loadingState == LoadingState.NotYet) {
            loadPage(1)
            subscribeToItemsUpdate()
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // When `catch` handles an upstream error, it posts a snackbar with the message or a
            // fallback text, and the flow then completes, so no later item updates arrive.
            getPublisherSquare()
                .catch { exception ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                exception.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect(::onNewItems)
        }
    }

    private fun onRefresh() {
        loadPage(1, true)
    }

    private fun onRetry() {
        // Repeats the page that `pagingState` reports as current, without a reset.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        // If `currentPage` is 3, this asks for page 4, and `loadPage` drops it while another load
        // is running.
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // Only one request runs at a time; a retry or next-page issued while loading is dropped
        // rather than queued, while a page-1 request always goes through.
        if (pagingState.isLoading && page != 1) return
        // Cancelling here keeps a late result from an older page from overwriting the refreshed
        // state.
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // Page 1 uses the head indicator in `actionState` instead of the list's loading state.
        _actionState.update { it.copy(listHeadLoading = pagingState.isFirstPage()) }
        // Only later pages show the list's own loading indicator
        _listState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is thrown away, because items arrive through
                // the subscription and only the pagination is used here.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    // Reads `currentPage` after `pagingState.loadPage` has set it, rather than
                    // using the `page` argument.
                    requestPublisher(needReset, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagingState.getTotals()
                    )
                }
                _actionState.update { it.copy(listHeadLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                // The head indicator is cleared on failure as well as on success, so it never
                // stays on after a request ends.
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        failure = Event(e)
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole `items` list on each emission instead of appending, labelling each
     * publisher with its `childCount`, for example "收录作品 12".
     */
    private fun onNewItems(items: List<BookPublisher>) {
        _listState.update {
            it.copy(
                items = items.map { publisher ->
                    UiBookPublisher(
                        publisher.title,
                        "收录作品 ${publisher.childCount}"
                    )
                }
            )
        }
    }
}
