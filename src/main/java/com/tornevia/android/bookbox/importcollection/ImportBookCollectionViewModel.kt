/*
 * Drives an import screen that searches remote book collections page by page, keeps the fetched
 * SourceBook list in memory and lets the user mark one selected book or resolve its conflicts. UI
 * events enter through handleEvent. Searches go through loadPage, which runs importBookCollection
 * on the IO dispatcher, reports to pagingState and then replaces or appends books in onNewBooks.
 * The books list and the rendered items are kept in the same order, because each mark update
 * remaps all of books into items. onParseBook records currentUiItemId, and onNewMark and
 * targetBookId later read it.
 */
package com.tornevia.android.bookbox.importcollection

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserBooklistListUseCase
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.SourceBook
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireBooklist
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.importcollection.usecases.ImportBookCollection
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ImportBookCollectionViewModel @Inject constructor(
    getBooklistList: GetUserBooklistListUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val importBookCollection: ImportBookCollection,
    private val requestParseBook: RequestParseBookLink,
    private val requestBooklistList: RequestEntireBooklist,
    private val uiMapper: UiSourceResourceMapper,
) : BaseViewModel() {

    /**
     * Holds one-shot screen concerns, the snackbar text and the action loading flag, apart from
     * the list content.
     */
    private val _actionState = MutableStateFlow(ImportCollectionActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(ImportCollectionUiState())
    /**
     * Emits again whenever the local booklist or _listState changes, and always overwrites
     * collection from the local list. The upstream stays active for 100 ms after the last
     * subscriber leaves.
     */
    val listState = combine(getBooklistList(), _listState) { localList, state ->
        state.copy(collection = localList.map { UiImportCollectionChip(it.id, it.title) })
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(100),
        ImportCollectionUiState()
    )

    private val pagingState = PagingState()

    /**
     * Only the latest page request is kept, so that a new first-page load can cancel it.
     */
    private var requestJob: Job? = null
    /**
     * Starts empty, so the first non-blank query always differs from it and triggers a load.
     */
    private var searchedQuery: String = ""
    private var books = emptyList<SourceBook>()
    private var currentUiItemId: Long = 0L
    /**
     * Blocks overlapping parse requests; the parse coroutine clears it on both success and
     * failure.
     */
    private var isParse = false
    /**
     * Only a copy of this set is published, so later toggles never change state that was already
     * emitted.
     */
    private val checkedCollection = mutableSetOf<Long>()

    /**
     * Replaced after each successful parse and left as it was when a parse fails.
     */
    var bookConflictData = BookConflictData()

    /**
     * Video events are accepted and ignored. Null entries are dropped from conflict marks before
     * onFixConflict runs.
     */
    fun handleEvent(
        event: ImportCollectionEvent,
    ) = when (event) {
        is ImportCollectionEvent.Search -> onSearch(event.value)
        is ImportCollectionEvent.Retry -> onRetry()
        is ImportCollectionEvent.RequestMoreItems -> loadNextPage()
        is ImportCollectionEvent.ParseResource -> onParseBook(event.id, event.callback)
        is ImportCollectionEvent.ToggleCollection -> onToggleCollection(event.id)
        is ImportCollectionEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
        is ImportCollectionEvent.FixBookConflict -> onFixConflict(
            event.uiItemId,
            event.newMark,
            event.conflictMark.filterNotNull()
        )
        is ImportCollectionEvent.NewBookMark -> onNewMark(event.value)
        is ImportCollectionEvent.NewVideoMark -> Unit
        is ImportCollectionEvent.FixVideoConflict -> Unit
    }

    val canLoadMore get() = pagingState.canLoadMore

    /**
     * Gives 0 when no loaded book has the id in currentUiItemId.
     */
    val targetBookId get() = books.firstOrNull { it.id == currentUiItemId }?.lejiId ?: 0L

    private fun onSearch(query: String) {
        if (query.isBlank()) return
        // Repeating the same query loads again only after an error. For example, searching "x"
        // twice with a successful first result does nothing the second time.
        if (pagingState.isError || query != searchedQuery) {
            searchedQuery = query
            loadPage(1)
        }
    }

    private fun onToggleCollection(id: Long) {
        if (checkedCollection.contains(id)) {
            checkedCollection.remove(id)
        } else {
            checkedCollection.add(id)
        }
        _listState.update { it.copy(checkedCollection = checkedCollection.toSet()) }
    }

    /**
     * Requests pagingState.currentPage again rather than moving on to the next page.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    private fun loadNextPage() {
        if (canLoadMore) loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // While a request is running, only a first-page load may proceed. It cancels the old job
        // so results for a previous query cannot be appended to the new list.
        if (pagingState.isLoading && page != 1) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _listState.update { it.copy(loadingState = LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                val (newBook, pagination) = withContext(ioDispatcher) {
                    // The page comes from pagingState.currentPage, not from the page parameter, so
                    // it depends on what pagingState.loadPage recorded.
                    importBookCollection(searchedQuery, pagingState.currentPage)
                }
                pagingState.success(pagination)
                onNewBooks(newBook)
            } catch (t: Exception) {
                // Cancellation is rethrown, so a replaced job ends without an error snackbar and
                // without marking paging as failed.
                if (t is CancellationException) throw t
                pagingState.error(t)
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update { it.copy(snackbarState = UiSnackbarState(t.message ?: "")) }
            }
        }
    }

    // 导入collection的事件，记录当前点击的book id，并回调给ui，准备开启dialog
    private fun onParseBook(id: Long, callback: (ImportCollectionActionDialog) -> Unit) {
        // 如果正在parse，就不操作了
        if (isParse) return _actionState.update {
            it.copy(
                snackbarState = UiSnackbarState("当前有任务(Parse)正在执行，请稍后")
            )
        }
        // 通过ui item id，拿到网络数据
        val book = books.firstOrNull { it.id == id } ?: return
        // Set before the early return, so a mark dialog for an already parsed book still applies
        // to this item.
        currentUiItemId = id  // remember the ui item id
        // A positive lejiId means the book was parsed before, so the network call is skipped.
        if (book.lejiId > 0) return callback(ImportCollectionActionDialog.MarkDialog) // 已经是解析的数据了，直接执行dialog
        isParse = true  // parse开始
        _actionState.update { it.copy(actionLoading = true) } // 更新ui loading
        viewModelScope.launch {
            try {
                // 本地数据和远程数据，做检查，判断是否冲突。
                val result = withContext(ioDispatcher) {
                    // Sends a snapshot of the checked ids, so toggles made during the request do
                    // not change it.
                    requestParseBook(book.sourceUrl, checkedCollection.toList())
                }
                isParse = false
                bookConflictData = BookConflictData(
                    sourceItemId = id,
                    newItem = result.newItem,
                    conflictItems = result.conflictItems,
                    collectionIds = checkedCollection.toList()
                )
                val hasInsert = result.insertItem != null
                val hasConflict = result.conflictItems.isNotEmpty()
                // When the server inserted a book, the local item takes its id, caption and mark.
                // A later parse of that item then goes straight to the mark dialog.
                result.insertItem?.let {
                    hasMarked(
                        book.copy(
                            lejiId = it.book.id,
                            caption = it.book.caption,
                            mark = it.mark
                        )
                    )
                }
                // A conflict takes priority over an insert. With neither, no dialog opens and only
                // the loading flag is cleared.
                val showDialog = when {
                    hasConflict -> ImportCollectionActionDialog.ConflictDialog
                    hasInsert -> ImportCollectionActionDialog.MarkDialog
                    else -> null
                }
                _actionState.update { it.copy(actionLoading = false) }
                // ui 打开dialog。
                showDialog?.let(callback)
            } catch (t: Exception) {
                // A failure clears both the flag and the loading state, so the user can parse
                // again.
                isParse = false
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(t.message ?: "")
                    )
                }
            }
        }
    }

    private fun onFixConflict(
        uiItemId: Long,
        newMark: BookMark?,
        conflictMark: List<BookMark>
    ) {
        // The selected item takes its lejiId from newMark, or 0 when newMark is null. Any other
        // item whose lejiId matches a conflict mark's bookId takes that mark; for example, a mark
        // with bookId 7 updates the book whose lejiId is 7.
        books = books.map {
            if (it.id == uiItemId) {
                it.copy(lejiId = newMark?.bookId ?: 0L, mark = newMark)
            } else {
                val conflictBook = conflictMark.firstOrNull { c -> c.bookId == it.lejiId }
                if (conflictBook != null) it.copy(mark = conflictBook) else it
            }
        }
        // Items are rebuilt from books in the same order, so positions stay aligned.
        val newItems = books.map { uiMapper.mapBook(it) }
        _listState.update { it.copy(items = newItems) }
    }

    // 其他各处Dialog之后出来的mark
    private fun onNewMark(mark: BookMark?) {
        // A null mark leaves the list unchanged.
        if (mark == null) return
        val book = books.firstOrNull { it.id == currentUiItemId } ?: return
        hasMarked(book.copy(mark = mark))
    }

    private fun hasMarked(item: SourceBook) {
        // Replacing by ui id keeps the item at its position.
        books = books.map { if (it.id == item.id) item else it }
        val newItems = books.map { uiMapper.mapBook(it) }
        _listState.update { it.copy(items = newItems) }
    }

    private fun onNewBooks(newItems: List<SourceBook>) {
        val allUiItems = newItems.map(uiMapper::mapBook)
        // A first page replaces both books and items. Later pages are appended to the items
        // already shown instead of remapping all of books.
        val viewItems = if (pagingState.isFirstPage()) {
            books = newItems
            allUiItems
        } else {
            books = books + newItems
            _listState.value.items + allUiItems
        }
        _listState.update { it.copy(loadingState = pagingState.loadingState, items = viewItems) }
    }

    /**
     * The result is not used here; the local list shown in listState comes from getBooklistList.
     */
    private fun onRequestBooklist() = viewModelScope.launch {
        withContext(ioDispatcher) { requestBooklistList() }
    }

    init {
        // Runs once, when the view model is created.
        onRequestBooklist()
    }
}
