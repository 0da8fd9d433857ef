/*
 * Shows a paged list of videolists. The list itself comes from the flow returned by
 * getVideolistSquare, and each emission replaces it. Page requests through requestVideolistSquare
 * only update the shared pagination object, the totals and the head and foot loading flags. Every
 * state change copies the current LiveData value, so init must seed both states before it
 * subscribes or loads.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideolistMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videolistsquare.usecases.GetVideolistSquare
import com.tornevia.android.bookbox.videolistsquare.usecases.RequestVideolistSquare

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class VideolistSquareViewModel @Inject constructor(
    private val getVideolistSquare: GetVideolistSquare,
    private val requestVideolistSquare: RequestVideolistSquare,
    private val dispatchersProvider: DispatchersProvider,
    private val uiVideolistMapper: UiVideolistMapper
) : ViewModel() {

    /**
     * Holds the latest launched page request so that a page-1 load can cancel it.
     */
    private var requestJob: Job? = null

    private val _listState = MutableLiveData<VideolistSquareListState>()
    val listState: LiveData<VideolistSquareListState>
        get() = _listState

    private val _actionState = MutableLiveData<VideolistSquareActionState>()
    val actionState: LiveData<VideolistSquareActionState>
        get() = _actionState

    /**
     * Shared by loadPage, onRequestItems and onFailure. It tracks the current page, the in-flight
     * flag, failure and end-of-list.
     */
    private val pagination = Pagination.build()
    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    private var collections = emptyList<Videolist>()

    /**
     * The seeding below must come first, because subscribeToCached and loadPage read both values
     * with !!.
     */
    init {
        _listState.value = VideolistSquareListState()
        _actionState.value = VideolistSquareActionState()
        subscribeToCached()
        loadPage(page = 1)
    }


    fun handleEvent(event: VideolistSquareEvent) {
        when (event) {
            is VideolistSquareEvent.Refresh -> onRefresh()
            is VideolistSquareEvent.Retry -> onRetry()
            is VideolistSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }
    /**
     * A thrown error is stored as a one-shot Event in actionState, and the catch ends collection
     * of the flow.
     */
    private fun subscribeToCached() {
        viewModelScope.launch {
            getVideolistSquare.invoke()
                .catch {
                    _actionState.value = _actionState.value!!.copy(failure = Event(it))
                }
                .collect { onNewCollections(it) }
        }
    }
    /**
     * Only the list field is replaced, so totals and loading flags from page requests are kept.
     */
    private fun onNewCollections(items: List<Videolist>) {
        this.collections = items
        val list = collections.map { uiVideolistMapper.mapToView(it) }
        _listState.value = _listState.value!!.copy(
            list = list
        )
    }

    private fun onRefresh() = loadPage(page = 1)
    /**
     * Retries the page that failed. For example, if loading page 3 fails, currentPage stays 3
     * because loadNextPage incremented it before the request.
     */
    private fun onRetry() = loadPage(pagination.currentPage)
    private fun loadNextPage() {
        if (pagination.canLoadMore.not()) return
        // The page is advanced before the request, so page 2 becomes 3 and then loadPage(3) runs.
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }
    private fun loadPage(page: Int) {
        // A request is already running; only clear the first-page loading flag on refresh
        if (pagination.isLoading) {
            if (page == 1) _listState.value = _listState.value!!.copy(listHeadLoading = false)
            return
        }
        // Page 1 resets pagination through refresh, while any other page is set directly as the
        // current page.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }
    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        // On the first page the foot state is kept unchanged, and later pages show a foot spinner
        // instead.
        val listFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) listFootLoading else UiFootLoading(
                isLoading = true
            )
        )
        requestJob = viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and the results are written back in
                // viewModelScope.
                val paginated = withContext(dispatchersProvider.io()) {
                    requestVideolistSquare.invoke(pagination.currentPage)
                }
                val newPagination = paginated.pagination
                // The response's pagination decides the values of canLoadMore, isEmpty and isEnd
                // that the footer uses below.
                pagination.update(newPagination)
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    totals = newPagination.totals,
                    listFootLoading = UiFootLoading(isEmpty = pagination.isEmpty, isEnd = pagination.isEnd)
                )
                // The in-flight flag is cleared only after the state is written. On an exception,
                // onFailure clears it instead.
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Marks pagination as failed so that Retry can reload the current page, and shows an error
     * footer with the failure as an Event.
     */
    private fun onFailure(failure: Throwable) {
        pagination.failure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(isError = true),
            failure = Event(failure)
        )
    }

}
