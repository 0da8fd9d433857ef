/*
 * Drives a paged list of the user's video reviews and the screen state around it. Two paths feed
 * that state. loadPage asks the request use case for a page on the IO dispatcher and uses only the
 * returned pagination to update paging flags and totals. The review items arrive separately
 * through the flow from the get use case and are mapped for display in onNewReviewList. UI events
 * enter through handleEvent, which routes them to refresh, retry, next-page or snackbar changes,
 * and every load reads and settles the one shared pagingState.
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
import com.tornevia.android.bookbox.userreview.usecases.GetUserVideoReviewListUseCase
import com.tornevia.android.bookbox.userreview.usecases.RequestUserVideoReviewListUseCase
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
class UserVideoReviewsViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestReviewsUseCase: RequestUserVideoReviewListUseCase,
    private val getReviewsUseCase: GetUserVideoReviewListUseCase,
    private val uiMapper: UiReviewMapper
) : BaseViewModel() {
    /**
     * Holds the running page request so that a first-page load can cancel it.
     */
    private var requestJob: Job? = null
    internal val _uiState = MutableStateFlow(UserReviewUiState(barTitle = "影评"))
    val uiState: StateFlow<UserReviewUiState> = _uiState.asStateFlow()
    internal val pagingState = PagingState()
    /**
     * Last raw list received from the review flow, kept beside its mapped copy in the UI state.
     */
    private var reviews: List<RichReview> = emptyList()

    /**
     * Both steps launch in viewModelScope, so collecting reviews and loading page 1 start as soon
     * as the view model is built.
     */
    init {
        subscribeToReviewUpdates()
        loadPage(1)
    }

    val canLoadMore: Boolean get() = pagingState.canLoadMore
    fun handleEvent(event: UserReviewEvent) {
        when (event) {
            is UserReviewEvent.Refresh -> onRefresh()
            is UserReviewEvent.Retry -> onRetry()
            is UserReviewEvent.RequestMoreItems -> loadNextPage()
            is UserReviewEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.state) }
            }
        }
    }

    private fun subscribeToReviewUpdates() {
        viewModelScope.launch {
            // An upstream error becomes a snackbar with its message, or an empty text when it has
            // none. Once catch handles an error the collection ends, so no later list updates are
            // received.
            getReviewsUseCase()
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(e.message ?: "")
                        )
                    }
                }
                .collect { onNewReviewList(it) }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads the page the paging state currently points at, as set by the last loadPage call.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        // With currentPage 3 and more pages available this requests page 4; otherwise the event
        // does nothing.
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // Any new load, a refresh included, returns here while another request is still in flight.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // Page 1 shows the list-head indicator and keeps the current loadingState, while later
        // pages set LoadingState.Loading for the footer instead.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState
            )
        }
        requestJob =
            viewModelScope.launch {
                try {
                    // Only the pagination part of the result is used; the items reach the screen
                    // through the review flow.
                    val (_, pagination) = withContext(ioDispatcher) {
                        requestReviewsUseCase(pagingState.currentPage)
                    }
                    pagingState.success(pagination)
                    _uiState.update {
                        it.copy(
                            listHeadLoading = false,
                            loadingState = pagingState.loadingState,
                            totals = pagination.totals
                        )
                    }
                } catch (e: Exception) {
                    // The paging state records the failure, and the loadingState it then reports
                    // is shown together with the error message.
                    pagingState.error(e)
                    _uiState.update {
                        it.copy(
                            listHeadLoading = false,
                            loadingState = pagingState.loadingState,
                            snackbarState = UiSnackbarState(e.message ?: "")
                        )
                    }
                }
            }
    }

    internal fun onNewReviewList(items: List<RichReview>) {
        reviews = items
        _uiState.update {
            // A review gets a chip only when it links to a resource, for example resourceId 7 with
            // a non-blank title; resourceId 0 or a blank title gives none.
            it.copy(
                items = items.map { review ->
                    uiMapper.mapReview(
                        review,
                        showChip = review.resourceId > 0 && review.resourceTitle.isNotBlank()
                    )
                }
            )
        }
    }

}
