/*
 * Runs a paginated search of importable videos and parses single results into the library,
 * publishing list and action state through LiveData. Search, retry and next-page events go through
 * loadPage, which resets or advances the shared Pagination and then calls onRequestItems. That
 * method launches importCollection on the IO dispatcher and hands the result to onNewVideos, or
 * the exception to onFailure. Parsing looks the id up in the cached videos, skips ids already in
 * flight, and records each parsed URL in addedUrl so every remapped list marks it as added.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.importcollection.presentation.ActionState
import com.tornevia.android.bookbox.importcollection.presentation.ActionSuccess
import com.tornevia.android.bookbox.importcollection.presentation.ImportCollectionEvent
import com.tornevia.android.bookbox.importcollection.usecases.ImportVideoCollection

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ImportVideoCollectionViewModel @Inject constructor(
    private val uiMapper: UiSourceVideoMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val importCollection: ImportVideoCollection,
    private val requestParseBook: RequestParseBookLink,
    private val requestParseVideo: RequestParseVideoLink
) : ViewModel() {

    /**
     * Holds the latest list request, which is cancelled before a first-page load starts.
     */
    private var requestJob: Job? = null
    private val _actionState = MutableLiveData<ActionState>()
    val actionState: LiveData<ActionState> get() = _actionState

    private val _listState = MutableLiveData<ImportVideoCollectionListState>()
    val listState: LiveData<ImportVideoCollectionListState> get() = _listState

    /**
     * Shared by loadPage, onRequestItems, the request coroutine and onFailure; its isLoading flag
     * ensures only one page request runs at a time.
     */
    private val pagination: Pagination = Pagination.build()
    val canLoadMore: Boolean get() = pagination.canLoadMore

    private var query: String = ""
    private var videos: List<Video> = emptyList()
    /**
     * Ids whose parse is in flight; a repeat request is ignored until success or failure removes
     * the id.
     */
    private var parseBookIds: MutableSet<Long> = mutableSetOf()
    /**
     * Successfully parsed source URLs, passed to the mapper on every remap so items stay marked as
     * added across pages and reloads.
     */
    private val addedUrl: MutableSet<String> = mutableSetOf()

    /**
     * Seeds both LiveData values so the later `!!` copies never meet null.
     */
    init {
        _actionState.value = ActionState()
        _listState.value = ImportVideoCollectionListState(isReloading = false)
    }

    fun handleEvent(event: ImportCollectionEvent) {
        when (event) {
            is ImportCollectionEvent.Search -> onSearch(event.query)
            is ImportCollectionEvent.Retry -> onRetry()
            is ImportCollectionEvent.RequestMoreItems -> loadNextPage()
            is ImportCollectionEvent.ParseResource -> onParseVideo(event.id)
            else -> {}
        }
    }

    //region PaginatedList
    private fun onSearch(query: String) {
        // Reloads after any failure, even for the same query, or for a new non-blank query;
        // searching "a" twice in a row without a failure does nothing, and a blank query is
        // ignored.
        if (pagination.isFailure || (query.isNotBlank() && query != this.query)) {
            this.query = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Requests the same page index again, including the one that failed.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // The index is advanced before loading, so if this page fails, Retry asks for it again.
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(currentPage: Int) {
        // While a request runs, a page-1 request is dropped and only clears the reloading flag.
        if (pagination.isLoading) {
            if (currentPage == 1) {  // reload
                _listState.value = _listState.value!!.copy(isReloading = false)
            }
            return
        }

        // Page 1 resets the pagination state; any other page only sets the index.
        if (currentPage == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = currentPage
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true

        // The first page shows the reloading indicator and keeps the current footer; later pages
        // show a loading footer instead.
        val listFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isReloading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) listFootLoading else UiFootLoading(
                isLoading = true
            )
        )

        requestJob = viewModelScope.launch {
            try {
                val items = withContext(dispatchersProvider.io()) {
                    importCollection(query, pagination.currentPage)
                }
                // Pagination is updated first because onNewVideos reads isFirstPage, isEmpty and
                // isEnd.
                val (newItems, newPagination) = items
                pagination.update(newPagination)
                onNewVideos(newItems)
                // Loading is cleared only after the new items are posted.
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onParseVideo(id: Long) {
        if (parseBookIds.contains(id)) {
            return
        }
        // Unknown ids are ignored without touching the in-flight set.
        val book = videos.firstOrNull { it.id == id } ?: return
        parseBookIds.add(id)
        _actionState.value = _actionState.value!!.copy(isParsing = true)
        viewModelScope.launch {
            var resourceType: ResourceType = ResourceType.VIDEO
            try {
                val videoId = withContext(dispatchersProvider.io()) {
                    // Source URLs with this fixed prefix are parsed as books and the type is
                    // switched to BOOK; all others are parsed as videos.
                    if (book.sourceUrl.startsWith("https://book.douban.com")) {
                        resourceType = ResourceType.BOOK
                        requestParseBook(book.sourceUrl)
                    } else {
                        requestParseVideo(book.sourceUrl)

                    }
                }
                parseBookIds.remove(id)
                addedUrl.add(book.sourceUrl)
                // The whole cached list is remapped so the newly added URL shows as added.
                _listState.value = _listState.value!!.copy(books = videos.map { uiMapper.mapToView(it, addedItems = addedUrl) })
                // The success event carries the id returned by the parse call together with the
                // chosen type.
                _actionState.value = _actionState.value!!.copy(
                    isParsing = false, success = Event(
                        ActionSuccess.Parse(
                            id = videoId,
                            type = resourceType
                        )
                    )
                )
            } catch (e: Exception) {
                parseBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isParsing = false, error = Event(e))
            }
        }
    }

    private fun onNewVideos(videos: List<Video>) {
        var books = videos.map { uiMapper.mapToView(it, addedItems = addedUrl) }
        // The first page replaces both the cache and the UI list; later pages append to both
        // without remapping earlier items.
        if (pagination.isFirstPage) {
            this.videos = videos
        } else {
            this.videos = this.videos + videos
            books = _listState.value!!.books + books
        }
        _listState.value = _listState.value!!.copy(
            isReloading = false,
            listFootLoading = UiFootLoading(
                isEmpty = pagination.isEmpty,
                isEnd = pagination.isEnd
            ),
            books = books
        )
    }

    private fun onFailure(failure: Throwable) {
        // Setting isFailure lets the next Search reload even with an unchanged query.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isReloading = false,
            listFootLoading = UiFootLoading(
                isError = true
            ),
            error = Event(failure)
        )
    }
    //endregion
}
