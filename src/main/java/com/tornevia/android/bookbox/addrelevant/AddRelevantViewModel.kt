/*
 * Backs a screen that links a parent book or video to other books and videos, each link carrying a
 * relevance text. An Initial event records the parent and loads its existing links into
 * currentSubject on the IO dispatcher. Only after that load succeeds do query changes start paged
 * book and video searches; each search has its own job, PagingState and section flow. Search
 * results are marked checked, with their relevance text, by matching them against currentSubject.
 * Connect inserts a new link, prepends it to currentSubject and remaps both section lists; every
 * failure surfaces as a snackbar in uiState.
 */
package com.tornevia.android.bookbox.addrelevant

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.usecases.InsertRelevantSubjectUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestRelevantSubjectListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchBooksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideosUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * All use case calls run inside withContext on the injected ioDispatcher, while state updates
 * happen in viewModelScope.
 */
@HiltViewModel
class AddRelevantViewModel @Inject constructor(
        @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
        private val requestListUseCase: RequestRelevantSubjectListUseCase,
        private val requestSearchBooksUseCase: RequestSearchBooksUseCase,
        private val requestSearchVideosUseCase: RequestSearchVideosUseCase,
        private val insertRelevantSubjectUseCase: InsertRelevantSubjectUseCase,
) : BaseViewModel() {

    /**
     * Gates every search: it is set only after the parent's link list loads, and nothing shown
     * resets it, so queries and next-page requests are ignored until then.
     */
    private var detailSuccess = false
    /**
     * Mirrors uiState.actionLoading so onConnect can refuse a second insert while one is still
     * running.
     */
    private var actionLoading = false

    /**
     * Zero means no parent yet; onRequest refuses ids of zero or less, and onInitial compares
     * against this to skip a repeated Initial.
     */
    private var parentId = 0L
    private var parentType = ResourceType.BOOK
    /**
     * Links already stored for the parent, used to mark search results checked and to fill in
     * their relevance text; onConnect prepends to it.
     */
    private var currentSubject = emptyList<RelevantSubject>()

    private val _uiState = MutableStateFlow(AddRelevantUiState())
    val uiState = _uiState.asStateFlow()

    // book search
    private var query = ""
    private val _bookUiState = MutableStateFlow(AddRelevantSectionUiState())
    val bookUiState = _bookUiState.asStateFlow()
    /**
     * Kept so that a new query can cancel the search in flight; only the most recently launched
     * job is held.
     */
    private var requestBookJob: Job? = null
    /**
     * Every caller calls loadPage(page) on this before loadBookPage, which reads isFirstPage()
     * from it to choose between head and footer loading.
     */
    private val bookPagingState = PagingState()

    private val _videoUiState = MutableStateFlow(AddRelevantSectionUiState())
    val videoUiState = _videoUiState.asStateFlow()
    private var requestVideoJob: Job? = null
    private val videoPagingState = PagingState()

    /**
     * Set by SetTargetItem and read by onConnect; dismissing the dialog does not clear it.
     */
    private var targetItem: UiAddRelevantItem? = null

    /**
     * Each event is tested against every branch in turn, and the matching branch dispatches it.
     */
    fun handleEvent(event: AddRelevantEvent) {
        if (event is AddRelevantEvent.Initial) onInitial(event.id, event.type)
        if (event is AddRelevantEvent.QueryChange) onQueryChange(event.value)
        if (event is AddRelevantEvent.DetailRetry) onDetailRetry()
        if (event is AddRelevantEvent.DismissSnackbar) _uiState.updateValue { copy(snackbarState = null) }
        if (event is AddRelevantEvent.RetryRequestBook) onBookPageRetry()
        if (event is AddRelevantEvent.RequestMoreBook) loadNextBookPage()
        if (event is AddRelevantEvent.RetryRequestVideo) onVideoPageRetry()
        if (event is AddRelevantEvent.RequestMoreVideo) loadNextVideoPage()
        if (event is AddRelevantEvent.SetTargetItem) {
            targetItem = event.value
            // The item is stored either way, but the connect dialog opens only for unchecked
            // items, so an item that is already linked cannot be connected again from here.
            if (!event.value.isChecked) {
                _uiState.updateValue { copy(showConnectDialog = true) }
            }
        }
        if (event is AddRelevantEvent.DismissConnectDialog) _uiState.updateValue { copy(showConnectDialog = false) }
        if (event is AddRelevantEvent.Connect) onConnect(event.relevant)
    }

    private fun onInitial(id: Long, type: ResourceType) {
        // A repeated Initial with the same id returns here even if its type differs, so the list
        // is not reloaded.
        if (parentId == id) return
        parentId = id
        parentType = type
        onRequest()
    }

    private fun onDetailRetry() = onRequest()

    private fun onRequest() {
        // Skips the request when there is no parent, or while a detail load is already running, so
        // retries cannot stack.
        if (parentId <= 0 || _uiState.value.detailIsLoading) return
        _uiState.updateValue { copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The result replaces currentSubject wholesale rather than merging with it.
                currentSubject = withContext(ioDispatcher) {
                    requestListUseCase(parentId, parentType)
                }
                // Set before the success state is published so that searches are allowed from then
                // on.
                detailSuccess = true
                _uiState.updateValue {
                    copy(
                        detailLoadingState = LoadingState.Success(isEmpty = currentSubject.isEmpty()),
                    )
                }
            } catch (e: Exception) {
                // On failure detailSuccess keeps its old value, and the snackbar action calls
                // onRequest again to retry.
                _uiState.updateValue {
                    copy(
                        detailLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)",
                            actionLabel = "重试",
                            action = ::onRequest,
                        ),
                    )
                }
            }
        }
    }

    private fun onQueryChange(newQuery: String) {
        // Blank input returns early, so clearing the field keeps the old query and results, and
        // retyping the same query does nothing.
        if (!detailSuccess || newQuery == query || newQuery.isBlank()) return
        query = newQuery

        // Both searches are cancelled before paging resets to page 1, so a stale response cannot
        // overwrite the new results; a cancelled job rethrows instead of entering the error path.
        requestBookJob?.cancel()
        requestVideoJob?.cancel()

        bookPagingState.loadPage(1)
        videoPagingState.loadPage(1)

        loadBookPage(1)
        loadVideoPage(1)
    }

    /**
     * Re-requests whatever page the paging state reports as current, which is the page that
     * failed.
     */
    private fun onBookPageRetry() {
        bookPagingState.loadPage(bookPagingState.currentPage)
        loadBookPage(bookPagingState.currentPage)
    }

    private fun loadNextBookPage() {
        // Paging is ignored with no query, before the detail load, or while a page is loading;
        // after that it proceeds only when canLoadMore is true.
        if (query.isBlank() || !detailSuccess || bookPagingState.isLoading) return
        if (bookPagingState.canLoadMore) {
            val page = bookPagingState.currentPage + 1
            bookPagingState.loadPage(page)
            loadBookPage(page)
        }
    }

    private fun loadBookPage(page: Int) {
        // The first page shows the list-head indicator and keeps the existing loadingState; later
        // pages set Loading for the footer instead.
        _bookUiState.updateValue {
            copy(
                listHeadLoading = bookPagingState.isFirstPage(),
                loadingState =
                if (!bookPagingState.isFirstPage()) LoadingState.Loading else loadingState,
            )
        }
        requestBookJob = viewModelScope.launch {
            try {
                val (newBooks, newPagination) = withContext(ioDispatcher) {
                    requestSearchBooksUseCase(query, page)
                }
                // Recorded before the items are built so that bookPagingState.loadingState, read
                // below, already reflects the new pagination.
                bookPagingState.success(newPagination)
                val newItems = newBooks.map { bookMark ->
                    val subject = currentSubject.find {
                        // For example, a found book with id 7 and a stored subject with childId 7
                        // and type BOOK becomes checked with that subject's text; it is flagged
                        // isSelf when the parent is that same book.
                        it.childId == bookMark.book.id && it.childType == ResourceType.BOOK
                    }
                    UiAddRelevantItem(
                            id = bookMark.book.id,
                            type = ResourceType.BOOK,
                            avatar = bookMark.book.avatar,
                            title = bookMark.book.title,
                            caption = bookMark.book.caption,
                            relevant = subject?.relevant ?: "",
                            isChecked = subject != null,
                            isSelf = bookMark.book.id == parentId && parentType == ResourceType.BOOK
                    )
                }
                val preItems = bookUiState.value.items
                // Page 1 replaces the list; later pages append only items not equal to ones
                // already shown, keeping their order: previous [A, B] plus new [B, C] gives [A, B,
                // C].
                val diff = newItems.subtract(preItems.toSet())
                _bookUiState.updateValue {
                    copy(
                        listHeadLoading = false,
                        loadingState = bookPagingState.loadingState,
                        items = if (page == 1) newItems else preItems + diff,
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled search neither records an error nor shows a snackbar.
                throw e
            } catch (e: Exception) {
                // The existing items stay in place; only the loading state changes, and the
                // snackbar falls back to a fixed text when the message is null or empty.
                bookPagingState.error(e)
                _bookUiState.updateValue {
                    copy(
                        listHeadLoading = false,
                        loadingState = bookPagingState.loadingState,
                    )
                }
                _uiState.updateValue {
                    copy(
                        snackbarState = UiSnackbarState((e.message ?: "").ifEmpty { "出了些问题(exception.msg is empty)" })
                    )
                }
            }
        }
    }

    /**
     * Same retry as for books, applied to the video paging state.
     */
    private fun onVideoPageRetry() {
        val currentVideoPage = videoPagingState.currentPage
        videoPagingState.loadPage(currentVideoPage)
        loadVideoPage(currentVideoPage)
    }

    private fun loadNextVideoPage() {
        if (query.isBlank() || !detailSuccess || videoPagingState.isLoading) return
        if (videoPagingState.canLoadMore) {
            val nextPage = videoPagingState.currentPage + 1
            videoPagingState.loadPage(nextPage)
            loadVideoPage(nextPage)
        }
    }

    /**
     * Mirrors loadBookPage for videos, with its own job, paging state and section flow.
     */
    private fun loadVideoPage(page: Int) {
        _videoUiState.updateValue {
            copy(
                listHeadLoading = videoPagingState.isFirstPage(),
                loadingState =
                if (!videoPagingState.isFirstPage()) LoadingState.Loading else loadingState,
            )
        }
        requestVideoJob = viewModelScope.launch {
            try {
                val (newVideos, newPagination) = withContext(ioDispatcher) {
                    requestSearchVideosUseCase(query, page)
                }
                videoPagingState.success(newPagination)
                val newItems = newVideos.map { videoMark ->
                    val subject = currentSubject.find {
                        it.childId == videoMark.video.id && it.childType == ResourceType.VIDEO
                    }
                    UiAddRelevantItem(
                        id = videoMark.video.id,
                        type = ResourceType.VIDEO,
                        avatar = videoMark.video.avatar,
                        title = videoMark.video.title,
                        caption = videoMark.video.caption,
                        relevant = subject?.relevant ?: "",
                        isChecked = subject != null,
                        isSelf = videoMark.video.id == parentId && parentType == ResourceType.VIDEO
                    )
                }
                val preItems = videoUiState.value.items
                // The same merge rule as for books: page 1 replaces the list, and later pages add
                // only unseen items.
                val diff = newItems.subtract(preItems.toSet())
                _videoUiState.updateValue {
                    copy(
                        listHeadLoading = false,
                        loadingState = videoPagingState.loadingState,
                        items = if (page == 1) newItems else preItems + diff,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                videoPagingState.error(e)
                _videoUiState.updateValue {
                    copy(
                        listHeadLoading = false,
                        loadingState = videoPagingState.loadingState,
                    )
                }
                _uiState.updateValue {
                    copy(snackbarState = UiSnackbarState((e.message ?: "").ifEmpty { "出了些问题(exception.msg is empty)" }))
                }
            }
        }
    }

    private fun onConnect(relevant: String) {
        // Needs a non-blank relevance text, no insert in flight and a chosen target item.
        if (relevant.isBlank() || actionLoading || targetItem == null) return
        actionLoading = true
        _uiState.updateValue {
            copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                val newSubject = withContext(ioDispatcher) {
                    // Inside with, id and type refer to the target item; the new link is stamped
                    // with the current time.
                    with(targetItem!!) {
                        insertRelevantSubjectUseCase(
                                RelevantSubject(
                                        0L,
                                        0L,
                                        parentId,
                                        parentType,
                                        this.id,
                                        "",
                                        "",
                                        "",
                                        type,
                                        relevant,
                                        Instant.now(),
                                )
                        )
                    }
                }.also { currentSubject = listOf(it) + currentSubject }
                // Both sections are remapped against the updated currentSubject so that the newly
                // linked item shows as checked with its text; because the new link was prepended,
                // find returns it first.
                val newVideos = videoUiState.value.items.map {
                    val subject = currentSubject.find { subject ->
                        subject.childId == it.id && subject.childType == ResourceType.VIDEO
                    }
                    it.copy(relevant = subject?.relevant ?: "", isChecked = subject != null)
                }
                val newBooks = bookUiState.value.items.map {
                    val subject = currentSubject.find { subject ->
                        subject.childId == it.id && subject.childType == ResourceType.BOOK
                    }
                    it.copy(relevant = subject?.relevant ?: "", isChecked = subject != null)
                }
                _videoUiState.updateValue { copy(items = newVideos) }
                _bookUiState.updateValue { copy(items = newBooks) }
                // The flag is cleared and the dialog closed only on success.
                actionLoading = false
                _uiState.updateValue { copy(actionLoading = false, showConnectDialog = false) }
            } catch (e: Exception) {
                // On failure currentSubject is untouched and the dialog stays open, with the error
                // shown in the snackbar.
                actionLoading = false
                _uiState.updateValue {
                    copy(snackbarState = UiSnackbarState((e.message ?: "").ifEmpty { "出了些问题(exception.msg is empty)" }), actionLoading = false)
                }
            }
        }
    }
}

/** Replaces the state with [block] applied to it, as [update] does. */
private inline fun <T> MutableStateFlow<T>.updateValue(block: T.() -> T) = update { it.block() }
