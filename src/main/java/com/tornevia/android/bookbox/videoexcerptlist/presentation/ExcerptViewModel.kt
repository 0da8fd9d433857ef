/*
 * Shows a paged list of excerpts for one video, fed by two sources. The flow from getExcerpts
 * supplies the list items. Page requests through requestExcerpts run on the IO dispatcher and
 * update only the totals, the footer and the pagination object. UI events enter through
 * handleEvent, and pagination.isLoading keeps one page request in flight at a time. All state
 * changes happen on the main thread, because viewModelScope launches there and only the request
 * switches to IO.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videoexcerptlist.usecases.RequestUserExcerptsOfVideo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class ExcerptViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getExcerpts: GetUserExcerptOfVideo,
    private val requestExcerpts: RequestUserExcerptsOfVideo,
    private val uiMapper: UiVideoExcerptMapper
) : ViewModel() {

    /**
     * Collects the excerpt flow; it is replaced whenever the video or the sort changes, so one
     * subscription is live at a time.
     */
    private var cachedJob: Job? = null
    /**
     * The running page request; a page-1 reload or a sort change cancels it.
     */
    private var requestJob: Job? = null
    /**
     * Zero means no video yet; onInitial rejects ids of zero or less, so the first valid id always
     * differs and starts a load.
     */
    private var videoId: Long = 0L

    private val _listState = MutableLiveData<ListState>()
    private val _actionState = MutableLiveData<ActionState>()
    private val pagination = Pagination.build()
    
    private var result: List<VideoExcerpt> = emptyList()
    /**
     * Passed to both the flow subscription and each page request.
     */
    var sort: VideoExcerptSort = VideoExcerptSort.CREATED_DESC

    val listState: LiveData<ListState> get() = _listState
    val actionState: LiveData<ActionState> get() = _actionState
    val canLoadMore: Boolean get() = pagination.canLoadMore

    /**
     * Seeds both LiveData objects so every later `value!!` read finds a value to copy.
     */
    init {
        _listState.value = ListState()
        _actionState.value = ActionState()
    }

    fun handleEvent(event: ExcerptEvent) {
        when (event) {
            is ExcerptEvent.Initial -> onInitial(event.videoId)
            is ExcerptEvent.Refresh -> onRefresh()
            is ExcerptEvent.Retry -> onRetry()
            is ExcerptEvent.RequestMoreItems -> loadNextPage()
            is ExcerptEvent.SelectedSort -> onSelectedSort(event.sort)
        }
    }

    private fun onInitial(videoId: Long) {
        // An invalid id sets an empty footer and a one-shot failure, and leaves videoId and any
        // running jobs unchanged.
        if (videoId <= 0L) {
            _listState.value = _listState.value!!.copy(
                isFirstPage = false,
                listFootLoading = UiFootLoading(isEmpty = true),
                failure = Event(Throwable("无效的影片ID"))
            )
            return
        }
        
        // A repeated Initial event for the same video, e.g. after a configuration change, does
        // nothing and causes no reload.
        if (this.videoId != videoId) {
            this.videoId = videoId
            loadPage(1)
            subscribeToExcerptUpdates()
        }
    }

    private fun subscribeToExcerptUpdates() {
        cachedJob?.cancel()
        // Flow errors go to actionState, so they do not change the list or its footer; after catch
        // the flow ends and the list keeps its last items.
        cachedJob = viewModelScope.launch {
            getExcerpts.invoke(videoId, sort)
                .catch { e ->
                    _actionState.value = _actionState.value!!.copy(Event(e))
                }
                .collect { onNewExcerptList(it) }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    /**
     * Requests the same page again; loadNextPage has already advanced currentPage before the
     * failed request.
     */
    private fun onRetry() = loadPage(pagination.currentPage)

    private fun onSelectedSort(sort: VideoExcerptSort) {
        if (this.sort == sort) return
        this.sort = sort
        requestJob?.cancel()
        // A cancelled request rethrows without clearing isLoading, so it is cleared here;
        // otherwise loadPage would return early.
        pagination.isLoading = false
        loadPage(1)
        subscribeToExcerptUpdates()
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) {
            return
        }
        // The counter advances before the request and stays advanced after a failure, which lets
        // onRetry reuse it.
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request runs, a page-1 call only clears the first-page indicator and is then
        // dropped.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(isFirstPage = false)
            }
            return
        }

        // Page 1 cancels the old request and resets pagination; any other page only sets the
        // counter.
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
        // For the first page the current footer is kept; later pages show a loading-more footer.
        val listFootLoading = _listState.value!!.listFootLoading

        _listState.value = _listState.value!!.copy(
            isFirstPage = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) {
                listFootLoading
            } else {
                UiFootLoading(hasLoadingMore = true)
            }
        )

        requestJob = viewModelScope.launch {
            try {
                // Only the pagination update is used here, because the items themselves reach the
                // view through onNewExcerptList.
                val (_, updated) = withContext(dispatchersProvider.io()) {
                    requestExcerpts.invoke(videoId, sort, pagination.currentPage)
                }

                pagination.update(updated)
                _listState.value = _listState.value!!.copy(
                    totals = updated.totals,
                    isFirstPage = false,
                    listFootLoading = UiFootLoading(isEmpty = pagination.isEmpty, isEnd = pagination.isEnd)
                )
                // Cleared only after the state is posted; if update throws, onFailure clears it
                // instead.
                pagination.isLoading = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onNewExcerptList(itemList: List<VideoExcerpt>) {
        result = itemList
        // Each emission replaces the whole displayed list, whichever pages have been requested.
        val list = itemList.map { uiMapper.mapToView(it) }
        _listState.value = _listState.value!!.copy(list = list)
    }

    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isFirstPage = false,
            listFootLoading = UiFootLoading(hasLoadingFailure = true),
            failure = Event(failure)
        )
    }
}
