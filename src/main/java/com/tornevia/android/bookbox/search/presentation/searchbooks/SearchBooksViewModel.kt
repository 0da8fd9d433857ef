/*
 * Runs a paged book search and a follow-book action, and exposes both as LiveData states for the
 * UI to observe. Every event enters through handleEvent. Search, retry and load-more all go
 * through loadPage, which resets or moves the Pagination object before onRequestItems starts the
 * background request. onRequestItems then merges the result into the list state and the parallel
 * books list. The isLoading flag, requestJob, query and books are shared across these paths, and
 * onFailure clears isLoading so that a later Retry can ask for the current page again.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook
import com.tornevia.android.bookbox.common.presentation.EpoxyBookListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.search.usecases.RequestSearchBooks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchBooksViewModel @Inject constructor(
    private val uiBookMapper: UiBookMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearchBooks: RequestSearchBooks,
    private val requestFollowBook: RequestFollowBook
) : ViewModel() {
    private val _actionState = MutableLiveData<SearchBooksActionState>()
    private val _listState = MutableLiveData<EpoxyBookListState>()

    val actionState: LiveData<SearchBooksActionState> = _actionState
    val listState: LiveData<EpoxyBookListState> = _listState
    private val pagination = Pagination.build()
    val canLoadMore get() = pagination.canLoadMore

    /**
     * Both LiveData values are set here, so the non-null reads in the later methods always find a
     * value.
     */
    init {
        _actionState.value = SearchBooksActionState()
        _listState.value = EpoxyBookListState(listLoading = false)
    }

    fun handleEvent(event: SearchBooksEvent) {
        when (event) {
            is SearchBooksEvent.Search -> onSearch(event.query)
            is SearchBooksEvent.Retry -> onRetry()
            is SearchBooksEvent.RequestMoreBooks -> loadNextPage()
            is SearchBooksEvent.FollowBook -> onFollowBook(event.bookId)
        }
    }

    private var requestJob: Job? = null
    private var query = ""
    private var books = listOf<BookWithMark>()

    /**
     * Needs currentBook to be set and present in books with a non-null mark; otherwise one of the
     * non-null assertions throws.
     */
    fun getCurrentBookMark(): BookMark = books.find { it.book.id == currentBook!!.id }!!.mark!!

    private fun onSearch(query: String) {
        // Only a new, non-blank query resets paging to page 1, so sending the same text again does
        // not restart the list.
        if (query.isBlank() || query == this.query) return
        this.query = query
        loadPage(1)
    }

    private fun onRetry() {
        // Retry requests the page stored in pagination again; when that page is 1, loadPage takes
        // the refresh path.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // The page number is raised before the request is made, so moving on from page 2 requests
        // page 3.
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // A request is already running: a first-page load replaces it, any other page waits
        if (pagination.isLoading) {
            if (page != 1) return
            requestJob?.cancel()
            pagination.isLoading = false
        }
        // Page 1 cancels any running job and calls refresh on pagination; any other page just
        // becomes currentPage.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        // Skips the call if a request is already running, so a second call cannot start a parallel
        // job.
        if (pagination.isLoading) return
        pagination.isLoading = true
        // On the first page the whole list shows loading and the footer keeps its earlier value;
        // later pages show only a loading footer.
        val previousFoot = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) {
                previousFoot
            } else UiFootLoading(isLoading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                // The destructured pagination hides the field of the same name, which is why the
                // lines below write the field with the this@SearchBooksViewModel qualifier.
                val (domainContent, pagination) = withContext(dispatchersProvider.io()) {
                    requestSearchBooks(
                        query,
                        pagination.currentPage
                    )
                }
                this@SearchBooksViewModel.pagination.update(pagination)
                val uiItems = domainContent.map(uiBookMapper::mapToView)
                // The first page replaces both books and the UI list, and later pages append to
                // both in the same order; for example, 20 existing items plus 20 new ones gives
                // 40.
                val allItems = if (this@SearchBooksViewModel.pagination.isFirstPage) {
                    books = domainContent
                    uiItems
                } else {
                    books = books + domainContent
                    _listState.value!!.books + uiItems
                }
                _listState.value = _listState.value!!.copy(
                    listLoading = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = this@SearchBooksViewModel.pagination.isEmpty,
                        isEnd = this@SearchBooksViewModel.pagination.isEnd
                    ),
                    books = allItems
                )
                this@SearchBooksViewModel.pagination.isLoading = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private var followBookIds = mutableSetOf<Long>()
    var currentBook: UiBook? = null

    private fun onFollowBook(id: Long) {
        // Blocks a second follow request for an id that is still in progress; the id is removed on
        // both success and failure, so it can be tried again.
        if (followBookIds.contains(id)) return
        followBookIds.add(id)
        _actionState.value = _actionState.value!!.copy(
            isFollowBookLoading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) { requestFollowBook(id, true) }
                followBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isFollowBookLoading = false)
            } catch (e: Exception) {
                followBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(
                    isFollowBookLoading = false,
                    followBookFailure = Event(e)
                )
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Clearing isLoading here lets onRetry get past the guard in onRequestItems.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listLoading = false,
            listFootLoading = UiFootLoading(isFailure = true),
            listFailure = Event(failure)
        )
    }
}
