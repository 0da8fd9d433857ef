/*
 * Drives a home screen that lists a user's marked books, filtered by status and sort, along with a
 * list of recent books. Two sources feed it: a book flow from getHomeBooksUseCase, which is
 * re-subscribed whenever the filter changes, and paged requests through requestHomeBooksUseCase,
 * which run on the IO dispatcher and update PagingState. Results go into _listState, which is
 * merged with the UI config's list style to form listState, while snackbars and the head loading
 * flag go through _actionState. All screen events enter through handleEvent.
 */
package com.tornevia.android.bookbox.bookhome.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMarkedBookListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedBookListUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BookHomeStatusViewModel @Inject constructor(
    getUiConfigUseCase: GetUiConfigDataUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper,
    private val getHomeBooksUseCase: GetUserMarkedBookListUseCase,
    private val requestHomeBooksUseCase: RequestMarkedBookListUseCase,
    private val getRecentBookUseCase: GetRecentBookUseCase,
    private val clearRecentBookUseCase: ClearRecentBookUseCase
) : ViewModel() {
    /**
     * Private source of truth; the filter getter reads it directly, so reads see the latest value
     * even when nothing collects listState.
     */
    private val _listState = MutableStateFlow(BookHomeStatusUiState())
    /**
     * Each emission overwrites listStyle with the config value, so any listStyle held in
     * _listState never reaches the UI. WhileSubscribed(2000L) keeps the combine running for two
     * seconds after the last collector leaves before stopping it.
     */
    val listState: StateFlow<BookHomeStatusUiState> = combine(
        getUiConfigUseCase.invoke(),
        _listState
    ) { data, state ->
        state.copy(listStyle = data.listStyle)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2000L),
        BookHomeStatusUiState()
    )

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * Tracks the current page, the loading flag and whether more pages remain; loadPage and its
     * request coroutine are its only writers here.
     */
    private val pagingState = PagingState()
    private var books: List<BookWithMark> = emptyList()
    /**
     * cachedJob holds the book flow collection and requestJob the paging request; each is
     * cancelled before it is replaced.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    /**
     * Set by SetCurrentItem and kept outside the state flows, so changing it emits nothing to the
     * UI.
     */
    var currentBook: UiBook? = null
    val filter: BookFilter
        get() = _listState.value.filter
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore
    /**
     * Falls back to 0 when no book is selected, so DeleteFromRecent without an earlier
     * SetCurrentItem passes listOf(0).
     */
    val currentBookId: Long
        get() = currentBook?.id ?: 0

    /**
     * The subscription starts before the first page request, so lists from the book flow can show
     * before that request completes; both use the default filter at this point.
     */
    init {
        subscribeToBooksUpdate()
        subscribeToRecentBookUpdate()
        loadPage(1)
    }

    fun handleEvent(event: BookHomStatusEvent) {
        when(event) {
            is BookHomStatusEvent.Refresh -> onRefresh()
            is BookHomStatusEvent.Retry -> onRetry()
            is BookHomStatusEvent.RequestMoreItems -> loadNextPage()
            is BookHomStatusEvent.SetCurrentItem -> {
                currentBook = event.item
            }
            is BookHomStatusEvent.DismissSnackbar -> {
                _actionState.update {
                    it.copy(snackbarState = null)
                }
            }
            is BookHomStatusEvent.ShowSnackbar -> {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            event.message,
                            event.actionLabel,
                            event.action
                        )
                    )
                }
            }
            is BookHomStatusEvent.ParentStateChange -> {
                _listState.update {
                    it.copy(checkedIds = event.checkedIds)
                }
            }
            is BookHomStatusEvent.NewStatus -> {
                onNewStatus(event.value)
            }
            is BookHomStatusEvent.NewFilter -> {
                onNewFilter(event.value)
            }
            is BookHomStatusEvent.NewSort -> {
                onNewSort(event.value)
            }
            is BookHomStatusEvent.ClearRecent -> {
                // ClearRecent passes an empty id list, while DeleteFromRecent passes only the
                // selected book's id.
                onClearRecent(emptyList())
            }
            is BookHomStatusEvent.DeleteFromRecent -> {
                onClearRecent(listOf(currentBookId))
            }
        }
    }

    private fun onRefresh() {
        loadPage(1, true)
    }

    private fun onRetry() {
        // Repeats the page that failed; for any page above 1, the call is dropped while a request
        // is still loading.
        loadPage(pagingState.currentPage)
    }

    private fun onNewFilter(filter: BookFilter) {
        // An equal filter is ignored, so picking the same selection restarts neither the loading
        // nor the subscription.
        if (filter == _listState.value.filter) return
        _listState.update { it.copy(filter = filter) }
        // Order matters: the new filter must be stored first, because loadPage and
        // subscribeToBooksUpdate both read it through the filter getter. Page 1 also cancels any
        // request already running.
        loadPage(1)
        subscribeToBooksUpdate()
    }

    private fun onNewStatus(status: Status) {
        // Copies the current filter and changes only its status, so the current sort is kept.
        if (status == filter.status) return
        onNewFilter(filter.copy(status = status))
    }

    private fun onNewSort(value: Sort) {
        if (value == filter.sort) return
        onNewFilter(filter.copy(sort = value))
    }

    private fun subscribeToBooksUpdate() {
        // Cancelling first stops the previous filter's flow from writing stale lists once the new
        // one starts.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getHomeBooksUseCase.invoke(filter)
                .catch {
                    _actionState.update { state ->
                        state.copy(
                            snackbarState = UiSnackbarState(
                                message = it.message?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { list -> onNewBookList(list) }
        }
    }

    private fun loadNextPage() {
        if (!pagingState.canLoadMore) return
        // For example, with currentPage at 3 and more pages available, this asks for page 4.
        loadPage(pagingState.currentPage.plus(1))
    }

    /**
     * Only one request runs at a time: while a page is loading, calls for later pages are dropped,
     * but page 1 from a refresh or a filter change cancels the running request and starts over.
     */
    private fun loadPage(page: Int, needReset: Boolean = false) {
        if (page != 1 && pagingState.isLoading()) return
        // Cancels any earlier request, including one still in flight, when page 1 is asked for.
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update {
            // listHeadLoading is true only while the page being loaded is the first.
            it.copy(listHeadLoading = pagingState.isFirstPage())
        }
        // The Loading indicator is shown only for later pages; the first page keeps its current
        // state, and listHeadLoading in the action state signals the initial load instead.
        _listState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading
                else it.loadingState
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the totals from the result are used here; the visible items arrive through
                // the subscribed flow in onNewBookList.
                val (_, totals) = withContext(dispatchersProvider.io()) {
                    requestHomeBooksUseCase.invoke(
                        needReset,
                        filter,
                        pagingState.currentPage
                    )
                }
                pagingState.success(totals)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = totals.totals
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false
                    )
                }
            } catch(e: Exception) {
                // Rethrowing cancellation means a request cancelled by a new page 1 load leaves
                // pagingState and the snackbar untouched.
                if (e is CancellationException) throw e
                // On failure, PagingState supplies the loadingState; the error's message, or a
                // fallback text when it has none, goes to the snackbar.
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onNewBookList(list: List<BookWithMark>) {
        // Keeps the raw domain list next to the mapped items.
        books = list
        val newList = list.map(uiBookMapper::mapToView)
        // The empty flag is recomputed only when paging reports Success. While loading, or after
        // an error, the current loadingState stays, so an empty emission in the middle of a load
        // does not show an empty screen.
        _listState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success)
                    LoadingState.Success(isEmpty = list.isEmpty())
                else it.loadingState,
                items = newList
            )
        }
    }

    private fun subscribeToRecentBookUpdate() {
        // This collection is not stored in a job, so it runs for the whole lifetime of
        // viewModelScope.
        viewModelScope.launch {
            getRecentBookUseCase.invoke()
                .catch {
                    _actionState.update { state ->
                        state.copy(
                            snackbarState = UiSnackbarState(
                                message = it.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { list -> onNewRecentBook(list) }
        }
    }

    private fun onNewRecentBook(list: List<BookWithMark>) {
        // Each emission replaces the whole recent list with the newly mapped items.
        _listState.update {
            it.copy(
                recentBook = list.map(uiBookMapper::mapToView)
            )
        }
    }

    private fun onClearRecent(id: List<Long>) {
        // The call's result is not read; the recent list changes here only when
        // getRecentBookUseCase emits.
        viewModelScope.launch {
            clearRecentBookUseCase.invoke(id)
        }
    }
}
