/*
 * Drives the public videolist screen. The UI sends events to handleEvent, which either loads the
 * first, current or next page or sets a snackbar. Every load goes through loadPage: it marks the
 * shared PagingState, sets Loading, fetches on the IO dispatcher and maps each result to a
 * UiCommonCollection. A first page replaces the items and later pages are appended. A failure
 * records the error and shows its message in a snackbar.
 */
package com.tornevia.android.bookbox.publiccollection

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.usecases.RequestPublicVideolistUseCase
import com.tornevia.android.bookbox.common.presentation.DiscoverPage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PublicVideolistViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestVideolistSquare: RequestPublicVideolistUseCase,
) : BaseViewModel() {

    /**
     * Holds the latest fetch so that a reload of page 1 can cancel it.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(PublicCollectionUiState())
    val uiState: StateFlow<PublicCollectionUiState> = _uiState.asStateFlow()

    /**
     * Holds the current page and the loading and more-pages flags; loadPage sets it before each
     * request and success or error updates it afterwards.
     */
    internal val pagingState = PagingState()
    /**
     * Initial events for any other DiscoverPage are ignored.
     */
    private val myPage = DiscoverPage.VIDEOLIST_SQUARE

    fun handleEvent(event: PublicCollectionEvent) {
        when (event) {
            is PublicCollectionEvent.Initial -> onInitial(event.page)
            PublicCollectionEvent.Refresh -> onRefresh()
            PublicCollectionEvent.Retry -> onRetry()
            PublicCollectionEvent.RequestMoreItems -> loadNextPage()
            is PublicCollectionEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = event.state)
                }
            }
        }
    }

    private fun onInitial(page: DiscoverPage) {
        // Loads only once. After the first attempt loadingState is no longer NotYet, so a repeated
        // Initial for this page does nothing.
        if (_uiState.value.loadingState == LoadingState.NotYet && myPage == page) {
            loadPage(1)
        }
    }

    val canLoadMore
        get() = pagingState.canLoadMore

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Asks again for the page that failed, because loadPage set currentPage before the
        // request.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        // The list's footer can reach the bottom before Initial (a page next to the shown one is
        // laid out early): the first page is Initial's to load, so nothing is asked before it.
        if (canLoadMore && _uiState.value.loadingState != LoadingState.NotYet) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // If PagingState reports a load in progress, this call does nothing.
        if (pagingState.isLoading) return
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        _uiState.update {
            it.copy(loadingState = LoadingState.Loading)
        }
        requestJob = viewModelScope.launch {
            try {
                // The request reads the page from pagingState, which was set just above.
                val (videolists, pagination) = withContext(ioDispatcher) {
                    requestVideolistSquare(pagingState.currentPage)
                }
                pagingState.success(pagination)
                // Each avatar string is split on commas and sorted, so "b,a" becomes [a, b].
                val uiItems = videolists.map {
                    UiCommonCollection(
                        id = it.id,
                        title = it.title,
                        avatar = it.avatar.split(",").sorted(),
                        subtitle = "共 ${it.videoCount}",
                        isPublic = it.public,
                    )
                }
                // isFirstPage decides between replacing and appending. Page 1 after a refresh
                // replaces the list, while page 3 is added after pages 1 and 2.
                _uiState.update { s ->
                    s.copy(
                        loadingState = pagingState.loadingState,
                        items = if (pagingState.isFirstPage()) {
                            uiItems
                        } else {
                            s.items + uiItems
                        }
                    )
                }
            } catch (t: Exception) {
                pagingState.error(t)
                // Items already shown are kept. A null message gives an empty snackbar text.
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(t.message.orEmpty())
                    )
                }
            }
        }
    }
}
