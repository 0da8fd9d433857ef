/*
 * Drives a paginated, searchable list of importable books and lets the user parse single entries
 * into the app. Screen events enter through handleEvent. Search, retry and next-page requests all
 * pass through loadPage and onRequestItems, which call importBookCollection on the IO dispatcher
 * and merge the outcome into listState via onNewBooks or onFailure. Parse requests look the book
 * up in the loaded list, call one of two parse use cases and report on actionState. Pagination,
 * books, parseBookIds and addedUrl are shared mutable state, updated once each withContext block
 * has returned.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.importcollection.presentation.ActionState
import com.tornevia.android.bookbox.importcollection.presentation.ActionSuccess
import com.tornevia.android.bookbox.importcollection.presentation.ImportCollectionEvent
import com.tornevia.android.bookbox.importcollection.usecases.ImportBookCollection

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ImportBookCollectionViewModel @Inject constructor(
    private val uiBookMapper: UiSourceBookMapper,
    private val dispatchersProvider: DispatchersProvider,
    internal val importBookCollection: ImportBookCollection,
    internal val requestParseBook: RequestParseBookLink,
    internal val requestParseVideo: RequestParseVideoLink
) : ViewModel() {
    /**
     * Holds the latest list request so that a first-page reload can cancel it; parse coroutines
     * are not kept here.
     */
    private var requestJob: Job? = null

    private val _actionState = MutableLiveData<ActionState>()
    private val _listState = MutableLiveData<ImportBookCollectionListState>()

    val actionState: LiveData<ActionState>
        get() = _actionState

    val listState: LiveData<ImportBookCollectionListState>
        get() = _listState

    /**
     * Shared page state: isLoading stops overlapping list requests, and isFailure lets a repeated
     * search run again.
     */
    internal val pagination = Pagination.build()
    internal var query: String = ""

    /**
     * Domain books for all loaded pages, kept in step with the books in listState; onParseBook
     * finds entries here by id.
     */
    private var books: List<Book> = listOf()
    /**
     * Ids whose parse is in flight; a second ParseResource for the same id is ignored until the
     * first ends.
     */
    private val parseBookIds: MutableSet<Long> = mutableSetOf()
    /**
     * Source URLs parsed successfully while this ViewModel lives; every mapToView call receives
     * this set.
     */
    private val addedUrl: MutableSet<String> = mutableSetOf()

    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    /**
     * These start values are needed because later code reads _actionState.value!! and
     * _listState.value!!, which would throw on null.
     */
    init {
        _actionState.value = ActionState()
        _listState.value = ImportBookCollectionListState(isRefreshing = false)
    }

    fun handleEvent(event: ImportCollectionEvent) {
        when (event) {
            is ImportCollectionEvent.Search -> onSearch(event.query)
            is ImportCollectionEvent.Retry -> onRetry()
            is ImportCollectionEvent.RequestMoreItems -> loadNextPage()
            is ImportCollectionEvent.ParseResource -> onParseBook(event.id)
        }
    }

    private fun onSearch(query: String) {
        // A search runs after a failed request, even with a blank or unchanged query, or when the
        // query is non-blank and differs. For example, searching "kotlin" twice after a success
        // loads nothing the second time.
        if (pagination.isFailure || (query.isNotBlank() && query != this.query)) {
            this.query = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Retries the current page; when that is page 1 it takes the refresh path in loadPage.
        loadPage(pagination.currentPage)
    }
    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request is active nothing new starts; a page 1 request only switches the refresh
        // indicator off.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(isRefreshing = false)
            }
            return
        }

        // Page 1 resets pagination through refresh before loading; any other page only sets
        // currentPage.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else pagination.currentPage = page
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        // On the first page the refresh indicator shows progress, so the foot keeps its previous
        // state; later pages show a loading foot instead.
        val currentFoot = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isRefreshing = pagination.isFirstPage,
            listFootLoading =
            if (pagination.isFirstPage) currentFoot
            else UiFootLoading(isLoading = true)
        )

        requestJob = viewModelScope.launch {

            try {
                // The use case returns the books together with the new pagination, which is
                // applied before onNewBooks so that isFirstPage, isEmpty and isEnd match the
                // response.
                val (result, newPagination) = withContext(dispatchersProvider.io()) {
                    importBookCollection(query, pagination.currentPage)
                }
                pagination.update(newPagination)
                onNewBooks(result)
                pagination.isLoading = false

            } catch (failure: Exception) {
                onFailure(failure)
            }
        }
    }

    /**
     * Ids not found among the loaded books are ignored silently.
     */
    private fun onParseBook(id: Long) {
        if (parseBookIds.contains(id)) return
        val book = books.find { it.id == id } ?: return
        parseBookIds.add(id)
        _actionState.value = _actionState.value!!.copy(isRefreshing = true)
        viewModelScope.launch {
            // Set inside the IO block; it stays BOOK unless the URL matched the video prefix.
            var resourceType: ResourceType = ResourceType.BOOK
            try {
                val bookId = withContext(dispatchersProvider.io()) {
                    // URLs starting with this fixed prefix go to the video parser and report
                    // VIDEO; every other URL goes to the book parser.
                    if (!book.sourceUrl.startsWith("https://movie.douban.com")) {
                        requestParseBook(book.sourceUrl)
                    } else {
                        resourceType = ResourceType.VIDEO
                        requestParseVideo(book.sourceUrl)
                    }
                }

                // The id is removed on both success and failure, so the same book can be parsed
                // again afterwards.
                parseBookIds.remove(id)
                addedUrl.add(book.sourceUrl)
                // Every loaded book is re-mapped against addedUrl so the parsed entry shows as
                // added; the list is replaced rather than appended, whatever the current page.
                _listState.value = _listState.value!!.copy(
                    books = books.map { uiBookMapper.mapToView(it, addedUrl) }
                ) // remap items so the newly added url is reflected
                _actionState.value = _actionState.value!!.copy(
                    isRefreshing = false,
                    success = Event(ActionSuccess.Parse(bookId, resourceType))
                )
            } catch (failure: Exception) {
                parseBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(
                    isRefreshing = false,
                    errorMsg = Event(failure)
                )
            }
        }
    }

    /**
     * The first page replaces both the domain and UI lists; later pages append to both. For
     * example, with 20 books loaded and 20 more on page 2, each list then holds 40.
     */
    private fun onNewBooks(newItems: List<Book>) {
        var newUiItems = newItems
            .map { uiBookMapper.mapToView(it, addedUrl) }
        if (pagination.isFirstPage) {
            books = newItems
        } else {
            books = books + newItems
            newUiItems = _listState.value!!.books + newUiItems
        }

        newUiItems.let {
            _listState.value = _listState.value!!.copy(
                isRefreshing = false,
                listFootLoading =
                UiFootLoading(
                    isEmpty = pagination.isEmpty,
                    isEnd = pagination.isEnd
                ),
                books = it
            )
        }
    }

    /**
     * Setting isFailure lets the next onSearch run even with the same query, and clearing
     * isLoading lets Retry start a new request.
     */
    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading =false
        _listState.value = _listState.value!!.copy(
            isRefreshing = false,
            listFootLoading = UiFootLoading(
                isError = true
            ),
            failure = Event(failure)
        )
    }
}
