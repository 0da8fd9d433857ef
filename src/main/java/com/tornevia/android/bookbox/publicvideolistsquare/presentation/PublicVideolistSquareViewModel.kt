/*
 * Drives a paged list of public video lists. handleEvent maps each event to a page number for
 * loadPage. loadPage updates the shared PagingState, fetches on the IO dispatcher and publishes
 * the results through two state flows. listState carries the items and the footer loading state,
 * while actionState carries the head loading flag and failures. One request job is tracked at a
 * time, and a first-page load cancels the job in flight.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.publicvideolistsquare.usecases.RequestPublicVideolist

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PublicVideolistSquareViewModel @Inject constructor(
    private val requestVideolistSquare: RequestPublicVideolist,
    private val dispatchersProvider: DispatchersProvider,
): ViewModel() {

    private val _listState = MutableStateFlow(VideolistSquareListUiState())
    val listState: StateFlow<VideolistSquareListUiState> = _listState.asStateFlow()

    private val _actionState = MutableStateFlow(VideolistSquareActionUiState())
    val actionState: StateFlow<VideolistSquareActionUiState> = _actionState.asStateFlow()

    private val pagingState = PagingState()
    /**
     * Read straight from pagingState, so it reflects whichever success or error call ran last.
     */
    val canLoadMore get() = pagingState.canLoadMore

    /**
     * Kept so that a first-page load can cancel an in-flight request before starting its own.
     */
    private var requestJob: Job? = null

    /**
     * The first page starts loading as soon as the view model is created, before any event
     * arrives.
     */
    init {
        loadPage(1)
    }

    fun handleEvent(event: PublicVideolistSquareEvent) {
        when (event) {
            PublicVideolistSquareEvent.Refresh -> onRefresh()
            PublicVideolistSquareEvent.Retry -> onRetry()
            PublicVideolistSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads the page number pagingState currently reports instead of starting again from
        // page one.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Any event arriving while a page is loading is dropped, except a first-page refresh.
        if (pagingState.isLoading() && page != 1) return
        if(page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        _actionState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage()
            )
        }
        // On later pages the footer switches to Loading. A first-page load keeps the previous
        // loadingState because listHeadLoading in actionState signals it instead.
        _listState.update {
            it.copy(
                loadingState = if(!pagingState.isFirstPage()) LoadingState.Loading
                               else it.loadingState,
            )
        }
        requestJob = viewModelScope.launch {
            try{
                val (videolists, pagination) = withContext(dispatchersProvider.io()) {
                    // Reads currentPage after pagingState.loadPage(page) has run rather than using
                    // the page argument directly.
                    requestVideolistSquare(pagingState.currentPage)
                }
                pagingState.success(pagination)
                _actionState.update {
                    it.copy(
                        listHeadLoading = false
                    )
                }
                val uiItems = videolists.map {
                    UiCommonCollection(
                        it.id,
                        it.title,
                        avatar = it.avatar.split(",").sorted(),
                        href = "共 ${it.videoCount}",
                        public = it.public,
                    )
                }
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        items = if(pagingState.isFirstPage()) uiItems else it.items + uiItems,
                    )
                }
            } catch (ex: CancellationException) {
                // Rethrown so that a job cancelled by a refresh, or by viewModelScope ending, is
                // not reported as a failure.
                throw ex
            } catch (ex: Exception){
                // Both flows are updated on failure so that neither the footer nor the head
                // indicator is left showing a load.
                pagingState.error(ex)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        failure = Event(ex),
                    )
                }
            }
        }
    }

}
