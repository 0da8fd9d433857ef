/*
 * Loads recommended videos page by page and exposes them to the screen as a single
 * `VideoSquareUiState` flow. `handleEvent` routes each event to one of the loaders, and every
 * loader ends in `loadPage`. `loadPage` calls the use case on the IO dispatcher and records the
 * outcome in `pagingState`. It then adds the returned items to `allItems` and publishes the mapped
 * list. `pagingState`, `allItems` and `requestJob` are shared between the loaders and the launched
 * coroutine.
 */
package com.tornevia.android.bookbox.videosquare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.RecommendVideo
import com.tornevia.android.bookbox.common.presentation.DiscoverPage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiRecommendResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.videosquare.usecases.RequestRecommendVideoListUseCase
import java.time.format.DateTimeFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoSquareViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestVideoListUseCase: RequestRecommendVideoListUseCase
) : BaseViewModel() {

    /**
     * Holds the last launched load so a first-page request can cancel it.
     */
    private var requestJob: Job? = null
    private val _uiState = MutableStateFlow(VideoSquareUiState())
    val uiState: StateFlow<VideoSquareUiState> = _uiState.asStateFlow()

    /**
     * Keeps the domain items from every loaded page; `uiState` carries only their mapped form.
     */
    private var allItems = listOf<RecommendVideo>()
    private val pagingState = PagingState()
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * Identifies this screen, so an `Initial` event aimed at another `DiscoverPage` is ignored.
     */
    private val myPage = DiscoverPage.VIDEO_SQUARE

    fun handleEvent(event: VideoSquareEvent) {
        when (event) {
            is VideoSquareEvent.Initial -> onInitial(event.page)
            is VideoSquareEvent.Refresh -> onRefresh()
            is VideoSquareEvent.Retry -> onRetry()
            is VideoSquareEvent.RequestMoreItems -> loadNextPage()
            is VideoSquareEvent.ShowSnackbar -> _uiState.update { currentState ->
                currentState.copy(snackbarState = event.state)
            }
        }
    }

    private fun onInitial(page: DiscoverPage) {
        // Loads only while nothing has been loaded yet. A repeated `Initial` for this page then
        // does nothing once a load has set a different `loadingState`.
        if (_uiState.value.loadingState == LoadingState.NotYet && myPage == page) {
            loadPage(page = 1)
        }
    }

    private fun onRefresh() {
        loadPage(page = 1)
    }

    private fun onRetry() {
        // Asks again for the page `pagingState` currently holds instead of moving on.
        loadPage(page = pagingState.currentPage)
    }

    private fun loadNextPage() {
        // The list's footer can reach the bottom before Initial (a page next to the shown one is
        // laid out early): the first page is Initial's to load, so nothing is asked before it.
        if (canLoadMore && _uiState.value.loadingState != LoadingState.NotYet) {
            // For example, with `currentPage` at 2 this requests page 3.
            loadPage(page = pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // While a request is in flight, every new request is dropped, including `Refresh` and
        // `Retry`.
        if (pagingState.isLoading) return
        // cancel previous job when start a new one
        if (page == 1) requestJob?.cancel()
        // update loading state
        pagingState.loadPage(page = page)
        // On the first page only the head indicator turns on, and the previous `loadingState` is
        // kept so existing content stays visible. Later pages switch to `Loading` instead.
        _uiState.update { currentState ->
            currentState.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (pagingState.isFirstPage()) {
                    currentState.loadingState
                } else {
                    LoadingState.Loading
                }
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The use case returns the page's items together with its pagination, which
                // `pagingState` then records.
                val (items, pagination) = withContext(ioDispatcher) {
                    requestVideoListUseCase(page)
                }
                pagingState.success(pagination)
                // Page 1 replaces the list and later pages append to it. For example, 20 items
                // plus a second page of 20 gives 40.
                allItems = if (page == 1) items else allItems + items
                // The whole accumulated list is remapped on each success, not just the new page.
                _uiState.update { currentState ->
                    currentState.copy(
                        listHeadLoading = false,
                        loadingState = LoadingState.Success(),
                        items = mapItems(allItems)
                    )
                }
            } catch (e: Exception) {
                // The failure state comes from `pagingState`. An exception without a message
                // produces a snackbar with empty text.
                pagingState.error(e)
                _uiState.update { currentState ->
                    currentState.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(message = e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * A blank username falls back to a fixed prefix followed by the uid. The pattern writes month
     * and day without padding and uses a 24-hour clock. The caption joins the type's display name
     * and the caption with " / ". `commentSummary` is always empty.
     */
    private fun mapItems(items: List<RecommendVideo>): List<UiRecommendResource> {
        return items.map {
            UiRecommendResource(
                id = it.id,
                resourceId = it.videoId,
                username = it.username.ifBlank { "用户${it.uid}" },
                userAvatar = it.userAvatar,
                time = it.created.toLocalDateTime()
                    .format(DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")),
                rating = it.fullRating,
                comment = it.comment,
                avatar = it.avatar,
                commentSummary = "",
                title = it.title,
                caption = listOf(
                    it.type.displayName,
                    it.caption
                ).joinToString(" / "),
                platformRating = it.platformRating.toString(),
                upCount = it.upCount,
                isUp = it.isUp,
                reviewCount = "${it.reviewCount}人入库"
            )
        }
    }
}
