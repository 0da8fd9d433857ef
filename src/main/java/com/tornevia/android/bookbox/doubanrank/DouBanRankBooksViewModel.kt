/*
 * Shows a paged list of ranked books and lets the user link a book to a library entry and mark it.
 * Each page is fetched on the IO dispatcher, kept as domain objects in books, and mapped into
 * listState; one-off UI effects (dialogs, snackbars, a loading flag) go through actionState.
 * Parsing a book sets currentUiItemId, which later mark events and targetBookId read back. After
 * any mark or conflict change, the whole books list is remapped so listState items stay in step
 * with it.
 */
package com.tornevia.android.bookbox.doubanrank

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.SourceBook
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.doubanrank.usecases.RequestDouBanRankBooksUseCase
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DouBanRankBooksViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestItemsUseCase: RequestDouBanRankBooksUseCase,
    private val requestParse: RequestParseBookLink,
    private val uiMapper: UiSourceResourceMapper,
) : BaseViewModel() {

    /**
     * Blocks a second parse while one is running; it is set before the coroutine starts and
     * cleared on both the success and the failure path.
     */
    private var isParse = false
    /**
     * Holds the latest page request; it is cancelled only when page 1 is requested.
     */
    private var requestJob : Job? = null

    private val _actionState = MutableStateFlow(DouBanRankActionUiState())
    val actionState: StateFlow<DouBanRankActionUiState> = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(DouBanRankUiState())
    val listState: StateFlow<DouBanRankUiState> = _listState.asStateFlow()

    internal val pagingState = PagingState()

    val canLoadMore get() = pagingState.canLoadMore

    /**
     * Domain copy of every loaded book, in the same order as listState items; mark updates replace
     * entries here and then remap.
     */
    private var books = emptyList<SourceBook>()
    /**
     * Id of the item last chosen for parsing; 0 until a parse is requested.
     */
    private var currentUiItemId: Long = 0L
    /**
     * Replaced after every successful parse, even when it carries no conflict items.
     */
    var bookConflictData = BookConflictData()

    init {
        // The first page loads as soon as the view model is created.
        loadPage(1)
    }

    fun handleEvent(event: DouBanRankEvent) {
        when(event) {
            is DouBanRankEvent.Retry -> onRetry()
            is DouBanRankEvent.RequestMoreItems -> loadNextPage()
            is DouBanRankEvent.FixBookConflict -> onFixConflict(
                event.uiItemId, event.newMark, event.conflictMark
            )
            is DouBanRankEvent.NewBookMark -> onNewMark(event.value)
            is DouBanRankEvent.ParseResource -> onParseBook(event.id)
            is DouBanRankEvent.AfterShowDialog -> _actionState.update { it.copy(dialog = null) }
            is DouBanRankEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            // The video list's events do not reach the book list.
            else -> Unit
        }
    }

    /**
     * Looks up the selected book by currentUiItemId and returns its lejiId, or 0 when nothing
     * matches, e.g. before any parse.
     */
    val targetBookId: Long get() {
        val book = books.firstOrNull { it.id == currentUiItemId }
        return book?.lejiId ?: 0
    }

    /**
     * Reloads whatever page pagingState last tried, so a failed page 3 is fetched again as page 3.
     */
    private fun onRetry() { loadPage(pagingState.currentPage) }

    private fun loadNextPage() {
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // A request made while another is loading is dropped, so a retry or a next-page event
        // during a load does nothing.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _listState.update { it.copy(loadingState = LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                val pageData = withContext(ioDispatcher) {
                    // Reads the page from pagingState after loadPage(page), not from the page
                    // argument.
                    requestItemsUseCase(pagingState.currentPage)
                }
                val (items, pagination) = pageData
                pagingState.success(pagination)
                _listState.update { it.copy(loadingState = LoadingState.Success()) }
                // onNewBooks writes loadingState again, from pagingState, together with the new
                // items.
                onNewBooks(items)
            } catch (e: Exception) {
                pagingState.error(e)
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                // An exception without a message shows an empty snackbar text.
                _actionState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    private fun onParseBook(
        id: Long
    ) {
        // A parse requested while one is running only shows a busy message.
        if (isParse) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState("当前有任务(Parse)正在执行，请稍后"))
            }
            return
        }
        // Unknown ids are ignored without feedback.
        val book = books.firstOrNull { it.id == id } ?: return
        currentUiItemId = id
        // if exists, show the mark dialog.
        if(book.lejiId > 0)  {
            _actionState.update { it.copy(dialog = DouBanRankActionDialog.MarkDialog) }
            return
        }
        isParse = true
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val response = withContext(ioDispatcher) {
                    requestParse(book.sourceUrl, emptyList())
                }
                isParse = false
                // ---- save data ----
                bookConflictData = BookConflictData(id, response.newItem, response.conflictItems)
                // When the parse inserted an item, the book takes its id, caption and mark at
                // once, before any dialog is chosen.
                if (response.insertItem != null) {
                    // 已修复，更新 item
                    hasMarked(
                        book.copy(
                            lejiId = response.insertItem.book.id,
                            caption = response.insertItem.book.caption,
                            mark = response.insertItem.mark
                        )
                    )
                }
                // ---- show --------
                // 如果有冲突，则提供修复方案
                // 否则，则打开 mark 的 dialog
                val dialog = when {
                    // Conflicts win: if there are conflicts and an inserted item, the book is
                    // updated but the conflict dialog is shown instead of the mark dialog.
                    response.conflictItems.isNotEmpty() -> DouBanRankActionDialog.ConflictDialog
                    response.insertItem != null -> DouBanRankActionDialog.MarkDialog
                    else -> null
                }
                // With neither conflicts nor an inserted item, the dialog is cleared and no dialog
                // opens.
                _actionState.update { it.copy(actionLoading = false, dialog = dialog) }
            } catch (e: Exception) {
                isParse = false
                _actionState.update {
                    it.copy(
                        actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * The chosen item takes newMark; every other book whose lejiId equals a conflict mark's bookId
     * takes that mark, e.g. a book with lejiId 7 takes the first mark with bookId 7.
     */
    private fun onFixConflict(uiItemId: Long, newMark: BookMark?, conflictMark: List<BookMark>) {
        // 替换 uiItemId 或 bookId 一样的 item 的 mark。
        books = books.map { book ->
            when {
                // A null newMark unlinks the item by resetting lejiId to 0 and clearing its mark.
                book.id == uiItemId -> book.copy(lejiId = newMark?.bookId ?: 0, mark = newMark)
                else -> {
                    val changedMark = conflictMark.firstOrNull { it.bookId == book.lejiId }
                    if (changedMark != null) book.copy(mark = changedMark) else book
                }
            }
        }
        // 重新 map books.
        val items = books.map { uiMapper.mapBook(it) }
        _listState.update { it.copy(items = items) }
    }

    private fun onNewMark(mark: BookMark?) {
        // A null mark leaves the list unchanged.
        mark ?: return
        val book = books.firstOrNull { it.id == currentUiItemId }
        // If no book matches currentUiItemId, nothing is updated.
        book?.let { hasMarked(it.copy(mark = mark)) }
    }

    /**
     * Replaces the book with the same id, then remaps the whole list so the UI items match books.
     */
    private fun hasMarked(item: SourceBook) {
        // update new item.
        books = books.map { if (it.id == item.id) item else it }
        // mapper books.
        val items = books.map { uiMapper.mapBook(it) }
        // update ui.
        _listState.update { it.copy(items = items) }
    }

    private fun onNewBooks(newItems: List<SourceBook>) {
        // new data.
        val resources = newItems.map { uiMapper.mapBook(it) }
        // assemble data.
        val assembleItems: List<UiSourceResource>
        // The first page replaces both lists; later pages append, e.g. 20 loaded items plus a
        // 20-item page give 40.
        if(pagingState.isFirstPage()) {
            books = newItems
            assembleItems = resources
        } else {
            books = books + newItems
            // New UI items are appended to the current items, not remapped from books.
            assembleItems = _listState.value.items + resources
        }
        // update ui.
        _listState.update {
            it.copy(
                loadingState = pagingState.loadingState,
                items = assembleItems
            )
        }
    }

}
