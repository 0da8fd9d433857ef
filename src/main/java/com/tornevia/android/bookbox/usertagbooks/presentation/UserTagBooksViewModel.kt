/*
 * Drives a screen that lists the books under one user tag. UI events enter through handleEvent and
 * are routed to initial load, refresh, retry, sort change, paging and follow actions. Two sources
 * feed the screen: requestItems fetches one page on the IO dispatcher and updates Pagination plus
 * the loading, foot and total state, while subscribeToBooksUpdate collects a flow of books for the
 * tag and sort and replaces the displayed list. pagination.isLoading is set before each request
 * starts and is cleared on success or in onFailure, so no new page request starts while one is
 * running. Nothing loads until an Initial event arrives with a non-blank tag.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook
import com.tornevia.android.bookbox.common.presentation.EpoxyBookListState
import com.tornevia.android.bookbox.common.presentation.EpoxyHeadState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.usertagbooks.usecases.GetUserTagBooks
import com.tornevia.android.bookbox.usertagbooks.usecases.RequestUserTagBooks

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class UserTagBooksViewModel @Inject constructor(
    private val getTagBooks : GetUserTagBooks,
    internal val requestTagBooks : RequestUserTagBooks,
    internal val requestFollowBook : RequestFollowBook,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper
) : ViewModel() {

    /**
     * Head, list and action state each get a value in init, and the later !! reads of .value
     * depend on that.
     */
    private val _headState = MutableLiveData<EpoxyHeadState>()
    private val _listState = MutableLiveData<EpoxyBookListState>()
    internal val _actionState = MutableLiveData<UserTagBooksActionState>()
    /**
     * cachedJob holds the flow collection for the current tag and sort, and requestJob holds the
     * latest page request.
     */
    private var cachedJob : Job? = null
    private var requestJob: Job? = null
    var currentBook: UiBook? = null

    val headState : LiveData<EpoxyHeadState> = _headState
    val listState : LiveData<EpoxyBookListState> = _listState
    val actionState : LiveData<UserTagBooksActionState> = _actionState

    internal val pagination = Pagination.build()
    val canLoadMore : Boolean get() = pagination.canLoadMore
    /**
     * The tag stays empty until the first valid Initial event, and onInitial uses that to ignore
     * later Initial events.
     */
    internal var tag = ""
    private var books: List<BookWithMark> = emptyList()
    var currentSort : Sort = Sort.CREATED_DESC
    /**
     * Holds the ids of books whose follow request is still running, so repeated taps on the same
     * book send only one request.
     */
    private val followBookIds = mutableSetOf<Long>()

    init {
        _headState.value = EpoxyHeadState(newSort = currentSort)
        _listState.value = EpoxyBookListState()
        _actionState.value = UserTagBooksActionState()
    }

    fun handleEvent(event: UserTagBooksEvent) {
        when(event) {
            is UserTagBooksEvent.Initial -> onInitial(event.tag)
            is UserTagBooksEvent.Refresh -> onRefresh()
            is UserTagBooksEvent.Retry -> onRetry()
            is UserTagBooksEvent.SelectedSort -> onSelectedNewSort(event.sort)
            is UserTagBooksEvent.RequestMoreBooks -> loadNextPage()
            is UserTagBooksEvent.FollowBook -> onFollowBook(event.bookId)
        }
    }

    /**
     * Reads the mark of currentBook from the last list the flow delivered. It throws if
     * currentBook is null, is not in that list, or has no mark.
     */
    fun getCurrentBookMark() : BookMark {
        return books.firstOrNull { it.book.id == currentBook!!.id }!!.mark!!
    }

    private fun onInitial(tag: String) {
        // A blank tag requests nothing: the list stops loading and shows an empty foot along with
        // a one-shot exception event.
        if (tag.isBlank()) {
            _listState.value = _listState.value!!.copy(
                isLoading = false,
                listFootLoading = UiFootLoading(isEmpty = true),
                listException = Event(Throwable("标签名称为空"))
            )
            return
        }
        if (this.tag.isEmpty()) {
            this.tag = tag
            loadPage(1)
            subscribeToBooksUpdate()
        }
    }

    private fun subscribeToBooksUpdate() {
        // The old collection is cancelled first so the previous sort's flow cannot keep
        // overwriting the list.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // Flow errors go to the action state as a one-shot event, and the list state is left
            // as it is.
            getTagBooks(tag = tag, sort = currentSort)
                .catch { _actionState.value = _actionState.value!!.copy(
                    throwable = Event(it)
                ) }
                .collect {
                    onNewBookList(it)
                }
        }
    }

    private fun onSelectedNewSort(sort : Sort) {
        // Sort changes are ignored while a page is loading, and choosing the current sort does
        // nothing.
        if (pagination.isLoading) return
        if (currentSort == sort) return
        currentSort = sort
        _headState.value = _headState.value!!.copy(newSort = sort)
        loadPage(1)
        subscribeToBooksUpdate()
    }

    private fun onRefresh() {
        // Refresh starts again from page 1. Retry asks for currentPage again, which onFailure
        // leaves unchanged.
        loadPage(1)
    }

    private fun onRetry() {
        loadPage(pagination.currentPage)
    }

    /**
     * The displayed list is set only here and is replaced whole each time the flow emits.
     */
    internal fun onNewBookList(books: List<BookWithMark>) {
        this.books = books
        val ui = books.map { uiBookMapper.mapToView(it) }
        _listState.value = _listState.value!!.copy(
            bookListData = ui
        )
    }

    private fun loadNextPage() {
        // For example, with currentPage 2 and more pages available, this moves to page 3 and
        // requests it.
        if (!pagination.canLoadMore) return
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        if (pagination.isLoading) {
            // While a request is running, a page-1 call only clears the top loading flag and
            // leaves the running request alone.
            if (page == 1) {
                _listState.value = _listState.value!!.copy(
                    isLoading = false
                )
            }
            return
        }
        if (page == 1) {
            // The previous request job is cancelled before Pagination is reset by refresh().
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        requestItems()
    }

    private fun requestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        // The first page uses the top loading flag and keeps the current foot, while later pages
        // show a loading foot instead.
        val currentListFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) currentListFootLoading
            else UiFootLoading(isLoading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                // The book part of the result is discarded, so the visible list comes only from
                // the flow collected in subscribeToBooksUpdate.
                val (_, resultPagination) = withContext(dispatchersProvider.io()) {
                    requestTagBooks(tag = tag,sort = currentSort, page = pagination.currentPage)
                }
                pagination.update(resultPagination)
                // The foot's empty and last-page flags come from the pagination just updated, and
                // firstPageIndex gets the result's total count.
                _listState.value = _listState.value!!.copy(
                    isLoading = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty,
                        isLastPage = pagination.isEnd
                    ),
                    firstPageIndex = resultPagination.totals
                )
                // For example, a total of 42 gives the head text "共 42".
                _headState.value = _headState.value!!.copy(
                    totalsText = "共 ${resultPagination.totals}"
                )
                // isLoading is cleared only after both state updates. An exception at any step,
                // including pagination.update, goes to onFailure, which also clears it.
                pagination.isLoading = false
            } catch (e : Exception) {
                onFailure(e)
            }
        }
    }

    private fun onFollowBook(id: Long) {
        if (followBookIds.contains(id)) return
        followBookIds.add(id)
        _actionState.value = _actionState.value!!.copy(
            isLoading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowBook(bookId = id, follow = true)
                }
                // The id is released on both success and failure, so the same book can be sent
                // again later.
                followBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(
                    isLoading = false
                )
            } catch (e: Exception) {
                followBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(
                    isLoading = false, throwable = Event(e)
                )
            }
        }
    }

    private fun onFailure(failure : Throwable) {
        // Clearing isLoading lets a retry through, and setting the failure flag marks the page as
        // failed while the foot switches to its error view.
        pagination.failure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isLoading = false,
            listFootLoading = UiFootLoading(showError = true),
            listException = Event(failure)
        )
    }

}
