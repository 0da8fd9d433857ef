/*
 * Drives a paged list of book tags: view events go through handleEvent to loadPage, which resets
 * or advances the shared Pagination object and starts at most one coroutine request at a time.
 * Results fetched on the IO dispatcher are mapped to UI tags and published through listState, and
 * the isLoading flag on pagination guards against overlapping requests.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiTagMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.usertagsquare.usecases.RequestUserBookTagSquare
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserBookTagSquareViewModel @Inject constructor(
    internal val requestTagSquare: RequestUserBookTagSquare,
    private val dispatchersProvider: DispatchersProvider,
    private val uiTagMapper: UiTagMapper,
): ViewModel() {
    /**
     * Kept so that a refresh can cancel the previous request before asking for page 1 again.
     */
    private var requestJob : Job? = null
    private val _listState = MutableLiveData<UserTagSquareListState>()
    private val _actionState = MutableLiveData<UserTagSquareActionState>()
    internal val pagination = Pagination.build()
    private val resourceType = ResourceType.BOOK

    val listState: LiveData<UserTagSquareListState>
        get() = _listState

    val actionState: LiveData<UserTagSquareActionState>
        get() = _actionState

    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    init {
        // Both states must be set before loadPage runs, because its copy calls unwrap them with
        // !!.
        _listState.value = UserTagSquareListState()
        _actionState.value = UserTagSquareActionState()
        loadPage(1)
    }

    fun handleEvent(event: UserTagSquareEvent) = when (event) {
        is UserTagSquareEvent.Refresh -> onRefresh()
        is UserTagSquareEvent.Retry -> onRetry()
        is UserTagSquareEvent.RequestMoreItems -> loadNextPage()
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Retry asks for the current page again instead of advancing, since a failed page never
        // changes the items.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (pagination.canLoadMore.not()) {
            return
        }
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request runs, any new load is dropped; for a refresh the spinner is also cleared
        // so it does not stay on without a request of its own.
        if (pagination.isLoading) {
            if (page == 1)_listState.value = _listState.value!!.copy(refreshing = false)
            return
        }
        if (page == 1) {
            // A refresh cancels the previous job before calling pagination.refresh.
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) {
            return
        }
        pagination.isLoading = true
        val oldFootLoading = _listState.value!!.listFootLoading
        // The first page shows the pull-to-refresh indicator and keeps the old footer, while later
        // pages show a loading footer instead.
        _listState.value = _listState.value!!.copy(
            refreshing = pagination.isFirstPage(),
            listFootLoading = if (pagination.isFirstPage()) {
                oldFootLoading
            } else {
                UiFootLoading(loading = true)
            }
        )
        requestJob = viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and the state updates after it run back
                // on the main dispatcher of viewModelScope.
                val (newItems, newPagination) = withContext(dispatchersProvider.io()) {
                    requestTagSquare(pagination.currentPage)
                }
                pagination.update(newPagination)
                val uiItems = newItems.map { uiTagMapper.mapToView(resourceType, it.name, it.count) }
                val oldItems = _listState.value!!.items
                // Only tags not already shown are appended on later pages
                val buffer = uiItems.subtract(oldItems.toSet())
                // The first page replaces the list, while later pages append only the new tags;
                // for example, old [A, B] and a new page [B, C] give [A, B, C].
                _listState.value = _listState.value!!.copy(
                    totals = newPagination.totals,
                    refreshing = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty(),
                        end = pagination.isEnd()
                    ),
                    items = if (pagination.isFirstPage()) { uiItems } else { oldItems + buffer }
                )
                pagination.isLoading = false
            } catch (e: Exception) {
                // A failure marks pagination, clears isLoading so Retry can run, and shows a
                // failure footer plus a one-shot error event.
                pagination.isFailure = true
                pagination.isLoading = false
                _listState.value = _listState.value!!.copy(
                    refreshing = false,
                    listFootLoading = UiFootLoading(failure = true),
                    failure = Event(e),
                )
            }
        }
    }
}
