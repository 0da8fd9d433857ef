/*
 * Backs a paged booklist screen by merging two sources into one UI state flow: a cached booklist
 * stream that supplies the visible items, and page-by-page requests that only update paging,
 * loading and totals. UI events go through handleEvent to refresh, retry or load more, and each of
 * these ends in loadPage. loadPage consults the shared PagingState and keeps the running coroutine
 * in requestJob. Errors from either source appear as a snackbar message.
 */
package com.tornevia.android.bookbox.collectionsquare

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserBooklistListUseCase
import com.tornevia.android.bookbox.collectionsquare.usecases.RequestUserBooklistListUseCase
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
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
class BooklistListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getBooklistListUseCase: GetUserBooklistListUseCase,
    private val requestBooklistListUseCase: RequestUserBooklistListUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(CollectionListUiState())
    val uiState: StateFlow<CollectionListUiState> = _uiState.asStateFlow()
    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore
    private var requestJob: Job? = null
    private var booklist: List<Booklist> = emptyList()

    init {
        subscribeToCached()
        loadPage(1)
    }

    fun handleEvent(event: CollectionListEvent) = when (event) {
        is CollectionListEvent.Retry -> onRetry()
        is CollectionListEvent.Refresh -> onRefresh()
        is CollectionListEvent.RequestMoreItems -> loadNextPage()
        is CollectionListEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
    }

    private fun subscribeToCached() {
        viewModelScope.launch {
            // If the cached stream fails, its message becomes a snackbar (an empty string when the
            // message is null) and collection of that stream stops.
            getBooklistListUseCase().catch {
                _uiState.update { state -> state.copy(snackbarState = UiSnackbarState(it.message.orEmpty())) }
            }.collect(::onNewList)
        }
    }

    private fun onNewList(items: List<Booklist>) {
        booklist = items
        // Each domain booklist becomes one UI row: the comma-separated avatar string is split and
        // sorted, so "b,a" becomes ["a", "b"], and a bookCount of 12 gives the subtitle "共 12".
        _uiState.update { state -> state.copy(
            items = items.map { item -> UiCommonCollection(
                id = item.id,
                title = item.title,
                avatar = item.avatar.split(",").sorted(),
                subtitle = "共 ${item.bookCount}",
                isPublic = item.public,
            ) }
        ) }
    }

    private fun onRefresh() = loadPage(1)

    /**
     * Retry re-requests the page that PagingState currently points at instead of advancing to the
     * next one.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    private fun loadNextPage() {
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // Any call made while PagingState reports loading is dropped, and that includes a refresh.
        if (pagingState.isLoading) {
            return
        }
        // A refresh cancels any earlier request coroutine before starting again from page 1.
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // On the first page the existing loadingState is kept and only the list-head indicator
        // shows; later pages switch loadingState to Loading.
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
                listHeadLoading = pagingState.isFirstPage()
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The fetched items are ignored and only the pagination is used; the displayed
                // list comes from the cached stream through onNewList.
                val (_, pagination) = withContext(ioDispatcher) { requestBooklistListUseCase(pagingState.currentPage) }
                pagingState.success(newPaging = pagination)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagination.totals,
                        listHeadLoading = false
                    )
                }
            } catch (e: Exception) {
                // The failure is recorded in PagingState, the new loadingState is read back from
                // it, and the exception message is shown as a snackbar.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }
        }
    }
}
