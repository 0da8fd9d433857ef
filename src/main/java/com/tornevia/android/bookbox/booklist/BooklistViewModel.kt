/*
 * Drives a single book list screen by turning each BooklistEvent into state updates or coroutine
 * work, and publishes the results through three StateFlows: list content, transient action state
 * such as snackbars and progress, and the owner flag. An Initial event stores the list id and
 * fetches the list detail. After the detail arrives, page 1 is requested and a book stream from
 * getBooksUseCase is collected; that stream supplies the book rows, while page requests only
 * update paging, totals and loading state. PagingState is shared by loadPage and onNewBooks to
 * decide which loading state to show. Deleting the list and selecting books both require the owner
 * flag that the detail request sets.
 */
package com.tornevia.android.bookbox.booklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.booklist.usecases.DeleteBooklistUseCase
import com.tornevia.android.bookbox.booklist.usecases.DeleteBooksFromBooklist
import com.tornevia.android.bookbox.booklist.usecases.GetBooksFromBooklist
import com.tornevia.android.bookbox.booklist.usecases.RequestBooklistDetail
import com.tornevia.android.bookbox.booklist.usecases.RequestBooksFromBooklist
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import java.time.Instant

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Each repository-style use case call is wrapped in withContext(dispatchersProvider.io()); the
 * timer save call and the book stream collection run in viewModelScope without that switch.
 */
