/*
 * Drives a paged square of video excerpt groups along two separate paths. loadPage asks the
 * request use case for a page on the IO dispatcher and records the returned pagination in
 * PagingState. subscribeToItemsUpdate collects the get use case's flow and maps each emitted list
 * into UI groups. Both paths write into the one MutableStateFlow behind uiState, and handleEvent
 * routes screen events to refresh, retry, next page or snackbar.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonSquareGroup
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.videoexcerptsquare.usecase.GetVideoExcerptSquareUseCase
import com.tornevia.android.bookbox.videoexcerptsquare.usecase.RequestVideoExcerptSquareUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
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
class VideoExcerptSquareViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSquareUseCase: RequestVideoExcerptSquareUseCase,
    private val getSquareUseCase: GetVideoExcerptSquareUseCase
) : BaseViewModel() {
    /**
     * Holds the latest page request so that a later load of page 1 can cancel it before starting
     * its own.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(VideoExcerptSquareUiState())
    val uiState: StateFlow<VideoExcerptSquareUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()

    init {
        // The first page is requested before the flow is collected; the items themselves reach
        // uiState only through that subscription.
        loadPage(1)
        subscribeToItemsUpdate()
    }

    fun handleEvent(event: VideoExcerptSquareEvent) {
        when (event) {
            is VideoExcerptSquareEvent.ShowSnackbar -> _uiState.update {
                it.copy(
                    snackbarState = event.state
                )
            }
            is VideoExcerptSquareEvent.Retry -> onRetry()
            is VideoExcerptSquareEvent.Refresh -> onRefresh()
            is VideoExcerptSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }

    /**
     * Read fresh from pagingState on every access, so it reflects the most recent success or
     * error.
     */
    val canLoadMore get() = pagingState.canLoadMore

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            getSquareUseCase()
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                e.message
                                    ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect(::onNewItems)
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Retry reissues the current page rather than advancing, so a failed page 3 is requested
        // again as page 3.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        // Without this guard the page count could run past the last page that pagination reported.
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // Any load requested while pagingState reports one in progress is ignored, and this covers
        // refresh and retry too.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()

        pagingState.loadPage(page)
        val firstPage = pagingState.isFirstPage()
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState
                else LoadingState.Loading,
                listHeadLoading = firstPage
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // Only pagination is kept from the result; the item half is discarded because
                // lists come from the flow in subscribeToItemsUpdate.
                val (_, pagination) = withContext(ioDispatcher) {
                    // Uses pagingState.currentPage, read inside the coroutine, rather than the
                    // page argument.
                    requestSquareUseCase(pagingState.currentPage)
                }
                pagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagingState.getTotals(),
                        listHeadLoading = false
                    )
                }
            } catch (e: Exception) {
                // Recording the error updates pagingState, which supplies the loadingState written
                // just below, and the exception message is shown in a snackbar.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onNewItems(items: List<CommonSquareGroup>) {
        _uiState.update { state ->
            state.copy(
                items = items.map {
                    UiCommonSquareGroup(
                        parentId = it.parentId,
                        coverUrl = it.parentAvatar,
                        title = "${it.childCount}",
                        titleDesc = " 每集说",
                        subtitle = it.parentTitle
                    )
                }
            )
        }
    }
}
