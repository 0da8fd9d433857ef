/*
 * Drives a paged list of book excerpt groups for one screen. Page requests go to the request use
 * case on the IO dispatcher, and only the pagination part of each result is passed to PagingState.
 * The items arrive separately, through the flow from the get use case, which init starts
 * collecting and which is mapped into UI models. Both paths write into one MutableStateFlow of UI
 * state, and screen events reach refresh, retry, next-page or snackbar handling through
 * handleEvent.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.GetBookExcerptSquareUseCase
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.RequestBookExcerptSquareUseCase
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonSquareGroup
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookExcerptGroupViewModel @Inject constructor(
    @Dispatcher(bbDispatcher = BbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val requestSquareUseCase: RequestBookExcerptSquareUseCase,
    private val getSquareUseCase: GetBookExcerptSquareUseCase
) : BaseViewModel() {

    /**
     * Holds the latest page request so that a first-page load can cancel one still running.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(BookExcerptGroupUiState())
    val uiState: StateFlow<BookExcerptGroupUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()

    init {
        // Starts the page 1 request before subscribing to items; both run in viewModelScope.
        loadPage(1)
        subscribeToItemsUpdate()
    }

    fun handleEvent(event: BookExcerptGroupEvent) {
        when (event) {
            is BookExcerptGroupEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is BookExcerptGroupEvent.Retry -> onRetry()
            is BookExcerptGroupEvent.RequestMoreItems -> loadNextPage()
            is BookExcerptGroupEvent.Refresh -> onRefresh()
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            getSquareUseCase()
                .catch { e ->
                    _uiState.update {
                        // After an error the catch operator ends collection, so no further item
                        // updates arrive; the message, or fallback text, goes to the snackbar.
                        it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                    }
                }
                .collect { onNewItems(it) }
        }
    }

    private fun onRefresh() = loadPage(1)
    /**
     * Retry requests again whatever page PagingState reports as current.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)
    private fun loadNextPage() {
        // Example: with currentPage 2 and canLoadMore true, page 3 is requested.
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // Any call made while PagingState reports loading is dropped, refresh included.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()

        pagingState.loadPage(page)
        // Page 1 shows only the list-head indicator and keeps the existing loadingState; later
        // pages switch loadingState to Loading.
        _uiState.update { it.copy(loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState, listHeadLoading = pagingState.isFirstPage()) }

        requestJob = viewModelScope.launch {
            try {
                // The first value of the result is discarded; list content comes from the flow
                // collected in subscribeToItemsUpdate.
                val (_,  pagination) = withContext(ioDispatcher) {
                    requestSquareUseCase(pagingState.currentPage)
                }
                pagingState.success(pagination)
                _uiState.update { it.copy(loadingState = pagingState.loadingState, totals = pagingState.getTotals(), listHeadLoading = false) }
            } catch (e: Exception) {
                pagingState.error(e)
                _uiState.update { it.copy(loadingState = pagingState.loadingState, listHeadLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    private fun onNewItems(items: List<CommonSquareGroup>) {
        _uiState.update {
            // Each group becomes a UI item whose child count is turned into text, for example 12
            // becomes "12", alongside a fixed label.
            it.copy(items = items.map { group ->
                UiCommonSquareGroup(
                    group.parentId,
                    group.parentAvatar,
                    group.childCount.toString(),
                    " 书摘",
                    group.parentTitle
                )
            })
        }
    }

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore
}
