/*
 * Loads a paged list of public booklists for one discover page and exposes it as a state flow.
 * handleEvent turns each UI event into a page number for loadPage, or a snackbar change. loadPage
 * records the page in the shared PagingState, marks the screen Loading, fetches on the IO
 * dispatcher and then replaces or extends the item list. Nothing loads until an Initial event
 * names this screen's page.
 */
package com.tornevia.android.bookbox.publiccollection

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.usecases.RequestPublicBooklistUseCase
import com.tornevia.android.bookbox.common.presentation.DiscoverPage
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PublicBooklistViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestBooklistListUseCase: RequestPublicBooklistUseCase,
) : BaseViewModel() {
    /**
     * Only the latest request is kept, so a page-1 load can cancel it before starting again.
     */
    private var requestJob : Job? = null
    private val _uiState = MutableStateFlow(PublicCollectionUiState())
    val uiState = _uiState.asStateFlow()
    internal val pagingState = PagingState()
    /**
     * Initial events for any other DiscoverPage are ignored.
     */
    private val myPage = DiscoverPage.BOOKLIST_SQUARE
    val canLoadMore : Boolean
        get() = pagingState.canLoadMore
    fun handleEvent(event: PublicCollectionEvent) = when(event){
        is PublicCollectionEvent.Initial -> onInitial(event.page)
        is PublicCollectionEvent.Refresh -> onRefresh()
        is PublicCollectionEvent.Retry -> onRetry()
        is PublicCollectionEvent.RequestMoreItems -> loadNextPage()
        is PublicCollectionEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
    }

    private fun onInitial(page: DiscoverPage) {
        // Runs only once, because after the first load starts loadingState is no longer NotYet.
        if (_uiState.value.loadingState == LoadingState.NotYet && myPage == page){
            loadPage(1)
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads pagingState.currentPage instead of moving on to the next page.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        // The list's footer can reach the bottom before Initial (a page next to the shown one is
        // laid out early): the first page is Initial's to load, so nothing is asked before it.
        if (canLoadMore && _uiState.value.loadingState != LoadingState.NotYet) {
            // For example, after page 2 has loaded this asks for page 3.
            loadPage(index = pagingState.currentPage + 1)
        }
    }

    private fun loadPage(index: Int) {
        // Requests are never run in parallel: events that arrive while a load is running are
        // dropped, not queued.
        if (pagingState.isLoading){
            return
        }
        if (index == 1){
            requestJob?.cancel()
        }
        pagingState.loadPage(index)
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }

        requestJob = viewModelScope.launch {
            try {
                val (booklists, pagination) =
                    withContext(ioDispatcher) { requestBooklistListUseCase(pagingState.currentPage) }
                pagingState.success(pagination)
                val list = booklists.map {
                    // avatar is split on commas and sorted into a list, and the count label is
                    // built from bookCount.
                    UiCommonCollection(it.id, it.title, it.avatar.split(",").sorted(), "共 ${it.bookCount}", it.public)
                }
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        items = if (pagingState.isFirstPage()) list else it.items + list
                    )
                }
            }catch (t: Exception){
                pagingState.error(t)
                // Items already shown are kept; only the loading state and the snackbar change.
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(message= t.message?:"")
                    )
                }
            }
        }
    }

}
