/*
 * Drives a screen that lists one publisher's books, with paging, a "filter me" switch and
 * multi-selection. Two paths run side by side: a long-lived subscription to getBooksUseCase
 * supplies the displayed items, while paged requests through requestBooksUseCase update totals and
 * loading state but drop the first part of the pair they return. UI events enter through
 * handleEvent, which routes each one to a private handler. Initial must arrive with a non-blank
 * name before the other handlers do useful work, because every request and subscription uses the
 * stored publisher name. A single PagingState, shared by all handlers, decides which page is
 * requested next and which loading state is shown.
 */
package com.tornevia.android.bookbox.publisherbooks

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.deleteBookMarks
import com.tornevia.android.bookbox.common.presentation.startBookTimer
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.publisherbooks.usecases.GetBookListOfPublisherUseCase
import com.tornevia.android.bookbox.publisherbooks.usecases.RequestBookListOfPublisherUseCase
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PublisherBooksViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiBookMapper: UiBookMapper,
    private val getBooksUseCase: GetBookListOfPublisherUseCase,
    private val requestBooksUseCase: RequestBookListOfPublisherUseCase,
    private val deleteMarkUseCase: DeleteBookMarksUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
) : BaseViewModel() {
    /**
     * Holds the list content, the loading state, the title, the totals, the filter flag and the
     * selected ids.
     */
    private val _listState = MutableStateFlow(PublisherBookListUiState())
    val listState: StateFlow<PublisherBookListUiState> = _listState.asStateFlow()
    /**
     * Holds one-off feedback for the UI: the head-of-list spinner flag and the snackbar to show.
     */
    private val _actionState = MutableStateFlow(PublisherBookListActionUiState())
    val actionState: StateFlow<PublisherBookListActionUiState> = _actionState.asStateFlow()

    private val pagingState = PagingState()

    /**
     * Stays empty until a non-blank Initial arrives, and that is what lets onInitial run its setup
     * only once.
     */
    private var publisherName: String = ""
    /**
     * Holds the most recent list from the subscription; nothing else in this class reads it.
     */
    private var books: List<BookWithMark> = listOf()
    /**
     * Both the subscription and each page request read this, so it must be set before either one
     * is restarted.
     */
    private var filterMe: Boolean = false

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * Read by the ShowTimer event and by currentBookId, which falls back to 0 when no book is set.
     */
    var currentBook: UiBook? = null
    /**
     * This mutable set is the working copy, and listState gets a read-only snapshot of it after
     * each change.
     */
    val checkedIds = mutableSetOf<Long>()
    val currentBookId: Long
        get() = currentBook?.id ?: 0L
    val isActionMode: Boolean
        get() = checkedIds.isNotEmpty()

    /**
     * Each job field keeps at most one live coroutine of its kind, so starting a new one cancels
     * the old one first.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    private var filterMeJob: Job? = null

    fun handleEvent(event: PublisherBooksEvent) {
        when (event) {
            is PublisherBooksEvent.Initial -> onInitial(event.publisherName)
            is PublisherBooksEvent.Refresh -> onRefresh()
            is PublisherBooksEvent.Retry -> onRetry()
            is PublisherBooksEvent.RequestMoreItems -> loadNextPage()
            is PublisherBooksEvent.DestroyActionMode -> onDestroyActionMode()
            is PublisherBooksEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is PublisherBooksEvent.ShowSnackbar -> _actionState.update {
                it.copy(snackbarState = event.state)
            }
            is PublisherBooksEvent.FilterMe -> onToggleFilterMe(event.isChecked)
            is PublisherBooksEvent.ShowTimer -> viewModelScope.startBookTimer(saveUserTimerConfigUseCase, currentBook, event.callback, ::showSnackbar)
            is PublisherBooksEvent.ConfirmDeletePrompt -> viewModelScope.deleteBookMarks(ioDispatcher, deleteMarkUseCase, event.ids, ::showSnackbar)
        }
    }

    private fun onInitial(publisherName: String) {
        if (publisherName.isBlank()) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _actionState.update {
                it.copy(
                    listHeadLoading = false,
                    snackbarState = UiSnackbarState("出版社名称为空")
                )
            }
            _listState.update {
                it.copy(
                    barTitle = publisherName,
                    loadingState = pagingState.loadingState
                )
            }

            return
        }
        // A later Initial, for example after a configuration change, is ignored once a name is
        // stored. After a blank name, the stored name is still empty, so a valid name can still
        // start the screen.
        if (this.publisherName.isEmpty()) {
            _listState.update {
                it.copy(barTitle = publisherName)
            }
            this.publisherName = publisherName
            // The subscription starts before the first request, because the list of books shown
            // reaches the screen only through onNewBookList.
            subscribeToBooksUpdate(filterMe)
            loadPage(1)
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun subscribeToBooksUpdate(filterMe: Boolean) {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getBooksUseCase(publisherName, filterMe)
                .catch {
                    _actionState.update { state ->
                        state.copy(
                            snackbarState = UiSnackbarState(it.message ?: "出了些问题(exception.msg is empty)")
                        )
                    }
                }
                .collectLatest(::onNewBookList)
        }
    }

    private fun onRetry() {
        // Reloads whatever page pagingState reports as current, which is usually the one that just
        // failed.
        loadPage(pagingState.currentPage)
    }

    /**
     * A new emission changes loadingState only while paging reports Success, so an Error or
     * Loading state stays on screen even as the items update.
     */
    private fun onNewBookList(books: List<BookWithMark>) {
        this.books = books
        val bookViews = books.map(uiBookMapper::mapToView)
        _listState.update {
            it.copy(
                loadingState = when {
                    pagingState.loadingState is LoadingState.Success -> {
                        // For example, a Success page followed by an emission of zero books
                        // produces Success(isEmpty = true), so the screen can show its empty view.
                        LoadingState.Success(isEmpty = books.isEmpty())
                    }
                    else -> it.loadingState
                },
                items = bookViews,
                filterMe = filterMe
            )
        }
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // Only one request runs at a time; a later-page load asked for while another is pending is
        // dropped, not queued, while page 1 replaces the pending request.
        if (pagingState.isLoading && page != 1) {
            return
        }
        if (page == 1) {
            requestJob?.cancel()
        }
        // pagingState records the target page here, and the request below reads pageToLoad back
        // from it rather than from the page argument.
        pagingState.loadPage(page)
        _actionState.update {
            // A first-page load uses the head spinner in actionState, while later pages show
            // Loading in the list itself.
            it.copy(listHeadLoading = pagingState.isFirstPage())
        }
        _listState.update {
            it.copy(
                loadingState = when {
                    // For example, loadNextPage with current page 2 calls loadPage(3), and the
                    // list switches to Loading for a footer indicator.
                    !pagingState.isFirstPage() -> LoadingState.Loading
                    else -> it.loadingState
                }
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (_, pagination) = withContext(ioDispatcher) {
                    requestBooksUseCase(
                        name = publisherName,
                        filterMe = filterMe,
                        needReset = page == 1,
                        pageToLoad = pagingState.currentPage
                    )
                }
                _actionState.update { it.copy(listHeadLoading = false) }
                // Only the pagination is kept from the result; the book list arrives separately
                // through the subscription.
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        totals = pagingState.getTotals(),
                        loadingState = pagingState.loadingState
                    )
                }
            } catch (ex: Exception) {
                // Rethrowing cancellation stops a request that was replaced by a refresh or a
                // filter change from showing up as an error snackbar.
                if (ex is CancellationException) throw ex
                pagingState.error(ex)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(ex.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    private fun onToggleFilterMe(isChecked: Boolean) {
        // Ignored until Initial has stored a publisher name.
        if (publisherName.isBlank()) return
        // Compared with the current filter, so repeating the current value does nothing.
        if (isChecked != filterMe) {
            _actionState.update { it.copy(listHeadLoading = true) }
            filterMe = isChecked
            // The subscription switches to the new filter right away, while the network reload
            // waits for the delay below.
            subscribeToBooksUpdate(isChecked)
            filterMeJob?.cancel()
            // Debounce quick toggles before reloading the first page
            filterMeJob = viewModelScope.launch {
                // Toggling on and then off within 300 ms cancels the first pending job, so only
                // one loadPage(1) runs, using the final value.
                delay(300)
                loadPage(1)
            }
        }
    }

    private fun showSnackbar(state: UiSnackbarState) = _actionState.update { it.copy(snackbarState = state) }

    private fun onDestroyActionMode() {
        checkedIds.clear()
        _listState.update { it.copy(checkedIds = setOf()) }
    }

    /**
     * Each selection emits a fresh snapshot; for example, toggling 5 when only {5} is checked
     * empties the set and ends action mode through onDestroyActionMode.
     */
    private fun onToggleSelection(itemId: Long) {
        if (checkedIds.contains(itemId)) {
            checkedIds.remove(itemId)
        } else {
            checkedIds.add(itemId)
        }
        if (checkedIds.isEmpty()) {
            onDestroyActionMode()
        } else {
            _listState.update {
                it.copy(checkedIds = checkedIds.toSet())
            }
        }
    }

}
