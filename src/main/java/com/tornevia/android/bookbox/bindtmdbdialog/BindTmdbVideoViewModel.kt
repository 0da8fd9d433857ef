/*
 * Drives a dialog that searches videos page by page and tracks which one the user has checked. UI
 * events enter through handleEvent, which routes them to initialization, search, selection, retry,
 * paging or snackbar updates. Every request goes through loadPage, which marks the page in
 * pagingState, runs the use case on the IO dispatcher, then replaces or extends the item list in
 * uiState. The type stays MOVIE and the checked id stays 0 until an Initial event sets them.
 */
package com.tornevia.android.bookbox.bindtmdbdialog

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bindtmdbdialog.usecase.RequestSearchUseCase
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BindTmdbVideoViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val searchUseCase: RequestSearchUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(BindTmdbVideoUiState())
    val uiState = _uiState.asStateFlow()

    private val pagingState = PagingState()
    /**
     * Delegates to pagingState, so this only reflects the pagination from the most recent
     * successful load.
     */
    val canLoadMore get() = pagingState.canLoadMore

    fun handleEvent(event: BindTmdbVideoEvent) {
        when(event) {
            is BindTmdbVideoEvent.Initial -> onInitial(event.type, event.query, event.id)
            is BindTmdbVideoEvent.Search -> onSearch(event.query)
            is BindTmdbVideoEvent.CheckedItem -> onCheckItem(event.id)
            is BindTmdbVideoEvent.Retry -> onRetry()
            is BindTmdbVideoEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            is BindTmdbVideoEvent.RequestMoreItems -> loadNextPage()
            is BindTmdbVideoEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.value) }
        }
    }

    private var videoType = VideoType.MOVIE
    private var checkedId = 0L
    fun getCheckedVideoId() = checkedId

    /**
     * Guards onInitial so a repeated Initial event cannot reset a selection the user has since
     * made through CheckedItem.
     */
    private var isInitial = false
    private fun onInitial(type: VideoType, query: String, id: Long) {
        if (isInitial) return
        videoType = type
        checkedId = id
        _uiState.update { it.copy(checkedId = checkedId) }
        isInitial = true
        onSearch(query)
    }

    private fun onCheckItem(id: Long) {
        checkedId = id
        _uiState.update { it.copy(checkedId = id) }
    }


    private var requestJob: Job? = null
    private var currentQuery = ""
    private fun onSearch(query: String) {
        // Blank queries are dropped, and repeating the current query does nothing, so searching
        // the same text twice sends one request.
        if (query.isBlank()) return
        if (currentQuery != query) {
            requestJob?.cancel()
            // Clears paging before the new query so page numbering and the list restart at page 1.
            pagingState.success(Pagination.build())
            requestJob = null
            currentQuery = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Reloads whatever page pagingState currently holds, which is the page whose load failed.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore)
            loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Only one load runs at a time; calls made while a load is in progress return without
        // queuing.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()

        pagingState.loadPage(page)

        // A first-page load shows the head indicator, while later pages show the list's Loading
        // state and keep the current items visible.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState,
            )
        }

        // On failure, the error goes into pagingState, the head indicator is cleared and the
        // exception message appears as a snackbar, or an empty one if the message is null.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            pagingState.error(throwable)
            _uiState.update {
                it.copy(
                    listHeadLoading = false,
                    loadingState = pagingState.loadingState,
                    snackbarState = UiSnackbarState(throwable.message.orEmpty())
                )
            }
        }
        requestJob = viewModelScope.launch(exceptionHandler) {
            val (data, pagination) = withContext(ioDispatcher) {
                // Reads currentQuery and currentPage when the coroutine runs, after loadPage has
                // already set the page.
                searchUseCase(videoType, currentQuery, pagingState.currentPage)
            }
            pagingState.success(pagination)
            // Page 1 replaces the list, while later pages are appended, so a second page of 20
            // after a first page of 20 yields 40 items.
            val items = if (pagingState.isFirstPage()) data
            else _uiState.value.items + data
            _uiState.update {
                it.copy(
                    items = items,
                    loadingState = pagingState.loadingState,
                    listHeadLoading = false
                )
            }
        }
    }
}
