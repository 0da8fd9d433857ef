/*
 * Drives a screen of video lists. handleEvent turns UI events into paging requests, and a separate
 * collector maps each list emitted by the cache into display items. Network requests run on the IO
 * dispatcher inside requestJob, and their outcome only updates pagingState, the loading flag and
 * the list's loading state, while the items themselves arrive through the cached flow. listState
 * carries the items and the list loading state, and actionState carries a loading flag and
 * one-shot error events. An Initial event for this page must come first, because it starts both
 * the cache subscription and page 1.
 */
package com.tornevia.android.bookbox.videolistsquare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videolistsquare.usecases.GetVideolistSquare
import com.tornevia.android.bookbox.videolistsquare.usecases.RequestVideolistSquare
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideolistSquareViewModel @Inject constructor(
    private val getVideolistSquare: GetVideolistSquare,
    private val requestVideolistSquare: RequestVideolistSquare,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _listState = MutableStateFlow(VideolistSquareListUiState())
    val listState = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(VideolistSquareActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * Kept so that a page-1 load can cancel the previous request job.
     */
    private var requestJob: Job? = null
    private val pagingState = PagingState()
    private var collections: List<Videolist> = emptyList()

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * onInitial ignores Initial events for any other page.
     */
    private val myPage: LibraryHomePage = LibraryHomePage.COLLECTION

    fun handleEvent(event: VideolistSquareEvent) {
        when (event) {
            is VideolistSquareEvent.Initial -> onInitial(event.page)
            is VideolistSquareEvent.Refresh -> onRefresh()
            is VideolistSquareEvent.Retry -> onRetry()
            is VideolistSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onInitial(page: LibraryHomePage) {
        // Acts only while listState is still NotYet and the event targets this page.
        if (listState.value.loadingState == LoadingState.NotYet && myPage == page) {
            subscribeToCached()
            loadPage(1)
        }
    }

    private fun subscribeToCached() = viewModelScope.launch {
        getVideolistSquare().catch { e ->
            _actionState.update { ui -> ui.copy(error = Event(e)) }
        }.collect { list ->
            onNewList(list)
        }
    }


    private fun onRefresh() = loadPage(1, true)

    /**
     * Retry asks again for the page number pagingState currently holds, with no reset.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    private fun loadNextPage() = loadPage(pagingState.currentPage + 1)

    private fun loadPage(pageNumber: Int, needReset: Boolean = false) {
        // While pagingState reports loading, any new request, refresh included, is dropped.
        if (pagingState.isLoading()) return
        if (pageNumber == 1) requestJob?.cancel()
        pagingState.loadPage(pageNumber)
        // The first page shows the action-level loading flag and keeps the list's loading state,
        // while later pages set the list to Loading instead. For example, on page 2 loadNextPage
        // calls loadPage(3), so isFirstPage is false, loading becomes false and the list shows
        // Loading.
        _actionState.update { ui ->
            ui.copy(loading = pagingState.isFirstPage())
        }
        _listState.update { ui ->
            ui.copy(loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else ui.loadingState)
        }
        requestJob = viewModelScope.launch {
            try {
                // The page number is read from pagingState after loadPage above has set it. The
                // result's first component is discarded, and only data reaches
                // pagingState.success.
                val (_, data) = withContext(dispatchersProvider.io()) {
                    requestVideolistSquare(
                        needReset,
                        pagingState.currentPage
                    )
                }
                pagingState.success(data)
                _actionState.update { ui ->
                    ui.copy(loading = false)
                }
                _listState.update { ui ->
                    ui.copy(loadingState = pagingState.loadingState)
                }
            } catch (e: Exception) {
                pagingState.error(e)
                // The list state copies whatever loading state pagingState.error left, and the
                // exception goes out once as an Event.
                _listState.update { ui ->
                    ui.copy(loadingState = pagingState.loadingState)
                }
                _actionState.update { ui ->
                    ui.copy(loading = false, error = Event(e))
                }
            }
        }
    }

    /**
     * Runs on every cache emission. Once paging has succeeded, empty is recomputed from this list,
     * and otherwise the in-progress loading state is kept.
     */
    internal fun onNewList(points: List<Videolist>) {
        collections = points
        _listState.update { ui ->
            ui.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success) {
                    LoadingState.Success(empty = points.isEmpty())
                } else {
                    ui.loadingState
                }, items = points.map { collection ->
                    UiCommonCollection(
                        id = collection.id,
                        title = collection.title,
                        avatars = collection.avatar.split(",").sorted(),
                        itemNote = "共 ${collection.videoCount}",
                        isPublic = collection.public
                    )
                }
            )
        }
    }

}
