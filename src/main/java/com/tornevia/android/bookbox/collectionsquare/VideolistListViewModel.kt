/*
 * Shows the user's video lists as a paged list through a StateFlow of CollectionListUiState. The
 * displayed items come only from a cached stream collected at construction. Page requests run on
 * the IO dispatcher and update only the loading status, totals and snackbar, never the items. UI
 * events enter through handleEvent, and every load path shares one PagingState, whose isLoading
 * flag drops any new load while one is running.
 */
package com.tornevia.android.bookbox.collectionsquare

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserVideolistListUseCase
import com.tornevia.android.bookbox.collectionsquare.usecases.RequestUserVideolistListUseCase
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideolistListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getUseCase: GetUserVideolistListUseCase,
    private val requestUseCase: RequestUserVideolistListUseCase
) : BaseViewModel() {
    /**
     * Holds the running page request so that a load of page 1 can cancel it.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(CollectionListUiState("影单"))
    val uiState: StateFlow<CollectionListUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * Replaced wholesale by each cache emission in onNewList.
     */
    private var booklist = emptyList<Videolist>()

    fun handleEvent(event: CollectionListEvent) {
        when (event) {
            is CollectionListEvent.Refresh -> onRefresh()
            is CollectionListEvent.Retry -> onRetry()
            is CollectionListEvent.RequestMoreItems -> loadNextPage()
            is CollectionListEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbarState = event.state)
            }
        }
    }

    init {
        // The cache subscription starts before the first request, so the first emissions are not
        // missed.
        subscribeToCached()
        loadPage(1)
    }

    private fun subscribeToCached() {
        viewModelScope.launch {
            // An error from the cached stream becomes a snackbar, with an empty message if the
            // cause has none. The collection then completes, so later cache changes stop arriving.
            getUseCase().catch { cause ->
                _uiState.update { it.copy(snackbarState = UiSnackbarState(cause.message.orEmpty())) }
            }.collect { bookTags -> onNewList(bookTags) }
        }
    }

    private fun onNewList(videolist: List<Videolist>) {
        booklist = videolist
        _uiState.update {
            // The avatar string is split on commas and sorted, so "b,a" gives ["a", "b"]. The
            // subtitle shows the video count.
            it.copy(
                items = videolist.map { book ->
                    UiCommonCollection(
                        id = book.id,
                        title = book.title,
                        avatar = book.avatar.split(",").sorted(),
                        subtitle = "共 ${book.videoCount}",
                        isPublic = book.public
                    )
                }
            )
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Retry asks for the same current page again rather than advancing.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            // After page 2 has loaded, this asks for page 3, but only while PagingState reports
            // more to load.
            loadPage(pagingState.currentPage + 1)
        }
    }


    private fun loadPage(page: Int) {
        // While a load is in progress, new loads are dropped, refreshes included.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()

        pagingState.loadPage(page)

        // For the first page, the existing loading state is kept and only the header spinner
        // shows. Later pages set LoadingState.Loading.
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
                listHeadLoading = pagingState.isFirstPage()
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // The request reads currentPage at launch time, and the first component of its
                // result is ignored.
                val (_, response) = withContext(ioDispatcher) {
                    requestUseCase(pagingState.currentPage)
                }
                pagingState.success(response)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = response.totals,
                        listHeadLoading = false
                    )
                }
            } catch (ex: Exception) {
                // On any exception, PagingState records the error, and the snackbar shows the
                // exception's message.
                pagingState.error(ex)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(ex.message.orEmpty())
                    )
                }
            }
        }
    }
}
