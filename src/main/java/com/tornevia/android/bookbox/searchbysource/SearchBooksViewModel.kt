/*
 * Runs a search screen that queries books from one chosen remote source, pages the results,
 * imports or follows a picked book, settles import conflicts and keeps a recent-search history. UI
 * actions enter through handleEvent, which sends each one to a private handler. Searches go
 * through loadPage, which calls the search use case on the IO dispatcher and merges the results
 * through onNewBooks. The books list holds domain items in the same order as uiState.items, and
 * every change to it is mapped again through uiMapper. Parse and follow requests share the isParse
 * flag, and currentUiItemId records which row the dialogs and getTargetBookId refer to.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.SourceBook
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchBooksBySource
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchBooksViewModel @Inject constructor(
    getUserSearchHistoryUseCase: GetUserSearchHistoryUseCase,
    userDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSearchBooks: RequestSearchBooksBySource,
    private val requestParse: RequestParseBookLink,
    private val requestSearchSourceList: RequestSearchSourceList,
    private val requestFollowUseCase: RequestFollowBookUseCase,
    private val uiMapper: UiSourceResourceMapper,
    private val toggleRecentSearchUseCase: ToggleRecentSearchUseCase,
    private val clearRecentSearchUseCase: ClearRecentSearchUseCase
): BaseViewModel() {

    /**
     * Holds the job of the latest search request so that a new page-1 load can cancel it.
     */
    private var requestJob: Job? = null

    /**
     * Action state carries short-lived feedback, namely the snackbar and the actionLoading overlay
     * used by parse and follow. The UI state below carries the list, the sources and the paging
     * display.
     */
    private val _actionState = MutableStateFlow(SearchActionUiState())
    val actionState = _actionState.asStateFlow()
    private val _uiState = MutableStateFlow(SourceResourceUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Sorts history entries by their value, descending, and keeps only the keys. For example
     * {"a"=1, "b"=5} gives ["b", "a"]. The sorted order survives toMap because toMap builds a
     * LinkedHashMap. Upstream collection stops 200 ms after the last subscriber leaves.
     */
    val searchHistoryUiState: StateFlow<SearchHistoryUiState> =
        getUserSearchHistoryUseCase().map { userSearchHistory ->
            val sortedRecentHistory = userSearchHistory.recentHistory.toList()
                .sortedByDescending { (_, value) -> value }
                .toMap()
            SearchHistoryUiState(items = sortedRecentHistory.keys.toList())
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(200),
                initialValue = SearchHistoryUiState()
            )

    /**
     * 搜索类型
     */
    private val resourceType = ResourceType.BOOK

    /**
     * 分页工具
     */
    private val pagingState = PagingState()

    /**
     * 当前搜索关键词
     */
    private var currentQuery = ""

    /**
     * Parse等请求id
     */
    private var currentUiItemId = 0L

    /**
     * Is true while a parse or a follow request runs. onParseBook refuses new work while it is
     * set, and both requests clear it on success and on failure.
     */
    private var isParse = false

    /**
     * Domain copy of the rows shown in uiState.items. Rows are matched by id and not by position.
     */
    private var books: List<SourceBook> = emptyList()
    private var searchSource = SearchSource.defaultSource
    /**
     * The initial source is the first default entry, so the default list must not be empty. The
     * list fetched later replaces searchSource, and its first source becomes the one shown and
     * searched.
     */
    private var currentSearchSource: SearchSource = searchSource.first()

    /**
     * 智能修复冲突用
     */
    var bookConflictData = BookConflictData()
    /**
     * Ids of the booklists picked through CheckedBooklist. They are passed to parse and follow and
     * stored in the conflict data.
     */
    var checkedCollectionIds = emptyList<Long>()

    /**
     * 会员权限
     */
    private var isVip = false
    /**
     * Taken from user data. It decides whether picking an imported book opens MarkDialog or
     * follows the book at once.
     */
    private var showMarkDialogAfterFollow = true

    /**
     * 是否还有下一页状态
     */
    val canLoadMore get() = pagingState.canLoadMore

    /**
     * User data is collected for the ViewModel's lifetime. An error shows a snackbar and ends the
     * collection, which leaves isVip false and the mark dialog enabled.
     */
    init {
        viewModelScope.launch {
            userDataUseCase()
                .catch { error -> _actionState.update { it.copy(snackbarState = UiSnackbarState(error.message ?: "")) } }
                .collectLatest { data ->
                    isVip = data.isVip()
                    showMarkDialogAfterFollow = !data.hideMarkDialogAfterFollow
                }
        }
        // Replaces the default sources with the fetched list when the request succeeds.
        onRequestSearchSource()
    }

    /**
     * Single entry point for UI events, each routed to one handler.
     */
    fun handleEvent(event: SearchBookEvent) {
        when (event) {
            is SearchBookEvent.Search -> onSearch(event.query)
            is SearchBookEvent.Retry -> onRetry()
            is SearchBookEvent.RequestMoreItems -> {
                loadNextPage()
            }
            is SearchBookEvent.ParseResource -> {
                onParseBook(event.id, event.callback)
            }
            is SearchBookEvent.SelectedSearchSource -> {
                onSelectedSearchSource(event.item)
            }
            is SearchBookEvent.FixConflict -> {
                onFixConflict(event.uiItemId, event.newMark, event.conflictMark)
            }
            is SearchBookEvent.CheckedBooklist -> {
                onCheckedCollection(event.items)
            }
            is SearchBookEvent.ShowSnackbar -> {
                _actionState.update { it.copy(snackbarState = event.state) }
            }
            is SearchBookEvent.NewMark -> {
                onNewMark(event.value)
            }
            is SearchBookEvent.DeleteRecentSearch -> {
                onDeleteRecentSearch(event.value)
            }
            SearchBookEvent.ClearRecentSearch -> {
                onClearRecentSearch()
            }
        }
    }

    /**
     * Runs success only for VIP users. Other users get a long snackbar whose action runs the error
     * callback.
     */
    fun onManualAdd(
        success: () -> Unit,
        error: () -> Unit
    ){
        if (isVip) {
            success()
        }else{
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState(
                    message = "此功能只支持会员",
                    actionLabel = "立即升级",
                    action = error,
                    duration = UiSnackbarState.DisplayDuration.LENGTH_LONG
                ))
            }
        }
    }
    /**
     * Gives the local id of the row last picked for parsing. It returns 0 when no row matches or
     * the row has not been imported.
     */
    fun getTargetBookId(): Long {
        return books.find {
            it.id == currentUiItemId
        }?.lejiId ?: 0L
    }

    /**
     * Repeating the current query does nothing unless the last load failed. For example, searching
     * "x" twice after a success is ignored, while after an error it reloads page 1. Only accepted
     * queries are recorded in history.
     */
    private fun onSearch(query: String) {
        if (query.isBlank()) return
        if (pagingState.isError || currentQuery != query ) {
            currentQuery = query
            loadPage(1)
            onAddRecentSearch(query)
        }
    }

    private fun onRetry() {
        // Reloads whatever page pagingState reports as current.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (this.canLoadMore) {
            loadPage(this.pagingState.currentPage.inc())
        }
    }

    private fun loadPage(page: Int) {
        // Only one page request may run at a time. A later-page call while loading is dropped,
        // but a page-1 load always starts and replaces the running one.
        if (page != 1 && this.pagingState.isLoading) return
        // Cancelling stops results for an older query or source from overwriting the new list.
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // A first-page load shows the header spinner and keeps the old loadingState, while later
        // pages show Loading at the list end.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (items, pagination) = withContext(ioDispatcher){
                    requestSearchBooks(currentSearchSource.id,currentQuery,pagingState.currentPage)
                }
                // Pagination is recorded first so that the loadingState copied next reflects it.
                pagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState
                )}
                onNewBooks(items)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Recording the error also lets onSearch accept the same query again.
                pagingState.error(error)
                _uiState.update {
                    it.copy(listHeadLoading = false, loadingState = pagingState.loadingState)
                }
                _actionState.update { it.copy(snackbarState = UiSnackbarState(error.message ?: "")) }
            }
        }
    }

    private fun onParseBook(id: Long, callback: (SearchActionDialog) -> Unit) {
        if (isParse) {
            _actionState.update { it.copy(snackbarState = UiSnackbarState("当前有任务(Parse)正在执行，请稍后")) }
            return
        }
        // An unknown id is ignored. currentUiItemId is set only for a found row, so NewMark and
        // getTargetBookId refer to that row.
        val book = books.find { it.id == id } ?: return
        currentUiItemId = id
        // A positive local id means the book is already in the local library, so no import is
        // needed.
        if (book.lejiId > 0L) {
            /**
             * 已存在本地资源,可以直接标记和关注
             */
            if (showMarkDialogAfterFollow) {
                callback(SearchActionDialog.MarkDialog)
            }else{
                onFollowBook(book)
            }
        } else {
            /**
             * 新书，需要执行网络导入
             */
            isParse = true
            _actionState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    val result = withContext(ioDispatcher){
                        requestParse(book.sourceUrl, checkedCollectionIds)
                    }
                    isParse = false
                    // Replaced on every parse. It keeps what the conflict dialog and onFixConflict
                    // need.
                    bookConflictData = BookConflictData(id,result.newItem,result.conflictItems,checkedCollectionIds)
                    var dialog: SearchActionDialog? = null
                    // An inserted book copies its local id, cover, caption and mark into the row,
                    // so later picks of that row take the follow path.
                    if (result.insertItem != null) {
                        hasMarked(book.copy(
                            lejiId = result.insertItem.book.id,
                            avatar = result.insertItem.book.avatar,
                            caption = result.insertItem.book.caption,
                            mark = result.insertItem.mark)
                        )
                        if (showMarkDialogAfterFollow) dialog = SearchActionDialog.MarkDialog
                    }
                    // Conflicts take priority: when a book was inserted and conflicts also exist,
                    // only ConflictDialog is shown.
                    if (result.conflictItems.isNotEmpty()) {
                        dialog = SearchActionDialog.ConflictDialog
                    }
                    // The loading overlay is cleared before the dialog callback runs.
                    _actionState.update { it.copy(actionLoading = false) }
                    if (dialog != null) {
                        callback(dialog)
                    }
                } catch (error: Exception) {
                    // Clearing the flag on failure allows another parse attempt.
                    isParse = false
                    _actionState.update {
                        it.copy(
                            actionLoading = false,
                            snackbarState = UiSnackbarState(error.message?:"")
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows an already-imported book into the checked booklists and writes the returned mark
     * into its row. It uses the same isParse guard and overlay as parsing.
     */
    private fun onFollowBook(item: SourceBook) {
        isParse = true
        _actionState.update { it.copy(actionLoading = true) }
        val lejiId = item.lejiId
        viewModelScope.launch {
            try {
                val mark = withContext(ioDispatcher){
                    requestFollowUseCase(lejiId, true, checkedCollectionIds)
                }
                isParse = false
                hasMarked(
                    item.copy(
                        mark = mark
                    )
                )
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                    )
                }
            } catch (error: Exception) {
                isParse = false
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(error.message?:"")
                    )
                }
            }
        }
    }

    /**
     * The resolved row takes newMark's book id, or 0 when newMark is null, so a later pick of that
     * row imports it again. Every other row whose local id equals a conflict mark's bookId takes
     * that mark. For example, a conflict mark with bookId 7 updates any row with local id 7.
     */
    private fun onFixConflict(uiItemId: Long, newMark: BookMark?, conflictMark: List<BookMark>) {
        books = books.map { book ->
            if (book.id != uiItemId) {
                val newConflict = conflictMark.find { it.bookId == book.lejiId }
                if (newConflict != null) {
                    book.copy(mark = newConflict)
                } else {
                    book
                }
            } else {
                book.copy(
                    lejiId = newMark?.bookId ?: 0L,
                    mark = newMark
                )
            }
        }
        // The whole list is mapped again, because several rows may have changed.
        _uiState.update { it.copy(items = books.map { book -> uiMapper.mapBook(book) }) }
    }

    /**
     * Applies the mark chosen in the dialog to the row last picked. A null mark clears it.
     */
    private fun onNewMark(mark: BookMark?) {
        val book = books.find { it.id == currentUiItemId } ?: return
        hasMarked(book.copy(mark = mark))
    }

    /**
     * Replaces the row whose id matches item and refreshes the shown list.
     */
    private fun hasMarked(item: SourceBook) {
        books = books.map { book ->
            if (book.id != item.id) {
                book
            }else{
                item
            }
        }
        _uiState.update { it.copy(items = books.map { book -> uiMapper.mapBook(book) }) }
    }

    /**
     * Page 1 replaces both lists. Later pages append to books and add only the newly mapped rows
     * to the shown items, so earlier rows are not mapped again.
     */
    private fun onNewBooks(newItems: List<SourceBook>) {
        val newUiItems = newItems.map(uiMapper::mapBook)
        var finalItems = newUiItems
        if (pagingState.isFirstPage()) {
            books = newItems
        }else{
            books = books + newItems
            finalItems = _uiState.value.items + newUiItems
        }
        _uiState.update {
            it.copy(items = finalItems)
        }
    }

    /**
     * The shown source always follows the selection, but a search reruns only when the source
     * changed and a non-blank query exists.
     */
    private fun onSelectedSearchSource(item: SearchSource) {
        _uiState.update {
            it.copy(currentSource = item)
        }
        if (currentSearchSource != item) {
            currentSearchSource = item
            if (currentQuery.isNotBlank()) {
                loadPage(1)
            }
        }
    }

    /**
     * When the fetch fails, the default sources stay in use and a snackbar appears.
     */
    private fun onRequestSearchSource() {
        viewModelScope.launch {
            try {
                val list = withContext(ioDispatcher){
                    requestSearchSourceList(resourceType)
                }
                searchSource = list
                // An empty list keeps the previous source while sourceItems becomes empty.
                currentSearchSource = list.firstOrNull() ?: currentSearchSource
                _uiState.update {
                    it.copy(
                        currentSource = currentSearchSource,
                        sourceItems = list,
                    )
                }
            } catch (error: Exception) {
                _actionState.update { it.copy(snackbarState = UiSnackbarState(error.message ?: "")) }
            }
        }
    }

    /**
     * The chip label joins the booklist titles with the default ", " separator. An empty selection
     * restores the placeholder label.
     */
    private fun onCheckedCollection(list: List<Booklist>) {
        checkedCollectionIds = list.map { it.id }
        _uiState.update {
            it.copy(
                checkedCollectionId = checkedCollectionIds,
                collectionChipName = if (list.isEmpty()) "选择书单" else "书单：" + list.joinToString { it.title }
            )
        }
    }

    private fun onAddRecentSearch(value: String) {
        if (value.isBlank()) return
        viewModelScope.launch {
            // Called with false here to add the query, and with true by onDeleteRecentSearch to
            // remove it.
            toggleRecentSearchUseCase(value, false)
        }
    }

    private fun onDeleteRecentSearch(value: String) {
        viewModelScope.launch {
            toggleRecentSearchUseCase(value, true)
        }
    }

    private fun onClearRecentSearch() {
        // Changes to the stored history reach searchHistoryUiState through its upstream flow.
        viewModelScope.launch {
            clearRecentSearchUseCase()
        }
    }
}
