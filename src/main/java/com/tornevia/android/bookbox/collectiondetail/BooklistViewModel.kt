/*
 * Drives the booklist detail screen: handleEvent routes each CollectionDetailEvent to a private
 * handler, and the handlers report back by updating one MutableStateFlow of
 * CollectionDetailUiState. On the first valid Initial event, it fetches the booklist header and
 * requests page 1, then collects the getBooksUseCase flow, whose emissions become the displayed
 * items. Page requests only update PagingState, totals and loading state, while the item list
 * comes from the flow. Deleting the booklist, deleting books and updating a review share the
 * actionLoading flag, so only one of them runs at a time. Every use-case call runs on the injected
 * IO dispatcher.
 */
package com.tornevia.android.bookbox.collectiondetail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorData
import com.tornevia.android.bookbox.collectiondetail.usecases.BooklistItemUpdateReviewUseCase
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteBooklistUseCase
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteBooksFromBooklist
import com.tornevia.android.bookbox.collectiondetail.usecases.GetBooksFromBooklist
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestBooklistDetail
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestBooksFromBooklist
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiCollectionItemMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BooklistViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestBooklistUseCase: RequestBooklistDetail,
    private val getBooksUseCase: GetBooksFromBooklist,
    internal val requestBooksUseCase: RequestBooksFromBooklist,
    internal val deleteBooklistUseCase: DeleteBooklistUseCase,
    internal val deleteBooksUseCase: DeleteBooksFromBooklist,
    internal val updateReviewUseCase: BooklistItemUpdateReviewUseCase,
    private val uiMapper: UiCollectionItemMapper,
): BaseViewModel() {

    /**
     * Zero means no list has been accepted yet; onInitial uses this to accept only the first valid
     * id.
     */
    internal var booklistId = 0L
    /**
     * Stays null until onRequestBooklist succeeds; onRetry and loadNextPage read it to decide
     * whether the header is loaded.
     */
    private var booklist: Booklist? = null
    var isOwner = false
    var currentBookId = 0L
    /**
     * Mirrors the visibility last passed to onNewBooklist and is read only by getEditorData.
     */
    private var isPublic = false

    /**
     * Holds the running page request; it is cancelled only when page 1 is requested.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(CollectionDetailUiState())
    val uiState: StateFlow<CollectionDetailUiState> = _uiState.asStateFlow()

    internal val pagingState = PagingState()
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * Last list emitted by the books flow, kept so the review dialog can find an existing review
     * and onNewBooklist can remap items after isOwner changes.
     */
    private var books: List<BooklistBook> = emptyList()
    /**
     * Mutable selection set; each change is copied into the UI state as a new list.
     */
    val checkedIds = mutableSetOf<Long>()

    fun handleEvent(event: CollectionDetailEvent) {
        when (event) {
            is CollectionDetailEvent.Initial -> onInitial(event.listId, event.title)
            is CollectionDetailEvent.Retry -> onRetry()
            is CollectionDetailEvent.RequestMoreItems -> loadNextPage()
            is CollectionDetailEvent.DeleteCollection -> onDeleteBooklist(event.callback)
            is CollectionDetailEvent.ToggleSection -> onToggleSelection(event.id)
            is CollectionDetailEvent.DestroyActionMode -> onDestroyActionMode()
            is CollectionDetailEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is CollectionDetailEvent.AfterSwitchSuccess -> {
                // Ends multi-select before showing the success snackbar.
                onDestroyActionMode()
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState("操作成功"))
                }
            }
            is CollectionDetailEvent.NewBooklist -> onNewBooklist(event.value)
            is CollectionDetailEvent.NewVideolist -> {}
            is CollectionDetailEvent.ShowReviewDialog -> {
                // If no cached book has this id, the event is dropped and no dialog opens.
                val book = books.find { it.book.book.id == event.id } ?: return
                _uiState.update { it.copy(dialog = ActionDialog.ReviewDialog(event.id, book.review)) }
            }
            is CollectionDetailEvent.ShowBatchDeleteItemPrompt -> {
                // The prompt takes a snapshot of the selection, so later toggles don't change the
                // ids it holds.
                _uiState.update { it.copy(dialog = ActionDialog.DeletePrompt(checkedIds.toList())) }
            }
            is CollectionDetailEvent.ShowDeleteItemPrompt -> {
                _uiState.update { it.copy(dialog = ActionDialog.DeletePrompt(listOf(event.id))) }
            }
            is CollectionDetailEvent.DeleteItems -> onDeleteBookFromList(event.ids)
            is CollectionDetailEvent.DismissActionDialog -> {
                _uiState.update { it.copy(dialog = null) }
            }
            is CollectionDetailEvent.UpdateReview -> onUpdateReview(event.id, event.review)
        }
    }

    /**
     * Requires booklist to be loaded; id and visibility come from the fields of this class, and
     * title and intro come from the cached booklist.
     */
    fun getEditorData(): BooklistEditorData {
        return BooklistEditorData(booklistId, booklist!!.title, booklist!!.intro, isPublic)
    }

    /**
     * init action
     */
    private fun onInitial(listId: Long, title: String) {
        // For an invalid id, paging is marked failed with NotFoundException and empty pagination,
        // and items are cleared; booklistId stays 0, so a later valid Initial still proceeds.
        if (listId <= 0) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _uiState.update {
                it.copy(
                    loadingState = pagingState.loadingState,
                    title = title,
                    items = emptyList(),
                    snackbarState = UiSnackbarState("无效的书单ID")
                )
            }
            return
        }
        // After one id is accepted, repeated Initial events are ignored, including ones with a
        // different listId.
        if (booklistId == 0L) {
            booklistId = listId
            _uiState.update { it.copy(title = title) }
            onRequestBooklist()
            // loadPage starts its own job and returns at once, so subscription begins right away;
            // collect then suspends this coroutine for as long as the flow runs.
            viewModelScope.launch {
                loadPage(1)
                subscribeToBooksUpdate()
            }
        }
    }

    /**
     * Retries whichever stage is pending: the header if it never loaded, otherwise the current
     * page again.
     */
    private fun onRetry() {
        if (booklist == null) {
            onRequestBooklist()
        } else {
            loadPage(pagingState.currentPage)
        }
    }

    private fun onRequestBooklist() {
        // Prevents a second header request while one is in flight.
        if (_uiState.value.detailLoadingState is LoadingState.Loading) return
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val list = withContext(ioDispatcher) {
                    requestBooklistUseCase(booklistId)
                }
                // booklist is assigned before onNewBooklist so the copy there has a non-null
                // receiver and keeps the avatar and username from this response.
                isOwner = list.isOwner
                booklist = list
                onNewBooklist(list)
            } catch (e: Exception) {
                _uiState.update { it.copy(
                    detailLoadingState = LoadingState.fromError(e),
                    snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"),
                ) }
            }
        }
    }

    /**
     * Serves both the fetched detail and an edited list from NewBooklist; only title, intro,
     * modify and public are merged into the cached booklist, and a null cache stays null.
     */
    private fun onNewBooklist(list: Booklist) {
        booklist = booklist?.copy(
            title = list.title,
            intro = list.intro,
            modify = list.modify,
            public = list.public
        )
        isOwner = list.isOwner
        isPublic = list.public
        val subtitles = mutableListOf<String>()
        // A public list gives two subtitle parts joined by " • ", and a private one gives only the
        // update time, formatted yyyy-MM-dd HH:mm.
        if (list.public) subtitles.add("公开")
        subtitles.add("更新于 ${list.modify.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))}")
        // Avatar and username prefer the cached booklist's non-empty values and fall back to those
        // of list when the cache is empty or null.
        _uiState.update { it.copy(
            detailLoadingState = LoadingState.Success(),
            title = list.title,
            isOwner = list.isOwner,
            barTitle = list.title,
            userAvatar = booklist?.userAvatar?.ifEmpty { list.userAvatar } ?: list.userAvatar,
            username = booklist?.username?.ifEmpty { list.username } ?: list.username,
            modifyTime = subtitles.joinToString(" • "),
            intro = list.intro
        ) }
        // Remaps the cached books because the mapper takes isOwner, which may have just changed.
        onNewBooks(books)
    }

    private suspend fun subscribeToBooksUpdate() {
        // An error in the flow shows a snackbar and ends the collection; nothing here
        // resubscribes.
        getBooksUseCase(booklistId)
            .catch { e ->
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) }
            }
            .collect { onNewBooks(it) }
    }

    /**
     * paging
     */
    private fun loadNextPage() {
        // No next page is requested before the header loads or when paging reports nothing more.
        if (pagingState.canLoadMore && booklist != null) loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Only one page request runs at a time; a call made while loading is dropped.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is discarded; displayed items arrive through
                // onNewBooks from the flow.
                val (_, info) = withContext(ioDispatcher) {
                    requestBooksUseCase(booklistId, pagingState.currentPage)
                }
                pagingState.success(info)
                _uiState.update { it.copy(
                    loadingState = pagingState.loadingState,
                    totals = pagingState.getTotals()
                ) }
            } catch (e: Exception) {
                pagingState.error(e)
                _uiState.update { it.copy(
                    loadingState = pagingState.loadingState,
                    snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                ) }
            }
        }
    }

    /**
     * Covers are set only once: while empty, they become the distinct item avatars in order
     * (avatars a, b, a give [a, b]), and after that they are kept.
     */
    private fun onNewBooks(items: List<BooklistBook>) {
        books = items
        // Each item is mapped with the current isOwner flag.
        val dtos = items.map { uiMapper.booklistMapToView(isOwner, it) }
        _uiState.update { prev ->
            prev.copy(
                items = dtos,
                totals = prev.totals,
                covers = prev.covers.ifEmpty { dtos.map { it.avatar }.toSet().toList() }
            )
        }
    }

    private fun onDeleteBooklist(callback: () -> Unit) {
        // Non-owners get a snackbar and no request is made.
        if (!isOwner) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("你无权进行此项操作")) }
            return
        }
        // actionLoading is shared with the book-delete and review actions, so a second action is
        // dropped while one runs.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteBooklistUseCase(booklistId)
                }
                _uiState.update { it.copy(actionLoading = false) }
                // The callback runs 500 ms after success, once actionLoading is cleared; on
                // failure it is never called.
                delay(500)
                callback()
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) }
            }
        }
    }

    /**
     * 本地图书多选
     */
    private fun onToggleSelection(itemId: Long) {
        // Toggles membership, and a fresh list copy is pushed so the StateFlow sees a new value.
        if (checkedIds.contains(itemId)) checkedIds.remove(itemId) else checkedIds.add(itemId)
        _uiState.update { it.copy(checkedIds = checkedIds.toList()) }
    }

    private fun onDeleteBookFromList(ids: List<Long>) {
        // An empty selection resets the loading flag and dialog and shows a snackbar instead of
        // calling the use case.
        if (ids.isEmpty()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("请选择图书"), actionLoading = false, dialog = null) }
            return
        }
        // On success, the selection is cleared through onDestroyActionMode.
        onDeleteBook(ids) { onDestroyActionMode() }
    }

    private fun onDeleteBook(ids: List<Long>, callback: (() -> Unit)? = null) {
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteBooksUseCase(booklistId, ids)
                }
                // Totals are adjusted locally by the number of ids sent, not reloaded; for
                // example, 10 totals minus 3 ids gives 7.
                _uiState.update { it.copy(totals = it.totals - ids.size, actionLoading = false, dialog = null) }
                callback?.invoke()
            } catch (e: Exception) {
                // The dialog is closed on failure as well as on success.
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"), actionLoading = false, dialog = null) }
            }
        }
    }

    /**
     * Clears both the selection set and its copy in the UI state.
     */
    private fun onDestroyActionMode() {
        checkedIds.clear()
        _uiState.update { it.copy(checkedIds = emptyList()) }
    }

    private fun onUpdateReview(id: Long, review: String) {
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        // Newlines become spaces before sending, so "a\nb" is sent as "a b".
        val brief = review.replace("\n", " ")
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    updateReviewUseCase(booklistId, id, brief)
                }
                // Neither books nor items are changed here.
                _uiState.update { it.copy(snackbarState = UiSnackbarState("操作成功"), actionLoading = false, dialog = null) }
            } catch (e: Exception) {
                // On failure the dialog is left open, unlike in onDeleteBook.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }
}
