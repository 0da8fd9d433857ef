/*
 * Drives a paged list of followed publishers for the screen. UI events pick a page, loadPage
 * resets or moves the shared Pagination cursor, and onRequestItems fetches that page off the main
 * thread and folds the result into the single PublisherListState LiveData. The Pagination
 * isLoading flag lets only one request run at a time, and a failure marks the footer as failed.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.publisher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.userfollowed.usecases.RequestUserFollowedPublisher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PublisherViewModel @Inject constructor(
    private val requestPublisher: RequestUserFollowedPublisher,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Holds the running fetch so that a first-page reload can cancel it.
     */
    private var requestJob: Job? = null

    private val _listState = MutableLiveData<PublisherListState>()
    val listState: LiveData<PublisherListState> get() = _listState

    /**
     * Shared cursor that every load path reads and writes; its currentPage decides which page the
     * next request asks for.
     */
    private val pagination: Pagination = Pagination.build()
    val canLoadMore: Boolean get() = pagination.canLoadMore

    init {
        // The state must exist before loadPage runs, because later steps read it with !!.
        _listState.value = PublisherListState()
        loadPage(1)
    }

    fun handleEvent(event: PublisherEvent) {
        when (event) {
            is PublisherEvent.Refresh -> onRefresh()
            is PublisherEvent.Retry -> onRetry()
            is PublisherEvent.RequestMoreItems -> loadNextPage()
        }
    }

    // privates
    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Retry asks again for the current page, since loadNextPage moves currentPage forward
        // before it requests.
        loadPage(page = pagination.currentPage)
    }

    private fun loadNextPage() {
        if (pagination.canLoadMore) {
            // The cursor moves before the request, so a failed page 3 fetch leaves currentPage at
            // 3 for Retry.
            pagination.currentPage += 1
            loadPage(pagination.currentPage)
        }
    }

    private fun loadPage(page: Int) {
        // While a request is in flight, any new page request is dropped; a refresh only clears the
        // spinner so that it is not left showing.
        if (pagination.isLoading) {
            if (page == 1)
                _listState.value = _listState.value!!.copy(isRefreshing = false)
            return
        }

        when (page) {
            1 -> {
                // A reload cancels any previous job before it resets the cursor.
                requestJob?.cancel()
                pagination.refresh()
            }
            else -> {
                pagination.currentPage = page
            }
        }

        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true

        // On the first page the refresh indicator shows and the footer stays as it was; later
        // pages show a loading footer instead.
        val currentListFootState = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isRefreshing = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) currentListFootState
            else UiFootLoading(isLoading = true)
        )

        requestJob = viewModelScope.launch {
            try {
                // The repository call runs on the IO dispatcher, and its result is split into
                // items and the new pagination.
                val (newItems, newPagination) = withContext(dispatchersProvider.io()) {
                    requestPublisher(pagination.currentPage)
                }
                pagination.update(newPagination)
                val oldItems = listState.value!!.items
                // Only append items that are not already in the list
                val newUniqueItems = newItems.subtract(oldItems.toSet())
                // The first page replaces the list. Later pages append only the items not already
                // there, in their order: old [A, B] plus new [B, C] gives [A, B, C].
                _listState.value = listState.value!!.copy(
                    isRefreshing = false,
                    totals = newPagination.totals,
                    items = if (pagination.isFirstPage) newItems else oldItems + newUniqueItems,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty,
                        isEnd = pagination.isEnd
                    )
                )
                // Cleared last, so the next request can start only once this page's result is in
                // the state.
                pagination.isLoading = false
            } catch (exception: Exception) {
                onFailure(exception)
            }
        }
    }

    /**
     * Frees the loading flag so that Retry can run again, marks the footer failed and puts the
     * error into the state.
     */
    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isRefreshing = false,
            listFootLoading = UiFootLoading(isFailed = true),
            failure = Event(failure)
        )
    }
}
