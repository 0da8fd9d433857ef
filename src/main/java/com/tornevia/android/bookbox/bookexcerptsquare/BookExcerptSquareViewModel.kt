/*
 * Drives a paged list of the user's book excerpts. loadPage asks requestUseCase for a page on the
 * IO dispatcher but only uses its pagination; the displayed list comes solely from the getUseCase
 * flow, which onNewItems maps into uiState. PagingState tracks the page number and load status
 * that feed loadingState, totals and listHeadLoading. Share and edit clicks must set currentItem
 * before posterData or bookExcerptEditorData is read. Copy and delete share the actionLoading
 * flag, so only one of them runs at a time.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterData
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.GetUserBookExcerptListUseCase
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.RequestUserBookExcerptListUseCase
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookExcerptUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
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
class BookExcerptSquareViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val requestUseCase: RequestUserBookExcerptListUseCase,
    private val getUseCase: GetUserBookExcerptListUseCase,
    private val uiBookExcerptMapper: UiBookExcerptMapper,
    private val getBookUseCase: GetBookUseCase,
    private val requestBookUseCase: RequestBookSimpleDetailUseCase,
    private val deleteBookExcerptUseCase: DeleteBookExcerptUseCase
) : BaseViewModel() {
    /**
     * Set by ClickShare or ClickEdit just before their callback runs; the getters below
     * dereference it with !!, so they throw if read before such a click.
     */
    var currentItem: BookExcerpt? = null
    /**
     * Latest page request; only a page-1 request cancels it, so a refresh drops an unfinished
     * request.
     */
    private var requestJob: Job? = null

    private val _uiState: MutableStateFlow<BookExcerptSquareUiState> = MutableStateFlow(
        BookExcerptSquareUiState()
    )
    val uiState: StateFlow<BookExcerptSquareUiState> = _uiState.asStateFlow()

    /**
     * Last list emitted by getUseCase, kept so clicks that carry only an id or UI item can be
     * matched back to the full BookExcerpt.
     */
    private var domainItems = listOf<BookExcerpt>()

    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore

    /**
     * The subscription starts before the first request so that items stored by that request reach
     * the UI.
     */
    init {
        subscribeToItemsUpdate()
        loadPage(1)
    }

    fun handleEvent(event: BookExcerptSquareEvent) {
        when (event) {
            is BookExcerptSquareEvent.Refresh -> onRefresh()
            is BookExcerptSquareEvent.Retry -> onRetry()
            is BookExcerptSquareEvent.RequestMoreItems -> loadNextPage()
            is BookExcerptSquareEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is BookExcerptSquareEvent.ClickShare -> {
                // An item no longer in domainItems returns before the callback, so no screen opens
                // with a stale currentItem.
                currentItem = domainItems.firstOrNull { it.id == event.item.id } ?: return
                event.callback()
            }
            is BookExcerptSquareEvent.ClickEdit -> {
                currentItem = domainItems.firstOrNull { it.id == event.item.id } ?: return
                event.callback()
            }
            is BookExcerptSquareEvent.ClickCopy -> onCopyExcerpt(event.id, event.callback)
            is BookExcerptSquareEvent.DeleteItem -> onDeleteItem(event.id)
        }
    }

    val posterData: BookExcerptPosterData
        get() = with(currentItem!!) {
            BookExcerptPosterData(this.bookId, this)
        }
    val bookExcerptEditorData: BookExcerptEditorData
        get() = with(currentItem!!) {
            BookExcerptEditorData(
                this.bookId,
                this.id,
                this.excerpt,
                this.review,
                this.chapter,
                this.chapterIndex,
                this.page
            )
        }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // catch only handles upstream errors; after it reports one, the flow completes and no
            // further list updates are collected.
            getUseCase().catch { e ->
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }.collect { domainExcerpts ->
                onNewItems(domainExcerpts)
            }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // While any page is loading, every call returns here, including refresh and retry.
        if (pagingState.isLoading) {
            return
        }
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // Page 1 shows the list-head spinner and keeps the current loadingState, while later pages
        // set Loading instead; for example, a refresh sets listHeadLoading to true, and a request
        // for page 3 sets loadingState to Loading.
        val isFirst = pagingState.isFirstPage()
        _uiState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState,
                listHeadLoading = isFirst
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination part of the result is used; the items arrive through the
                // getUseCase flow.
                val (_, pagination) =
                    withContext(ioDispatcher) { requestUseCase(pagingState.currentPage) }
                pagingState.success(pagination)
                _uiState.update {
                    it.copy(loadingState = pagingState.loadingState, totals = pagingState.getTotals(), listHeadLoading = false)
                }
            } catch (e: Exception) {
                // PagingState records the failure, and its loadingState is copied into the UI
                // together with the message as a snackbar.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(e.message?: "")
                    )
                }
            }
        }
    }

    /**
     * Replaces both lists together so id lookups and the displayed items always describe the same
     * emission.
     */
    private fun onNewItems(items: List<BookExcerpt>) {
        domainItems = items
        _uiState.update { it.copy(items = items.map(uiBookExcerptMapper::mapToView)) }
    }

    /**
     * Nothing happens, and the callback is not called, when the id is unknown, another action is
     * running, or the id is not positive.
     */
    private fun onCopyExcerpt(id: Long, callback: (String) -> Unit) {
        val excerpt = domainItems.firstOrNull { it.id == id } ?: return
        if(_uiState.value.actionLoading) {
            return
        }
        if(id > 0) {
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    // Use the locally stored book, otherwise fetch it
                    val book = getBookUseCase(excerpt.bookId)?:
                    withContext(ioDispatcher) { requestBookUseCase(excerpt.bookId)}
                    // Authors are joined with a comma into one string for the header.
                    val exportText = getExportText(book.book.title,
                        book.book.authorsName.joinToString(","), listOf(excerpt))
                    // The flag is cleared before the callback, so the UI is unlocked even if the
                    // callback is slow.
                    _uiState.update { it.copy(actionLoading = false) }
                    callback(exportText)
                }catch (e: Exception) {
                    _uiState.update { it.copy(actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) }
                }
            }
        }
    }

    /**
     * Builds the text body first and then prepends the header. A chapter heading is written only
     * when the chapter is non-blank and differs from the previous heading; chapters A, A, blank, B
     * yield the headings A and B. A non-blank review adds a dated line before the excerpt.
     */
    private fun getExportText(bookTitle: String, bookAuthor: String, excerpt: List<BookExcerpt>): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        var text = ""
        var currentChapter = ""
        excerpt.forEach { e ->
            if(e.chapter.isNotBlank()&& e.chapter != currentChapter) {
                text += "\n◆  ${e.chapter}\n\n"
                currentChapter = e.chapter
            }
            if(e.review.isNotBlank()) {
                text += "${formatter.format(e.created.toLocalDate())} 发表想法\n${e.review}\n"
            }
            text += ">> ${e.excerpt}\n\n"
        }
        text = "《$bookTitle》\n" +
                "$bookAuthor 著\n" +
                "${excerpt.size}个书摘\n\n\n" +
                text

        // The title line has no indent, so the common indent removed is zero; the practical effect
        // is dropping the blank last line, which leaves one trailing newline instead of two.
        return text.trimIndent()
    }

    /**
     * The list is not edited here; the removal shows up only when the getUseCase flow emits a new
     * list.
     */
    private fun onDeleteItem(id: Long) {
        if(_uiState.value.actionLoading) {
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // Runs on the IO dispatcher; any exception clears actionLoading and shows its
                // message, or an empty string if there is none.
                withContext(ioDispatcher) { deleteBookExcerptUseCase(id) }
                _uiState.update { it.copy(actionLoading = false) }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false,
                    snackbarState = UiSnackbarState(e.message?: ""))}
            }
        }
    }
}
