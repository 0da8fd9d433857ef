/*
 * Runs a paged book search against a chosen search source and lets the user parse a found book's
 * link into the library. UI events enter through handleEvent and route to search, retry, next
 * page, parse or source selection. List loads pass through loadPage and onRequestItems, which gate
 * on the shared Pagination flags. A coroutine then fetches on the IO dispatcher, and onNewBooks or
 * onFailure writes the outcome into listState. Parsing runs separately, tracks in-flight ids and
 * reports a one-shot success or error event through actionState, while the source list is fetched
 * from init.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionState
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionSuccess
import com.tornevia.android.bookbox.searchbysource.presentation.SearchEvent
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchBooksBySource
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchBooksViewModel @Inject constructor(
    private val uiBookMapper: UiSourceBookMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearchBooks: RequestSearchBooksBySource,
    private val requestParse: RequestParseBookLink,
    private val requestSearchSourceList: RequestSearchSourceList,
) : ViewModel() {

    /**
     * Holds only the latest list request, so a first-page reload can cancel it; parse coroutines
     * are not kept here.
     */
    private var requestJob: Job? = null
    private val _actionState = MutableLiveData<SearchActionState>()
    private val _listState = MutableLiveData<SearchBookListState>()
    private val pagination: Pagination = Pagination.build()

    private var query: String = ""
    /**
     * Domain books matching the shown list, kept so a parse can find a book's sourceUrl by id and
     * the UI list can be remapped afterwards.
     */
    private var books = listOf<Book>()
    /**
     * Ids with a parse in flight; a second parse of the same id is ignored until the first
     * succeeds or fails.
     */
    private var parseResourceIds = mutableSetOf<Long>()
    /**
     * Source URLs parsed successfully, passed to the mapper for every item; it is never cleared,
     * so it carries over to later searches and sources.
     */
    private val addedUrl = mutableSetOf<String>()

    /**
     * Until the loaded list replaces it, the default source is the only choice, and
     * currentSearchSource is not reset when the list arrives.
     */
    private var searchSource = listOf(SearchSource.defaultSource)
    private var currentSearchSource: SearchSource = searchSource.first()

    init {
        // Both holders need a value before any update, because every later write copies from
        // value!!.
        _actionState.value = SearchActionState()
        _listState.value = SearchBookListState(isRefresh = false)
        onRequestSearchSource()
    }

    val actionState: LiveData<SearchActionState> = _actionState
    val listState: LiveData<SearchBookListState> = _listState
    val canLoadMore: Boolean get() = pagination.canLoadMore

    fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.Search -> onSearch(event.query)
            is SearchEvent.Retry -> onRetry()
            is SearchEvent.RequestMoreItems -> loadNextPage()
            is SearchEvent.ParseResource -> onParseBook(event.id)
            is SearchEvent.SelectedSearchSource -> onSelectedSearchSource(event.name)
        }
    }

    fun getSearchSourceName(): List<String> = searchSource.map { it.name }

    /**
     * Matches by name, so it returns -1 if the current source's name is absent from the loaded
     * list.
     */
    fun getCurrentSearchSourceIndex(): Int =
        searchSource.indexOfFirst { it.name == currentSearchSource.name }

    private fun onSearch(query: String) {
        // After a failure any query reruns, even a blank or repeated one; otherwise only a new
        // non-blank query starts over. Searching "dune" twice does nothing the second time unless
        // the first failed.
        if (pagination.isFailure || (query.isNotBlank() && query != this.query)) {
            this.query = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // loadNextPage advances currentPage before requesting, so this repeats the page that
        // failed.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        ++pagination.currentPage
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request is in flight, a later-page load is dropped. A first-page request cancels
        // the running one and starts again.
        if (pagination.isLoading) {
            // A first-page load while busy clears the refresh flag and falls through to cancel the
            // running request.
            if (page == 1) _listState.value = _listState.value!!.copy(isRefresh = false)
            else return
        }
        if (page == 1) {
            requestJob?.cancel()
            // The cancelled coroutine never resets isLoading, and onRequestItems returns early
            // while it is true, so it is cleared here.
            pagination.isLoading = false
            pagination.refresh()
        } else
            pagination.currentPage = page
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        val listFootLoading = _listState.value!!.listFootLoading
        // The first page shows the refresh indicator and keeps the old footer; later pages show a
        // loading footer under the current list.
        _listState.value = _listState.value!!.copy(
            isRefresh = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) {
                listFootLoading
            } else {
                UiFootLoading(loading = true)
            }
        )

        requestJob = viewModelScope.launch {
            try {
                val (newItems, newPagination) =
                    withContext(dispatchersProvider.io()) {
                        requestSearchBooks(currentSearchSource.id, query, pagination.currentPage)
                    }
                // onNewBooks reads isFirstPage, isEmpty and isEnd from pagination, so the update
                // must come first.
                pagination.update(newPagination)
                onNewBooks(newItems)
                pagination.isLoading = false
            } catch (e: Exception) {
                // Cancellation, for example from a newer first-page load, is rethrown so it
                // neither sets isFailure nor shows an error.
                if (e is CancellationException) throw e
                onFailure(e)
            }
        }
    }

    private fun onParseBook(id: Long) {
        if (parseResourceIds.contains(id)) return
        val resource = books.firstOrNull { it.id == id } ?: return
        // The id is marked before launching so taps during the request are ignored.
        parseResourceIds += id
        _actionState.value = _actionState.value!!.copy(isCommitting = true)
        viewModelScope.launch {
            try {
                val bookId = withContext(dispatchersProvider.io()) { requestParse(resource.sourceUrl) }
                parseResourceIds -= id
                addedUrl += resource.sourceUrl
                // Remaps every stored book with the grown addedUrl set so the parsed book shows as
                // added.
                _listState.value = _listState.value!!.copy(books = books.map { uiBookMapper.mapToView(it, addedUrl) })
                _actionState.value = _actionState.value!!
                    .copy(isCommitting = false, event = Event(SearchActionSuccess.Parse(bookId)))
            } catch (e: Exception) {
                parseResourceIds -= id
                _actionState.value = _actionState.value!!.copy(error = Event(e), isCommitting = false)
            }
        }
    }

    private fun onNewBooks(newItems: List<Book>) {
        // On later pages only the new items are mapped and appended to the shown list; earlier
        // items keep their existing mapping.
        var listBook = newItems.map { uiBookMapper.mapToView(it, addedUrl) }

        books = if (pagination.isFirstPage) {
            newItems
        } else {
            books + newItems
        }
        if (!pagination.isFirstPage) listBook = _listState.value!!.books + listBook

        _listState.value = _listState.value!!.copy(
            isRefresh = false,
            books = listBook,
            listFootLoading = UiFootLoading(
                empty = pagination.isEmpty,
                end = pagination.isEnd
            )
        )
    }

    private fun onSelectedSearchSource(name: String) {
        val ss = searchSource.firstOrNull { it.name == name }
        if (ss != null && currentSearchSource != ss) {
            currentSearchSource = ss
            // Reloads from page 1 only when a query exists; otherwise the new source applies to
            // the next search.
            if (query.isNotBlank()) loadPage(1)
        }
    }

    private fun onFailure(failure: Throwable) {
        // isFailure lets onSearch rerun the same query, and clearing isLoading lets the retry pass
        // the guard.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isRefresh = false,
            listFootLoading = UiFootLoading(loaded = true),
            failure = Event(failure),
        )
    }

    private fun onRequestSearchSource() {
        viewModelScope.launch {
            try {
                searchSource = withContext(dispatchersProvider.io()) {
                    requestSearchSourceList(ResourceType.BOOK)
                }
            } catch (e: Exception) {
                // On failure the default-only source list stays in place.
                _actionState.value = _actionState.value!!.copy(error = Event(e))
            }
        }
    }

}
