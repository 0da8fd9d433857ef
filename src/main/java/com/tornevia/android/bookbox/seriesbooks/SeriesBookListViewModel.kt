/*
 * Drives a paged list of the books in one series. The first Initial event stores the series name,
 * requests page 1 through requestBooks and starts a long-lived collection of getBooks. Page
 * requests only update the pagination, totals and loading status; the displayed items come from
 * the getBooks stream. PagingState holds the page and loading status that both paths read.
 * listState carries list data and selections, actionState carries snackbars and the first-page
 * flag. Action-mode selection lives in the mutable checkedIds set, which is copied into listState
 * as a list after every change.
 */
package com.tornevia.android.bookbox.seriesbooks

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.GetSeriesBookListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestSeriesBookListUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SeriesBookListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiBookMapper: UiBookMapper,
    private val getBooks: GetSeriesBookListUseCase,
    private val requestBooks: RequestSeriesBookListUseCase,
): BaseViewModel() {
    //region State
    private val _listState = MutableStateFlow(SeriesBookListUiState())
    val listState: StateFlow<SeriesBookListUiState> = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(SeriesBookListActionUiState())
    val actionState: StateFlow<SeriesBookListActionUiState> = _actionState.asStateFlow()
    //endregion

    //region UseCase properties
    private val pagingState = PagingState()
    /**
     * Starts empty and is set by the first accepted Initial event; later Initial events with a
     * non-blank name are ignored, so re-delivery does not restart loading.
     */
    private var series: String = ""
    private var books: List<BookWithMark> = emptyList()
    //endregion

    //region Jobs
    private var requestJob: Job? = null
    /**
     * Handle on the getBooks collection; it is cancelled before a relaunch so only one
     * subscription writes items into listState.
     */
    private var cachedJob: Job? = null
    //endregion

    //region Action mode properties
    val checkedIds = mutableSetOf<Long>()
    var currentBook: UiBook? = null
    val canLoadMore get() = pagingState.canLoadMore
    val isActionMode get() = checkedIds.isNotEmpty()
    /**
     * Falls back to 0 when no book is current.
     */
    val currentBookId get() = currentBook?.id ?: 0L

    //endregion

    //region Event entry
    fun handleEvent(event: SeriesBookListEvent) {
        when (event) {
            is SeriesBookListEvent.Initial -> onInitial(event.series)
            is SeriesBookListEvent.Refresh -> onRefresh()
            is SeriesBookListEvent.Retry -> onRetry()
            is SeriesBookListEvent.RequestMoreItems -> loadNextPage()
            is SeriesBookListEvent.ShowSnackbar -> {
                _actionState.update { it.copy(snackbarState = event.state) }
            }
            //region Action mode events
            is SeriesBookListEvent.DestroyActionMode -> onDestroyActionMode()
            is SeriesBookListEvent.ToggleSelection -> onToggleSelection(event.itemId)
            //endregion
        }
    }
    //endregion

    //region Loading state events
    private fun onInitial(series: String) {
        // A blank name marks paging as failed with NotFoundException and empty pagination, then
        // publishes that state and a fixed snackbar message. series stays empty, so a later
        // Initial with a real name still starts loading.
        if (series.isBlank()) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _actionState.update {
                it.copy(
                    isFirstPage = false,
                    snackbarState = UiSnackbarState("丛书名称为空")
                )
            }
            _listState.update {
                it.copy(
                    loadingState = pagingState.loadingState
                )
            }
            return
        }
        // Only the first non-blank name is taken; it becomes the bar title, page 1 is requested,
        // and the items subscription starts.
        if (this.series.isEmpty()) {
            this.series = series
            _listState.update { it.copy(barTitle = series) }
            loadPage(1)
            subscribeToBooksUpdate()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeToBooksUpdate() {
        // Stream errors end this collection after a snackbar is shown; it is only restarted by
        // another call to this method.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getBooks(series)
                .catch { e ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = e.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collectLatest { onNewBookList(it) }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    /**
     * Re-requests the same page that PagingState last recorded, for example after a failed page 3.
     */
    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    /**
     * A Success state gets isEmpty recomputed from the new items; any other state keeps the
     * loading state already in listState. For example, page 1 has succeeded and getBooks emits an
     * empty list: the result is Success with isEmpty true.
     */
    private fun onNewBookList(items: List<BookWithMark>) {
        books = items
        _listState.update {
            it.copy(
                loadingState = pagingState.loadingState.let { state ->
                    if (state is LoadingState.Success) {
                        state.copy(
                            isEmpty = items.isEmpty(),
                        )
                    } else it.loadingState
                },
                items = items.map(uiBookMapper::mapToView)
            )
        }
    }

    private fun loadNextPage() {
        // With currentPage 2 and more pages available, this requests page 3; otherwise the event
        // is dropped.
        if (canLoadMore)
            loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Any load already in progress blocks a new one, including refresh and retry.
        if (pagingState.isLoading)
            return
        if (page == 1)
            // A page-1 load cancels any earlier request job before it is replaced.
            requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update {
            it.copy(
                isFirstPage = pagingState.isFirstPage(),
            )
        }
        _listState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) {
                    LoadingState.Loading
                } else it.loadingState
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher; its first component is discarded and only
                // the pagination is used, since items arrive through getBooks.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestBooks(series, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagination.totals
                    )
                }
                _actionState.update {
                    it.copy(
                        isFirstPage = false,
                    )
                }
            } catch (e: Exception) {
                // The failure is recorded in PagingState, so Retry requests the page again. The
                // exception message, or a fixed fallback, goes to the snackbar.
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                    )
                }
                _actionState.update {
                    it.copy(
                        isFirstPage = false,
                        snackbarState = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }
    //endregion

    //region Action mode events
    private fun onDestroyActionMode() {
        // Clearing the set ends action mode, because isActionMode is derived from it being
        // non-empty.
        checkedIds.clear()
        _listState.update { it.copy(checkedIds = emptyList()) }
    }

    private fun onToggleSelection(itemId: Long) {
        if (checkedIds.contains(itemId))
            checkedIds.remove(itemId)
        else
            checkedIds.add(itemId)
        // A new list copy is published so that later changes to the mutable set do not alter state
        // already emitted.
        _listState.update { it.copy(checkedIds = checkedIds.toList()) }
    }

    //endregion
}
