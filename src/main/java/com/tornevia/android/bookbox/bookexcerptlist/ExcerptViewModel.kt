/*
 * Drives the excerpt list screen for one book: `handleEvent` routes each UI event to a private
 * handler, and every handler reports through `_uiState`. List contents and paging are fed by two
 * paths. `subscribeToExcerptUpdates` collects the `getExcerpts` stream into `domainItems` and the
 * UI items, while `loadPage` runs `requestExcerpts` on the IO dispatcher and updates only paging,
 * loading flags and totals. Click events store `currentItem` before calling back, so
 * `getPosterData` and `getBookExcerptEditorData` must be read after that. Copy and export read
 * book details from `getBookUseCase` first and fall back to `requestBookUseCase`.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.bookexcerptlist.usecases.RequestUserExcerptsOfBook
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterData
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookExcerptUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDate

import java.time.format.DateTimeFormatter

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
class ExcerptViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getExcerpts: GetUserExcerptOfBook,
    private val requestExcerpts: RequestUserExcerptsOfBook,
    private val deleteBookExcerpt: DeleteBookExcerptUseCase,
    private val uiMapper: UiBookExcerptMapper,
    private val getBookUseCase: GetBookUseCase,
    private val requestBookUseCase: RequestBookSimpleDetailUseCase,
): BaseViewModel() {
    /**
     * Single source of screen state; every handler changes it through `update` with `copy`, so
     * unrelated fields survive each change.
     */
    private val _uiState = MutableStateFlow(BookExcerptListUiState())
    val uiState: StateFlow<BookExcerptListUiState> = _uiState.asStateFlow()

    /**
     * Delegates to `pagingState`; `loadNextPage` checks this before requesting another page.
     */
    val canLoadMore
        get() = pagingState.canLoadMore

    /**
     * Returns 0L when nothing is selected, for example right after `ClickInsert` clears the
     * selection.
     */
    val currentItemId
        get() = currentItem?.id ?: 0L

    private val pagingState: PagingState = PagingState()
    /**
     * Job collecting the excerpt stream; it is cancelled before resubscribing so only one
     * collection runs at a time.
     */
    private var cachedJob: Job? = null
    /**
     * Job of the latest page request; only a page-1 load cancels it.
     */
    private var requestJob: Job? = null
    /**
     * Last list emitted by the stream; share, edit, copy and export look items up here by id.
     */
    private var domainItems = listOf<BookExcerpt>()
    /**
     * Blocks a second delete while one is running.
     */
    private var actionLoading = false

    // 控制排序
    private var sort = BookExcerptSort.CREATED_DESC
    /**
     * 0 means no book is set yet; `onInitial` compares against it to detect a new book.
     */
    private var bookId: Long = 0
    /**
     * A null value means the editor opens in insert mode.
     */
    var currentItem: BookExcerpt? = null
    /**
     * Shared by copy and export; only export checks it before starting.
     */
    private var isExport = false

    fun handleEvent(event: ExcerptEvent) {
        when (event) {
            is ExcerptEvent.Initial -> onInitial(event.bookId)
            is ExcerptEvent.Refresh -> onRefresh()
            is ExcerptEvent.Retry -> onRetry()
            is ExcerptEvent.RequestMoreItems -> loadNextPage()
            is ExcerptEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbarState = event.state)
            }
            is ExcerptEvent.ClickInsert -> {
                currentItem = null
                event.callback()
            }
            is ExcerptEvent.ClickShare -> {
                // If the id is not in `domainItems`, the event is dropped and the callback is
                // never run.
                val selected = domainItems.firstOrNull { it.id == event.item.id } ?: return
                currentItem = selected
                event.callback()
            }
            is ExcerptEvent.ClickEdit -> {
                val selected = domainItems.firstOrNull { it.id == event.item.id } ?: return
                currentItem = selected
                event.callback()
            }
            is ExcerptEvent.ClickCopy ->
                onCopyExcerpt(event.id, event.callback)
            is ExcerptEvent.DeleteItem ->
                onDeleteItem(event.id)
            is ExcerptEvent.ClickExport -> {
                onExportData(event.callback)
            }
        }
    }

    /**
     * Valid only after `ClickShare` selected an item; with `currentItem` null the `!!` throws.
     */
    fun getPosterData() = BookExcerptPosterData(
        bookId = bookId,
        bookExcerpt = currentItem!!
    )

    /**
     * Without a selection only `bookId` is passed, so the editor creates a new excerpt.
     */
    fun getBookExcerptEditorData() = if(currentItem == null) BookExcerptEditorData(
        bookId =  bookId
    ) else BookExcerptEditorData(
            bookId =  bookId,
            excerptId =  currentItem!!.id,
            quote =  currentItem!!.excerpt,
            review =  currentItem!!.review,
            chapter =  currentItem!!.chapter,
            chapterIndex =  currentItem!!.chapterIndex,
            page =  currentItem!!.page,
        )

    private fun onInitial(actualBookId: Long) {
        // A non-positive id puts paging into error with an empty pagination, clears the items and
        // shows a snackbar; nothing is loaded.
        if(actualBookId <= 0L) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _uiState.update { it.copy(
                loadingState = pagingState.loadingState,
                items = emptyList(),
                snackbarState = UiSnackbarState("无效的图书ID")
            ) }
            return
        }
        // Repeating `Initial` with the same id does nothing, so an existing list and subscription
        // are not reloaded.
        if (bookId != actualBookId) {
            bookId = actualBookId
            loadPage(1)
            subscribeToExcerptUpdates()
        }
    }

    private fun subscribeToExcerptUpdates() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // Once `catch` handles an error the flow completes, and nothing collects again until
            // the book id changes.
            getExcerpts(
                bookId = bookId,
                sort = sort
            ).catch { e ->
                _uiState.update {
                    it.copy(snackbarState = getSnackStateFromException(e))
                }
            }.collect { items ->
                onNewBookExcerptList(items)
            }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads whichever page `pagingState` currently holds.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        val canload = canLoadMore
        if(canload) {
            // If `currentPage` is 2, this requests page 3.
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // While a page is loading, any other load request (refresh, retry, next page) is dropped
        // rather than queued.
        if(pagingState.isLoading) return
        if(page == 1) requestJob?.cancel()
        // `pagingState` records the target page here; the request below reads it back as
        // `currentPage`.
        pagingState.loadPage(page)
        val firstPage = pagingState.isFirstPage()
        _uiState.update { currentState ->
            currentState.copy(
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else currentState.loadingState,
                listHeadLoading = firstPage
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // The first returned value is ignored; list items reach the UI only through the
                // `getExcerpts` stream.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestExcerpts(
                        bookId = bookId,
                        sort = sort,
                        needReset = (pagingState.currentPage == 1),
                        pageToLoad = pagingState.currentPage
                    )
                }
                pagingState.success(pagination)

                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagination.totals,
                        listHeadLoading = false
                    )
                }
            } catch (e: Exception) {
                // The failed page stays available to `onRetry` through `pagingState.currentPage`.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }


    private fun onNewBookExcerptList(newItems: List<BookExcerpt>) {
        // Kept in sync with the UI list so that id lookups match what the user sees.
        domainItems = newItems
        _uiState.update {
            it.copy(items = newItems.map { i -> uiMapper.mapToView(i) })
        }
    }

    /**
     * Only flags and a snackbar change here; the item leaves the list when the stream emits a new
     * list.
     */
    private fun onDeleteItem(excerptId: Long) {
        if (actionLoading) return
        actionLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteBookExcerpt(excerptId)
                }
                actionLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState("删除成功")
                    )
                }
            }catch (e: Exception) {
                actionLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = getSnackStateFromException(e)
                    )
                }
            }
        }
    }

    private fun onCopyExcerpt(excerptId: Long, callback: (String) -> Unit) {
        // Ids missing from `domainItems` are ignored before the loading or id checks run.
        val excerpt = domainItems.firstOrNull { it.id == excerptId } ?: return
        if(_uiState.value.actionLoading || excerptId <= 0) return
        isExport = true
        viewModelScope.launch {
            try {
                // The local book is used when present; otherwise the details are requested on the
                // IO dispatcher.
                val details = getBookUseCase(bookId) ?: withContext(ioDispatcher) {
                    requestBookUseCase(bookId)
                }
                val result = getExportText(
                    bookTitle = details.book.title,
                    bookAuthor = details.book.authorsName.joinToString(","),
                    excerpt = listOf(excerpt)
                )
                isExport = false
                callback(result)
            }catch (e: Exception) {
                isExport = false
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ))
                }
            }
        }
    }

    /**
     * Groups excerpts by consecutive chapter. For excerpts A and B, both in chapter "One", where
     * only B has a review, the body is "◆  One", then ">> A", then the date with "发表想法" and B's
     * review, then ">> B". A blank chapter adds no header and does not reset the tracked chapter.
     */
    private fun getExportText(
        bookTitle: String,
        bookAuthor: String,
        excerpt: List<BookExcerpt>
    ): String {
        // Review dates come from `created` via `toLocalDate` and are shown as year/month/day.
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        var result = ""
        var chapter = ""
        excerpt.forEach {
            if(it.chapter.isNotBlank() && it.chapter != chapter) {
                result += "\n◆  ${it.chapter}\n\n"
                chapter = it.chapter
            }
            if(it.review.isNotBlank()) {
                val created = formatter.format(it.created.toLocalDate())
                result += "$created 发表想法\n${it.review}\n"
            }
            result += ">> ${it.excerpt}\n\n"
        }
        // The count uses every excerpt passed in. Because the body ends with a blank line,
        // `trimIndent` drops that trailing blank line.
        return "《$bookTitle》\n$bookAuthor 著\n${excerpt.size}个书摘\n\n\n$result".trimIndent()
    }

    /**
     * Does nothing while another export is running or before a valid book id is set.
     */
    private fun onExportData(callback: (List<BookExcerpt>) -> Unit) {
        if(isExport) return
        if(bookId <= 0L) return
        isExport = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val details = getBookUseCase(bookId) ?: withContext(ioDispatcher) {
                    requestBookUseCase(bookId)
                }
                isExport = false
                _uiState.update { it.copy(actionLoading = false) }
                // The callback runs only after the book lookup succeeds; on failure the user gets
                // just the snackbar.
                callback(
                    // 合并书的信息
                    domainItems.map {
                        // Each exported copy carries the book's title and caption; `domainItems`
                        // itself is left unchanged.
                        it.copy(bookTitle = details.book.title, bookCaption = details.book.caption)
                    }
                )
            }catch (e: Exception) {
                isExport = false
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ))
                }
            }
        }
    }


    /**
     * Falls back to a fixed message when the exception has no message.
     */
    private fun getSnackStateFromException(e: Throwable) =
        UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
}
