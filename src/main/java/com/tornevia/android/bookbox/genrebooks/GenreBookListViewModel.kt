/*
 * Shows a paged list of books for one genre, with selection mode and an optional "me" filter. The
 * list content comes from a flow from getBooksUseCase, collected into listState by onNewBookList.
 * Page requests go through requestBooksUseCase and update pagingState, totals and the loading
 * flags. Events enter through handleEvent, and Initial with a positive genre id has to come before
 * any loading, since both the flow and the requests read genreId. cachedJob, requestJob and
 * filterMeJob are cancelled or replaced, so a newer subscription, page-1 load or filter reload
 * supersedes the older one.
 */
package com.tornevia.android.bookbox.genrebooks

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
import com.tornevia.android.bookbox.genrebooks.usecase.GetBookListOfGenreUseCase
import com.tornevia.android.bookbox.genrebooks.usecase.RequestBookListOfGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GenreBookListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiBookMapper: UiBookMapper,
    private val getBooksUseCase: GetBookListOfGenreUseCase,
    private val requestBooksUseCase: RequestBookListOfGenreUseCase,
    private val deleteMarkUseCase: DeleteBookMarksUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
) : BaseViewModel() {

    /**
     * Holds what the list draws: title, items, totals, loading state, filter flag and checked ids.
     */
    private val _listState = MutableStateFlow(GenreBookListUiState())
    val listState = _listState.asStateFlow()

    /**
     * Holds transient UI actions: the head loading indicator and the snackbar message.
     */
    private val _actionState = MutableStateFlow(GenreBookListActionUiState())
    val actionState = _actionState.asStateFlow()

    private val pagingState = PagingState()
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    private var filterMeJob: Job? = null
    private var books: List<BookWithMark> = emptyList()
    /**
     * 0 means no genre set yet, and onInitial treats any non-positive id as invalid.
     */
    private var genreId = 0L
    private var filterMe: Boolean = false

    /**
     * The mutable set is the source of truth, and each toggle copies it into listState as a list.
     */
    val checkedIds = mutableSetOf<Long>()
    val isActionMode get() = checkedIds.isNotEmpty()
    val canLoadMore get() = pagingState.canLoadMore
    var currentBook: UiBook? = null
    /**
     * Falls back to 0 when no book is current.
     */
    val currentBookId get() = currentBook?.id ?: 0L

    fun handleEvent(event: GenreBookListEvent) {
        when (event) {
            is GenreBookListEvent.Initial -> onInitial(
                genreId = event.genreId,
                genreName = event.genreName
            )
            is GenreBookListEvent.Refresh -> onRefresh()
            is GenreBookListEvent.Retry -> onRetry()
            is GenreBookListEvent.RequestMoreItems -> loadNextPage()
            is GenreBookListEvent.DestroyActionMode -> onDestroyActionMode()
            is GenreBookListEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is GenreBookListEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is GenreBookListEvent.FilterMe -> onToggleFilterMe(event.isChecked)
            is GenreBookListEvent.ShowTimer -> viewModelScope.startBookTimer(saveUserTimerConfigUseCase, currentBook, event.callback, ::showSnackbar)
            is GenreBookListEvent.ConfirmDeletePrompt -> viewModelScope.deleteBookMarks(ioDispatcher, deleteMarkUseCase, event.ids, ::showSnackbar)
        }
    }

    /**
     * Sets the genre and starts the first load and the subscription, unless the id is invalid or
     * already active.
     */
    private fun onInitial(genreId: Long, genreName: String) {
        // A non-positive id only reports an error state and snackbar, and no request or
        // subscription is started.
        if (genreId <= 0L) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _actionState.update { it.copy(listHeadLoading = false, snackbarState = UiSnackbarState("出版社名称为空")) }
            _listState.update { it.copy(
                barTitle = genreName,
                loadingState = pagingState.loadingState
            ) }
            return
        }
        // Repeating Initial with the same id returns early, so loaded pages and the running
        // subscription are kept.
        if (this.genreId == genreId) {
            return
        }
        this.genreId = genreId
        _listState.update { it.copy(barTitle = genreName) }
        loadPage(1)
        subscribeToBooksUpdate(filterMe = filterMe)
    }

    private fun subscribeToBooksUpdate(filterMe: Boolean) {
        // Only one collection runs at a time, so changing the filter drops the old stream before
        // starting the new one.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getBooksUseCase.invoke(genreId, filterMe)
                .catch { e -> _actionState.update {
                    it.copy(snackbarState = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ))
                } }
                .collectLatest { onNewBookList(it) }
        }
    }

    private fun onRefresh() {
        loadPage(1, true)
    }

    private fun onRetry() {
        // Retries whichever page pagingState reports as current, with no reset flag.
        loadPage(pagingState.currentPage)
    }

    /**
     * Takes the list emitted by the stream, so the list shown follows what this flow emits and not
     * the page responses.
     */
    private fun onNewBookList(items: List<BookWithMark>) {
        books = items
        val uiBooks = items.map { uiBookMapper.mapToView(it, true) }
        _listState.update {
            it.copy(
                loadingState =
                    if (pagingState.loadingState is LoadingState.Success) LoadingState.Success(isEmpty = items.isEmpty())
                    else it.loadingState,
                items = uiBooks,
                filterMe = filterMe
            )
        }
    }

    private fun loadNextPage() {
        // Pages past the last one are not requested, because canLoadMore comes from pagingState.
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // While a page is loading, every new request for a later page is dropped, while a page-1
        // load (refresh or filter toggle) goes ahead.
        if (pagingState.isLoading && page != 1) {
            return
        }
        if (page == 1) {
            // Cancelling any running request here keeps a stale response from overwriting the
            // state of a refresh or filter change.
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // A first-page load uses the header indicator, and later pages use the list footer.
        // Example: page 3 gives listHeadLoading = false and loadingState = Loading.
        _actionState.update { it.copy(listHeadLoading = pagingState.isFirstPage()) }
        _listState.update { it.copy(
            loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState
        ) }
        requestJob = viewModelScope.launch {
            try {
                // The returned list is ignored, and only pagination is used, since items reach the
                // UI through the subscribed flow.
                val (_, pagination) = withContext(ioDispatcher) {
                    // Reads currentPage after pagingState.loadPage(page), and reads filterMe at
                    // request time, so a toggle must set the field first.
                    requestBooksUseCase.invoke(genreId, filterMe, needReset, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _listState.update { it.copy(
                    totals = pagination.totals,
                    loadingState = pagingState.loadingState
                ) }
                _actionState.update { it.copy(listHeadLoading = false) }
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled page-1 request from being reported as an error.
                throw e
            } catch (e: Exception) {
                pagingState.error(e)
                _listState.update { it.copy(
                    loadingState = pagingState.loadingState
                ) }
                _actionState.update { it.copy(
                    listHeadLoading = false,
                    snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                ) }
            }
        }
    }

    /**
     * Passed as a callback to the shared timer and delete helpers, so their messages land in
     * actionState.
     */
    private fun showSnackbar(state: UiSnackbarState) = _actionState.update { it.copy(snackbarState = state) }

    private fun onDestroyActionMode() {
        checkedIds.clear()
        _listState.update {
            it.copy(
                checkedIds = emptyList()
            )
        }
    }

    private fun onToggleSelection(itemId: Long) {
        // Tapping an id adds it, and tapping it again removes it. isActionMode turns false once
        // the set is empty.
        if (checkedIds.contains(itemId)) checkedIds.remove(itemId)
        else checkedIds.add(itemId)
        _listState.update {
            it.copy(
                checkedIds = checkedIds.toList()
            )
        }
    }

    private fun onToggleFilterMe(isChecked: Boolean) {
        // This compares against the current filter value, and it does nothing before a valid
        // genre is set.
        if (genreId > 0 && isChecked != filterMe) {
            // The header indicator shows at once, before the delayed reload starts.
            _actionState.update { it.copy(listHeadLoading = true) }
            // Set before resubscribing and loading, because loadPage reads this field when the
            // request runs.
            filterMe = isChecked
            subscribeToBooksUpdate(isChecked)
            // Each toggle cancels the pending reload, so only the last state within 300 ms loads
            // page 1. The flow, however, is resubscribed on every toggle.
            filterMeJob?.cancel()
            filterMeJob = viewModelScope.launch {
                // Short pause so rapid toggles only trigger one reload.
                delay(300)
                loadPage(1)
            }
        }
    }
}
