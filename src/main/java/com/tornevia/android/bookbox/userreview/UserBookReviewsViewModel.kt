/*
 * Drives a paged list of the user's book reviews. Screen events go through handleEvent, which
 * refreshes, retries or advances pages using a shared PagingState. Each page request runs on the
 * IO dispatcher and updates only paging, loading and totals. The displayed items arrive separately
 * from a collected review stream and are mapped to UI models, and everything is merged into one
 * state flow.
 */
package com.tornevia.android.bookbox.userreview

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.userreview.usecases.GetUserBookReviewListUseCase
import com.tornevia.android.bookbox.userreview.usecases.RequestUserBookReviewListUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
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
class UserBookReviewsViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestReviewsUseCase: RequestUserBookReviewListUseCase,
    private val getReviewsUseCase: GetUserBookReviewListUseCase,
    private val uiMapper: UiReviewMapper,
) : BaseViewModel() {

    private var requestJob: Job? = null
    private val _uiState = MutableStateFlow(UserReviewUiState())
    val uiState: StateFlow<UserReviewUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()
    private var reviews = listOf<RichReview>()

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * Starts collecting the review stream before requesting page 1, so the screen loads on
     * creation without any event.
     */
    init {
        subscribeToReviewUpdates()
        loadPage(1)
    }

    fun handleEvent(event: UserReviewEvent) {
        when (event) {
            is UserReviewEvent.Refresh -> onRefresh()
            is UserReviewEvent.Retry -> onRetry()
            is UserReviewEvent.RequestMoreItems -> loadNextPage()
            is UserReviewEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
        }
    }

    private fun subscribeToReviewUpdates() {
        viewModelScope.launch {
            // A failure in the stream becomes a snackbar with the exception message, or an empty
            // string when there is none, and the collection ends after that.
            getReviewsUseCase()
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) } }
                .collect(::onNewReviewList)
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Requests again the page PagingState holds as current, so a failed page 3 is asked for
        // once more.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        // With currentPage 2 and more pages available, this requests page 3; otherwise the event
        // does nothing.
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // While a request is in flight, every load, including a refresh, is ignored.
        if (pagingState.isLoading) return
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // A first-page load shows the header spinner and keeps the old loadingState; later pages
        // keep the header off and show Loading.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination is used and the first component is discarded, so items reach
                // the screen only through the stream.
                val (_, pagination) = withContext(ioDispatcher) { requestReviewsUseCase(pagingState.currentPage) }
                pagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        totals = pagination.totals,
                    )
                }
            } catch (e: Exception) {
                // The failure is recorded in PagingState, whose resulting loadingState is shown
                // along with the message as a snackbar.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message ?: ""),
                    )
                }
            }
        }
    }

    private fun onNewReviewList(items: List<RichReview>) {
        reviews = items
        val list = items.map {
            // A review links to a book only with a positive id and a non-blank title: id 42 with a
            // title gives true, and id 0 gives false.
            val hasBook = it.resourceId > 0 && it.resourceTitle.isNotBlank()
            uiMapper.mapReview(it, hasBook)
        }
        _uiState.update { it.copy(items = list) }
    }
}
