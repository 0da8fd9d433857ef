/*
 * Drives a paged bookshelf list screen. Displayed items come only from the collected bookshelf
 * stream, while page requests only update pagination, loading flags and totals. Refresh, retry and
 * next-page events all go through loadPage, and the shared pagination object's isLoading flag
 * stops requests from overlapping. Both LiveData values are seeded before anything else runs,
 * because every later update copies the current value through !!.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.bookshelflist.usecases.GetBookshelves
import com.tornevia.android.bookbox.bookshelflist.usecases.RequestBookshelves
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookShelfMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BookshelfListViewModel @Inject constructor(
    private val getBookshelves: GetBookshelves,
    private val requestBookshelves: RequestBookshelves,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookShelfMapper: UiBookShelfMapper
) : ViewModel() {

    private var requestJob: Job? = null
    private val _listState = MutableLiveData<BookshelfListListState>()
    private val _actionState = MutableLiveData<BookshelfListActionState>()
    val listState: LiveData<BookshelfListListState>
        get() = _listState
    val actionState: LiveData<BookshelfListActionState>
        get() = _actionState

    private val pagination = Pagination.build()
    val canLoadMore get() = pagination.canLoadMore
    private var bookshelf : List<Bookshelf> = listOf()

    /**
     * The order here matters: both states must be set before subscribing and loading, since those
     * steps read _listState.value!! and _actionState.value!! right away.
     */
    init {
        _listState.value = BookshelfListListState()
        _actionState.value = BookshelfListActionState()
        subscribeToCached()
        loadPage(1)
    }

    fun handleEvent(event: BookshelfListEvent){
        when(event){
            is BookshelfListEvent.Refresh -> onRefresh()
            is BookshelfListEvent.Retry -> onRetry()
            is BookshelfListEvent.RequestMoreItems -> loadNextPage()
            else -> { }
        }
    }

    /**
     * Runs for the lifetime of viewModelScope. An error from the stream ends collection and is
     * only reported as a one-shot failure Event; it does not change the list state.
     */
    private fun subscribeToCached(){
        viewModelScope.launch {
            getBookshelves()
                .catch { failure ->
                    _actionState.value = _actionState.value!!.copy(failure = Event(failure))
                }
                .collect { onNewBookshelfList(it) }
        }
    }

    /**
     * Each emission replaces the whole displayed list rather than appending to it, so paging
     * depends on the stream emitting the accumulated items.
     */
    private fun onNewBookshelfList(items: List<Bookshelf>){
        bookshelf = items
        val list = items.map { uiBookShelfMapper.mapToView(it) }
        _listState.value = _listState.value!!.copy(items = list)
    }

    private fun onRefresh(){
        loadPage(1)
    }

    private fun onRetry(){
        loadPage(page = pagination.currentPage)
    }

    /**
     * For example, with currentPage 2 and canLoadMore true, currentPage becomes 3 and loadPage(3)
     * requests page 3.
     */
    private fun loadNextPage(){
        if(!pagination.canLoadMore) return
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int){
        // Any load, including a refresh, is dropped while another is in flight. For page 1 the
        // head indicator is still cleared, so it does not stay visible.
        if(pagination.isLoading){
            if (page == 1) _listState.value = _listState.value!!.copy(listHeadLoading = false)
            return
        }

        // Page 1 cancels the stored job and resets pagination before requesting. Other pages only
        // set currentPage.
        if(page == 1){
            requestJob?.cancel()
            pagination.refresh()
        }else{
            pagination.currentPage = page
        }

        onRequestItems()
    }

    private fun onRequestItems(){
        if(pagination.isLoading) return

        pagination.isLoading = true
        // On the first page the existing foot state is kept as it was. Later pages show a foot
        // spinner instead.
        val listFootLoading = _listState.value!!.listFootLoading

        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage(),
            listFootLoading = if (pagination.isFirstPage()) {
                listFootLoading
            } else {
                UiFootLoading(loading = true)
            }
        )

        requestJob = viewModelScope.launch {
            try {
                // The request runs on the io dispatcher. Only the second part of its result is
                // used, to update pagination and totals.
                val (_, updated) = withContext(dispatchersProvider.io()){
                    requestBookshelves(pagination.currentPage)
                }
                pagination.update(updated)
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty(),
                        end = pagination.isEnd()
                    ),
                    totals = updated.totals
                )
                // isLoading is cleared only after the state update succeeds. If anything in the
                // try block throws, onFailure clears it instead.
                pagination.isLoading = false
            } catch (failure: Exception) {
                onFailure(failure)
            }
        }
    }

    /**
     * Marks pagination as failed and shows a foot failure. A Retry event then reloads
     * pagination.currentPage.
     */
    private fun onFailure(failure: Throwable) {
        pagination.setFailure(true)
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(failure = true)
        )
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }
}
