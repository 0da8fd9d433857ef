/*
 * Runs a paged video search screen: handleEvent routes each event to starting a search, retrying,
 * loading more, parsing a chosen video link, or switching the search source. Search results and
 * paging progress are published through listState. Parse progress, parse results and errors go
 * through actionState. The shared Pagination object coordinates these paths: its isLoading flag
 * blocks overlapping requests, and its isFailure flag lets the same query run again. Both LiveData
 * values are seeded in init before any handler runs, because every later update copies the current
 * value through a non-null assertion.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionState
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionSuccess
import com.tornevia.android.bookbox.searchbysource.presentation.SearchEvent
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchVideosBySource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchVideosViewModel @Inject constructor(
    private val uiMapper: UiSourceVideoMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearchVideos: RequestSearchVideosBySource,
    private val requestParse: RequestParseVideoLink,
    private val requestSearchSourceList: RequestSearchSourceList,
) : ViewModel() {

    private val _actionState = MutableLiveData<SearchActionState>()
    val actionState: LiveData<SearchActionState> = _actionState

    private val _listState = MutableLiveData<SearchVideoListState>()
    val listState: LiveData<SearchVideoListState> = _listState

    /**
     * Both the event handlers and the request coroutine read and write this object, the coroutine
     * doing so after it returns from the io dispatcher.
     */
    private val pagination = Pagination.build()
    private var query: String = ""
    private var requestJob: Job? = null
    /**
     * These domain videos back the displayed list. onParseVideo looks ids up here, so an id that
     * is not in this list is ignored.
     */
    private var videos = emptyList<Video>()
    // ids of videos whose parse request is still running
    private val parseBookIds = mutableSetOf<Long>()
    /**
     * Holds source URLs that parsed successfully. It is passed to the mapper every time items are
     * mapped, so later pages reflect it too.
     */
    private val addedUrl = mutableSetOf<String>()
    /**
     * Starts as one default source so the name and index getters work before onRequestSearchSource
     * replaces the list.
     */
    private var searchSource = listOf(SearchSource.defaultSource)
    private var currentSearchSource: SearchSource = searchSource.first()

    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    val searchSourceName: List<String>
        get() = searchSource.map { it.name }

    /**
     * Matches by name, so with names ["A","B"] and current "B" the result is 1. If no name
     * matches, the result is -1.
     */
    val currentSearchSourceIndex: Int
        get() = searchSource.indexOfFirst { it.name == currentSearchSource.name }

    init {
        _actionState.value = SearchActionState()
        _listState.value = SearchVideoListState(isQueryInvalidated = false)
        // Launched last, after both states exist, because its error path copies actionState.
        onRequestSearchSource()
    }

    fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.Search -> onSearch(event.query)
            is SearchEvent.Retry -> onRetry()
            is SearchEvent.RequestMoreItems -> loadNextPage()
            is SearchEvent.ParseResource -> onParseVideo(event.id)
            is SearchEvent.SelectedSearchSource -> onSelectedSearchSource(event.name)
        }
    }

    private fun onSearch(query: String) {
        // Example: after "cats" is searched, sending "cats" again does nothing and a blank query
        // is ignored. Once a request has failed, the same query or even a blank one reloads page
        // 1.
        if (pagination.isFailure || (query.isNotBlank() && query != this.query)) {
            this.query = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Reloads the page that failed. loadNextPage advances currentPage before requesting, so a
        // failed page 3 is retried as page 3.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    /**
     * Guard for a request already in flight: no second job starts. A page-1 call clears
     * isQueryInvalidated, drops the running request and fetches the new query.
     */
    private fun loadPage(page: Int) {
        if (pagination.isLoading) {
            if (page != 1) return
            _listState.value = _listState.value!!.copy(isQueryInvalidated = false)
            // Clearing the flag here is what lets onRequestItems proceed. The old job is cancelled
            // just below, and its catch block rethrows without touching state.
            pagination.isLoading = false
        }

        if (page == 1) {
            // Cancelling before refreshing means a pending response for the previous query or
            // source is dropped rather than merged into the new results.
            requestJob?.cancel()
            pagination.refresh()
        } else pagination.currentPage = page

        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true

        // On the first page the footer is kept as it is while the whole list is replaced. Later
        // pages show a loading footer below the existing items instead.
        val listFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isQueryInvalidated = pagination.isFirstPage(),
            listFootLoading = if (pagination.isFirstPage()) listFootLoading
            else UiFootLoading(isLoading = true)
        )

        // Stored so that a later page-1 load can cancel it. Parse jobs are not stored here.
        requestJob = viewModelScope.launch {
            try {
                val (list, newPagination) = withContext(dispatchersProvider.io()) {
                    requestSearchVideos(currentSearchSource.id, query, pagination.currentPage)
                }
                pagination.update(newPagination)
                onNewVideos(list)
                // isLoading is only cleared on success. On failure onFailure clears it. A
                // cancelled job rethrows its CancellationException and skips onFailure.
                pagination.isLoading = false
            } catch (e: Exception) {
                // Rethrown so that a cancellation caused by a new query or by the ViewModel's
                // scope ending is not reported as a failure.
                if (e is CancellationException) throw e
                onFailure(e)
            }
        }
    }

    private fun onParseVideo(id: Long) {
        // Example: tapping the same video twice while its parse is running starts only one
        // request.
        if (parseBookIds.contains(id)) return
        val video = videos.find { it.id == id } ?: return

        parseBookIds.add(id)
        _actionState.value = _actionState.value!!.copy(isLoading = true)

        viewModelScope.launch {
            try {
                val videoId = withContext(dispatchersProvider.io()) {
                    requestParse(video.sourceUrl)
                }
                parseBookIds.remove(id)
                addedUrl.add(video.sourceUrl)
                // Rebuilds the whole list from videos so the mapper sees the newly added URL. The
                // footer state is left unchanged.
                _listState.value = _listState.value!!.copy(videos = videos.map { uiMapper.mapToView(it, addedUrl) })
                _actionState.value = _actionState.value!!.copy(
                    isLoading = false,
                    state = Event(SearchActionSuccess.Parse(videoId))
                )
            } catch (e: Exception) {
                parseBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(
                    isLoading = false,
                    errorState = Event(e)
                )
            }
        }
    }

    private fun onNewVideos(newItems: List<Video>) {
        // Only the new page is mapped here. Items already shown keep the mapping they received
        // earlier.
        var list = newItems.map { uiMapper.mapToView(it, addedUrl) }
        if (pagination.isFirstPage()) {
            videos = newItems
        } else {
            // Example: 20 videos from page 1 plus 10 from page 2 leave 30 in both videos and the
            // displayed list, in request order.
            videos = videos + newItems
            list = _listState.value!!.videos + list
        }

        _listState.value = _listState.value!!.copy(
            isQueryInvalidated = false,
            listFootLoading = UiFootLoading(
                isEmptyResult = pagination.isEmpty(),
                isEndOfList = pagination.isEnd()
            ),
            videos = list
        )
    }

    private fun onSelectedSearchSource(name: String) {
        val source = searchSource.find { it.name == name }
        source?.let {
            // Reselecting the active source does nothing. A different source reloads page 1 only
            // if a non-blank query exists; otherwise the change applies to the next search.
            if (currentSearchSource != source) {
                currentSearchSource = source
                if (query.isNotBlank()) {
                    loadPage(1)
                }
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Setting isFailure is what makes onSearch accept a repeated or blank query. currentPage
        // is left unchanged for onRetry.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isQueryInvalidated = false,
            listFootLoading = UiFootLoading(
                isFailure = true
            ),
            failure = Event(failure)
        )
    }

    private fun onRequestSearchSource() {
        viewModelScope.launch {
            try {
                // Replaces the whole source list. If the request fails, the single default source
                // stays in place and the error goes to actionState.
                searchSource = withContext(dispatchersProvider.io()) {
                    requestSearchSourceList(ResourceType.VIDEO)
                }
            } catch (e: Exception) {
                _actionState.value = _actionState.value!!.copy(errorState = Event(e))
            }
        }
    }
}
