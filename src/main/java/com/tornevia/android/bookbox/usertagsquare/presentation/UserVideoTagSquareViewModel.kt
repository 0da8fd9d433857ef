/*
 * Loads a paged list of video tags and publishes it as list state through LiveData, starting with
 * page one at construction. Refresh, retry and load-more events all go through loadPage, which
 * checks the shared pagination object before onRequestItems starts a coroutine. That coroutine
 * fetches the page on the IO dispatcher, stores the returned paging info, maps the tags to UI
 * items and merges them into the list. The isLoading flag in pagination lets only one request run
 * at a time.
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
import com.tornevia.android.bookbox.usertagsquare.usecases.RequestUserVideoTagSquare
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserVideoTagSquareViewModel @Inject constructor(
    internal val requestTagSquare: RequestUserVideoTagSquare,
    private val dispatchersProvider: DispatchersProvider,
    private val uiTagMapper: UiTagMapper
) : ViewModel() {

    /**
     * Keeps the running request so that a first-page load can cancel it.
     */
    private var requestJob: Job? = null
    private val _listState = MutableLiveData<UserTagSquareListState>()
    private val _actionState = MutableLiveData<UserTagSquareActionState>()
    val listState: LiveData<UserTagSquareListState> get() = _listState
    val actionState: LiveData<UserTagSquareActionState> get() = _actionState
    internal val pagination = Pagination.build()
    val canLoadMore: Boolean get() = pagination.canLoadMore
    private val resourceType = ResourceType.VIDEO

    /**
     * Both states must exist before loadPage, because onRequestItems reads _listState.value with
     * !!.
     */
    init {
        _listState.value = UserTagSquareListState()
        _actionState.value = UserTagSquareActionState()
        loadPage(1)
    }

    fun handleEvent(event: UserTagSquareEvent) {
        when (event) {
            is UserTagSquareEvent.Refresh -> onRefresh()
            is UserTagSquareEvent.Retry -> onRetry()
            is UserTagSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Failures never update pagination, so this requests the page that failed, such as page 3
        // after a failed load-more from page 2.
        loadPage(pagination.currentPage)
    }

    /**
     * currentPage is raised before the request, so a later retry asks for the same page.
     */
    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        if (pagination.isLoading) {
            // A refresh while a request is running only clears the first-page flag
            if (page == 1) _listState.value = _listState.value!!.copy(isFirstPage = false)
            return
        }
        // Page one resets the paging state through refresh(); any other page only sets
        // currentPage.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }

        onRequestItems()
    }

    /**
     * isLoading is set before launching, so events that arrive during the request stop at
     * loadPage's guard. A first page keeps its previous footer; later pages show a loading footer.
     */
    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        val lastUiFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isFirstPage = pagination.isFirstPage(),
            listFootLoading = if (pagination.isFirstPage()) lastUiFootLoading else UiFootLoading(isLoading = true)
        )

        requestJob = viewModelScope.launch {
            try {
                // The destructured pagination hides the field, so the field is reached through
                // this@UserVideoTagSquareViewModel, while totals come from the response.
                val (items, pagination) = withContext(dispatchersProvider.io()) {
                    requestTagSquare.invoke(pagination.currentPage)
                }
                // The field must be updated before isFirstPage, isEmpty and isEnd are read below.
                this@UserVideoTagSquareViewModel.pagination.update(pagination)

                val newItems = items.map {
                    uiTagMapper.mapToView(resourceType, it.name, it.count)
                }

                // Items are read after the fetch so the merge starts from the list as it is now,
                // e.g. shown [a,b] plus fetched [b,c] gives [a,b,c].
                val lastItems = _listState.value!!.items

                _listState.value = _listState.value!!.copy(
                    totals = pagination.totals,
                    isFirstPage = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = this@UserVideoTagSquareViewModel.pagination.isEmpty,
                        isEnd = this@UserVideoTagSquareViewModel.pagination.isEnd
                    ),
                    // Later pages only append tags that are not already shown
                    items = if (!this@UserVideoTagSquareViewModel.pagination.isFirstPage())
                        lastItems.plus(newItems.subtract(lastItems.toSet())) else newItems
                )
                // Loading is cleared only after the new list is published.
                this@UserVideoTagSquareViewModel.pagination.isLoading = false
            } catch (ex: Exception) {
                // Clearing isLoading lets a retry through, and the exception reaches the UI
                // wrapped in an Event.
                this@UserVideoTagSquareViewModel.pagination.isFailure = true
                this@UserVideoTagSquareViewModel.pagination.isLoading = false
                _listState.value = _listState.value!!.copy(
                    isFirstPage = false,
                    listFootLoading = UiFootLoading(isFailure = true),
                    event = Event(ex)
                )
            }
        }
    }
}