class BooklistViewModel @Inject constructor(
    private val requestFollowUseCase: RequestFollowBookUseCase,
    private val requestBooklistUseCase: RequestBooklistDetail,
    private val getBooksUseCase: GetBooksFromBooklist,
    private val requestBooksUseCase: RequestBooksFromBooklist,
    private val deleteBooklistUseCase: DeleteBooklistUseCase,
    private val deleteBooksUseCase: DeleteBooksFromBooklist,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper,
) : ViewModel() {

    /** ui states **/
    private val _listState: MutableStateFlow<BooklistUiState> =
        MutableStateFlow(BooklistUiState())
    /**
     * Holds what the list renders: loading state, mapped books, totals, selected ids, the public
     * flag and the owner flag.
     */
    val listState: StateFlow<BooklistUiState> = _listState.asStateFlow()
    /**
     * Holds the title, pull-to-refresh flag, snackbar, the actionLoading gate, toast event and
     * timer request flag.
     */
    private val _actionState: MutableStateFlow<BooklistActionUiState> =
        MutableStateFlow(BooklistActionUiState())
    val actionState: StateFlow<BooklistActionUiState> = _actionState.asStateFlow()
    /**
     * Starts false, so owner-only actions are rejected until onRequestBooklist has loaded the
     * detail.
     */
    private val _isOwner = MutableStateFlow(false)
    val isOwner: StateFlow<Boolean> = _isOwner.asStateFlow()

    /** data inits **/
    private var isBooklistOwner: Boolean = false
    /**
     * Null until the detail request succeeds; onRefresh and onRetry use it to choose between
     * fetching the detail again and reloading pages.
     */
    private var booklist: Booklist? = null
    private var isPublic: Boolean = false
    /**
     * 0 means not yet initialised; onInitial accepts only the first valid id while it is 0.
     */
    private var booklistId: Long = 0L
    /**
     * Keeps the latest page request so that a page 1 reload can cancel it.
     */
    private var requestJob: Job? = null

    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore
    /**
     * Replaced with each emission of the book stream in onNewBooks.
     */
    private var books: List<BookWithMark> = emptyList()

    /**
     * Ids with a follow request in flight; a repeated tap on the same book is ignored until that
     * request finishes.
     */
    private val followBookIds = mutableSetOf<Long>()
    /**
     * Exposed as a read-only Set but backed by a mutable set that onToggleSelection and
     * onDestroyActionMode cast and mutate in place; listState only ever receives list copies of
     * it.
     */
    val checkedIds: Set<Long> = mutableSetOf()

    /**
     * Set from outside this class; onShowTimerDialog reads it and does nothing while it is null.
     */
    var currentBook: UiBook? = null
    /**
     * Yields 0 when no book is current.
     */
    val currentBookId get() = currentBook?.id ?: 0L

    /**
     * Single entry point for screen events; every branch either updates a state flow directly or
     * delegates to a private handler.
     */
    fun handleEvent(event: BooklistEvent) {
        when (event) {
            is BooklistEvent.DeleteBooklist -> onDeleteBooklist()
            is BooklistEvent.DeleteBookFromList -> onDeleteBookFromList()
            is BooklistEvent.Initial -> onInitial(event.listId, event.title)
            is BooklistEvent.RequestMoreBooks -> loadNextPage()
            is BooklistEvent.Refresh -> onRefresh()
            is BooklistEvent.Retry -> onRetry()
            is BooklistEvent.FollowBook -> onFollowBook(event.bookId, event.follow)
            is BooklistEvent.Update -> onUpdate(event.newName, event.isPublic)
            is BooklistEvent.ToggleSection -> onToggleSelection(event.id)
            is BooklistEvent.DestroyActionMode -> onDestroyActionMode()
            is BooklistEvent.DismissSnackbar -> _actionState.update { it.copy(snackbar = null) }
            is BooklistEvent.ShowSnackbar -> _actionState.update {
                it.copy(
                    snackbar = UiSnackbarState(
                        message = event.message,
                        actionLabel = event.actionLabel,
                        action = event.action
                    )
                )
            }
            is BooklistEvent.AfterSwitchSuccess -> {
                // Clears the selection first, then shows a fixed success message.
                onDestroyActionMode()
                _actionState.update { it.copy(snackbar = UiSnackbarState("操作成功")) }
            }
            is BooklistEvent.ShowTimer -> onShowTimerDialog()
            is BooklistEvent.AfterShowTimer -> _actionState.update { it.copy(newTimerRequest = false) }
        }
    }

    private fun onInitial(listId: Long, title: String?) {
        // For a non-positive id, the paging state is put into error with NotFoundException and an
        // empty pagination, the rows are cleared and a snackbar is shown; booklistId stays 0, so a
        // later Initial with a valid id still initialises.
        if (listId <= 0L) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _listState.update {
                it.copy(
                    loadingState = pagingState.getLoadingState(),
                    books = emptyList()
                )
            }
            _actionState.update {
                it.copy(
                    refreshing = false,
                    snackbar = UiSnackbarState(message = "无效的书单ID")
                )
            }
            return
        }
        // Example: Initial(5) followed by Initial(7) loads list 5 only, because booklistId is
        // already 5 when the second event arrives.
        if (booklistId == 0L) {
            booklistId = listId
            // The title from the event is shown at once and is later replaced by the server title
            // in onRequestBooklist.
            _actionState.update { it.copy(title = title) }
            onRequestBooklist()
        }
    }

    private fun onRefresh() {
        if (booklist == null) {
            onRequestBooklist()
        } else {
            loadPage(1)
        }
    }

    /**
     * Unlike onRefresh, this repeats the current page rather than restarting from page 1.
     */
    private fun onRetry() {
        if (booklist == null) {
            onRequestBooklist()
        } else {
            loadPage(pagingState.getCurrentPage())
        }
    }

    private fun onRequestBooklist() {
        viewModelScope.launch {
            try {
                val booklist = withContext(dispatchersProvider.io()) {
                    requestBooklistUseCase(booklistId)
                }
                this@BooklistViewModel.booklist = booklist
                this@BooklistViewModel.isBooklistOwner = booklist.isOwner
                this@BooklistViewModel.isPublic = booklist.public
                _actionState.update { it.copy(title = booklist.title) }
                _isOwner.update { this@BooklistViewModel.isBooklistOwner }
                // loadPage only launches its own job and returns, so the collection below starts
                // at the same time as the page request.
                loadPage(1)
                // Suspends for as long as the book stream stays active, so nothing placed after it
                // in this coroutine would run before the flow completes; errors from the stream
                // are handled inside it rather than by this try.
                subscribeToBooksUpdate()
            } catch (e: Exception) {
                // Only the detail request, and anything before the stream collection starts, can
                // land here.
                _listState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e)
                    )
                }
                _actionState.update {
                    it.copy(
                        refreshing = false,
                        snackbar = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private suspend fun subscribeToBooksUpdate() {
        // The catch operator ends the collection after its handler runs, so after an upstream
        // error this list stops receiving book updates until onRequestBooklist runs again.
        getBooksUseCase(booklistId).catch { e ->
            _actionState.update {
                it.copy(
                    snackbar = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    )
                )
            }
        }.collect {
            onNewBooks(it)
        }
    }

    /**
     * Example: with page 2 loaded, this requests page 3.
     */
    private fun loadNextPage() {
        loadPage(pagingState.getCurrentPage() + 1)
    }

    private fun loadPage(page: Int) {
        // Any page request is dropped while one is in progress; because this check comes first,
        // the cancel below only runs when PagingState is not reporting a load.
        if (pagingState.isLoading()) {
            return
        }
        if (page == 1) {
            requestJob?.cancel()
        }
        // The request below reads the page back from pagingState.getCurrentPage() rather than
        // using the page argument directly.
        pagingState.loadPage(page)
        // Page 1 shows the pull-to-refresh indicator; later pages instead set LoadingState.Loading
        // on the list, and page 1 keeps whatever loading state the list already had.
        _actionState.update { it.copy(refreshing = pagingState.isFirstPage()) }
        _listState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination part of the result is used here; the rows shown on screen
                // come from the book stream in onNewBooks.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestBooksUseCase(
                        booklistId = booklistId,
                        page = pagingState.getCurrentPage()
                    )
                }
                // Totals and loading state are read back from pagingState after it has recorded
                // this page's pagination.
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.getLoadingState(),
                        totals = pagingState.getTotals(),
                        isOwner = isBooklistOwner
                    )
                }
                _actionState.update { it.copy(refreshing = false) }
            } catch (e: Exception) {
                // The error is recorded in pagingState so that onRetry can repeat the same page.
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.getLoadingState()
                    )
                }
                _actionState.update {
                    it.copy(
                        refreshing = false,
                        snackbar = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps every item for display; the loading state is rewritten only when paging is already in
     * Success. Example: an empty emission after a successful page gives Success(endReached = true)
     * and totals 0, while a non-empty emission keeps the previous totals.
     */
    private fun onNewBooks(items: List<BookWithMark>) {
        this.books = items
        val uiItems = items.map { mapBook -> uiBookMapper.mapToView(mapBook) }
        _listState.update {
            it.copy(
                loadingState = if (pagingState.getLoadingState() is LoadingState.Success) LoadingState.Success(
                    endReached = items.isEmpty()
                ) else it.loadingState,
                books = uiItems,
                totals = if (items.isEmpty()) 0 else it.totals,
                isPublic = this.isPublic
            )
        }
    }

    private fun onDeleteBooklist() {
        // Reads the owner flag set by onRequestBooklist, so this is rejected until the detail has
        // loaded.
        if (!_isOwner.value) {
            _actionState.update { it.copy(snackbar = UiSnackbarState("你无权进行此项操作")) }
            return
        }
        // actionLoading is shared with onFollowBook and onDeleteBookFromList; a delete request is
        // ignored while any of them has the flag set.
        if (_actionState.value.actionLoading) {
            return
        }
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteBooklistUseCase(booklistId)
                }
                // On success the outcome is delivered as a toast event instead of a snackbar.
                _actionState.update { it.copy(actionLoading = false, toastMessage = Event(BooklistActionUiState.Success.DELETE_BOOKLIST)) }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onFollowBook(id: Long, follow: Boolean) {
        // Ignored for a non-positive id, an id already in flight, or while any action has
        // actionLoading set.
        if (id <= 0 || followBookIds.contains(id) || _actionState.value.actionLoading) return
        followBookIds.add(id)
        _actionState.update {
            it.copy(
                actionLoading = true
            )
        }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowUseCase(id, follow)
                }
                // The id is removed on both success and failure, so the book can be followed or
                // unfollowed again afterwards.
                followBookIds.remove(id)
                _actionState.update { it.copy(actionLoading = false) }
            } catch (e: Exception) {
                followBookIds.remove(id)
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * Updates only local state with no network call; the stored booklist is copied only if the
     * detail has loaded.
     */
    private fun onUpdate(newName: String, isPublic: Boolean) {
        this.booklist = this.booklist?.copy(title = newName, public = isPublic)
        this.isPublic = isPublic
        _actionState.update { it.copy(title = newName) }
        _listState.update { it.copy(isPublic = isPublic) }
    }

    private fun onToggleSelection(itemId: Long) {
        // Only owners can select books, so checkedIds stays empty for anyone else.
        if (!_isOwner.value) return
        val ids = checkedIds as MutableSet<Long>
        if (itemId in ids) {
            ids.remove(itemId)
        } else {
            ids.add(itemId)
        }
        // Publishes a list copy so that the UI never holds the mutable backing set.
        _listState.update { it.copy(checkedIds = checkedIds.toList()) }
    }

    private fun onDeleteBookFromList() {
        // With nothing selected, only a snackbar is shown and no request is sent.
        if (checkedIds.isEmpty()) {
            _actionState.update {
                it.copy(
                    actionLoading = false,
                    snackbar = UiSnackbarState("请选择图书")
                )
            }
            return
        }
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Sends every selected id in one call, as a list snapshot of the set taken at
                    // call time.
                    deleteBooksUseCase(booklistId, checkedIds.toList())
                }
                _actionState.update { it.copy(actionLoading = false) }
                // Clears the selection only after a successful delete; on failure the selection is
                // kept so the same books can be sent again.
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onDestroyActionMode() {
        (checkedIds as MutableSet<Long>).clear()
        _listState.update { it.copy(checkedIds = emptyList()) }
    }

    private fun onShowTimerDialog() {
        // Does nothing when no book is current.
        val book = currentBook ?: return
        viewModelScope.launch {
            try {
                // Saves a timer entry for the current book with the current time and zero seconds
                // remaining, without switching to the io dispatcher.
                saveUserTimerConfigUseCase(
                    UserTimerConfigData(
                        bizType = ResourceType.BOOK,
                        bizId = book.id,
                        title = book.title,
                        thumbnail = book.avatar,
                        date = Instant.now(),
                        remain = 0.toDuration(DurationUnit.SECONDS)
                    )
                )
                // The flag stays true until an AfterShowTimer event resets it.
                _actionState.update { it.copy(newTimerRequest = true) }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        snackbar = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
