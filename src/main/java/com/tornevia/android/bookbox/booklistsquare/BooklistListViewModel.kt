/*
 * Drives a paged list of the user's booklists by combining two paths that share one PagingState.
 * `subscribeToCached` collects the flow from `GetUserBooklistList` and maps each emission into UI
 * items. `loadPage` calls `RequestUserBooklistList` on the IO dispatcher and records the returned
 * pagination. An `Initial` event must arrive first, because it starts both paths. List contents
 * and loading status go to `listState`, while the head-refresh indicator and one-shot failures go
 * to `actionState`.
 */
package com.tornevia.android.bookbox.booklistsquare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.booklistsquare.usecases.GetUserBooklistList
import com.tornevia.android.bookbox.booklistsquare.usecases.RequestUserBooklistList
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BooklistListViewModel @Inject constructor(
    private val getBooklistList: GetUserBooklistList,
    private val requestBooklistList: RequestUserBooklistList,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Holds the pull-to-refresh flag and failures wrapped in `Event`, so the UI can consume each
     * error once.
     */
    private val _actionState = MutableStateFlow(ActionUiState())

    /**
     * Holds the current page, the loading status and `canLoadMore`, and is read by both `loadPage`
     * and `onNewList`.
     */
    private val pagingState = PagingState()

    /**
     * Keeps the latest page request so that a new page-1 load can cancel it.
     */
    private var requestJob: Job? = null

    private var booklist = listOf<Booklist>()

    /**
     * Only `Initial` events for this page start loading; `onInitial` ignores `Initial` events for
     * any other page.
     */
    private val myPage = LibraryHomePage.COLLECTION

    private val _listState = MutableStateFlow(BooklistListUiState())

    private val listState = _listState.asStateFlow()

    private val actionState = _actionState.asStateFlow()

    fun getListState() = listState
    fun getActionState() = actionState
    fun getCanLoadMore() = pagingState.canLoadMore

    fun handleEvent(event: BooklistListEvent) {
        when (event) {
            is BooklistListEvent.Initial -> onInitial(event.page)
            is BooklistListEvent.Refresh -> onRefresh()
            is BooklistListEvent.Retry -> onRetry()
            is BooklistListEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onInitial(page: LibraryHomePage) {
        val currentLoadingState = _listState.value.loadingState
        // Proceeds only while the list is still `NotYet` and the event is for `COLLECTION`.
        if (currentLoadingState != LoadingState.NotYet || myPage != page) return
        // Subscribes before requesting page 1, so any items from `getBooklistList` can appear
        // while the request runs.
        subscribeToCached()
        loadPage(1)
    }

    private fun subscribeToCached() {
        viewModelScope.launch {
            // An error ends this collection and is reported through `actionState`; no new
            // subscription is started here.
            getBooklistList()
                .catch { e ->
                    _actionState.update { it.copy(failure = Event(e)) }
                }
                .collect(::onNewList)
        }
    }

    private fun onNewList(items: List<Booklist>) {
        booklist = items
        val uiList = items.map {
            UiCommonCollection(
                id = it.id,
                title = it.title,
                avatar = it.avatar.split(",").sorted(),
                subtitle = "共 ${it.bookCount}",
                isPublic = it.public
            )
        }
        _listState.update {
            it.copy(
                items = uiList,
                loadingState = if (pagingState.loadingState is LoadingState.Success) {
                    LoadingState.Success(isEmpty = items.isEmpty())
                } else {
                    it.loadingState
                }
            )
        }
    }

    private fun onRefresh() {
        loadPage(1, needReset = true)
    }

    // retry the current page
    private fun onRetry() {
        // Re-requests whatever page `PagingState` currently holds as current.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // Drops the call while a request is still in flight.
        if (pagingState.isLoading()) return
        if (page == 1) {
            // If we're loading new page 1, cancel request for
            // previous pages (if any)
            requestJob?.cancel()
        }
        // Must run before `isFirstPage()` and `currentPage` are read below, since both come from
        // `PagingState`.
        pagingState.loadPage(page)
        // The pull-to-refresh indicator is only for the first page; later pages use the list's
        // loading-more state.
        _actionState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage()
            )
        }
        _listState.update { it.copy(
            // only if we're not loading the first page the the UI should show
            // "loading more" indicator
            loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState
            ) }

        // Launched in `viewModelScope`, so the request is cancelled when the ViewModel is cleared.
        requestJob = viewModelScope.launch {
            try {
                // request the page
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    // The current page is read here when the request runs. `needReset` is true
                    // only for a refresh.
                    requestBooklistList(needReset, pagingState.currentPage)
                }
                // update page
                pagingState.success(pagination)
                // hide indicator
                _actionState.update { it.copy(listHeadLoading = false) }
                // update list
                _listState.update { it.copy(
                    loadingState = pagingState.loadingState
                ) }
            } catch (e: Exception) {
                // Records the error in `PagingState` first, so the list state copied next shows
                // it; then the head indicator is cleared and the failure event is sent.
                pagingState.error(e)
                _listState.update { it.copy(
                    loadingState = pagingState.loadingState
                ) }
                _actionState.update { it.copy(
                    listHeadLoading = false,
                    failure = Event(e)
                ) }
            }
        }
    }

}
