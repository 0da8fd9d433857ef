/*
 * Runs a paged video search and lets the user pick one result. Search, retry and load-more events
 * all go through loadPage, which records progress in the shared PagingState, fetches on the IO
 * dispatcher and publishes the result into uiState. Domain videos are kept in step with the mapped
 * UI items, so a selected id can be traced back to its Video.
 */
package com.tornevia.android.bookbox.selectvideodialog

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideosUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SelectVideoViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestVideosUseCase: RequestSearchVideosUseCase,
    private val uiMapper: UiVideoMapper
) : BaseViewModel() {

    /**
     * Holds the latest fetch. It is cancelled only when a first-page load starts.
     */
    private var requestJob: Job? = null
    private val _uiState = MutableStateFlow(SelectVideoUiState())
    val uiState: StateFlow<SelectVideoUiState> = _uiState.asStateFlow()
    private val pagingState = PagingState()
    /**
     * Domain items from every loaded page, in load order. SelectItem searches this list by id.
     */
    private var videos = emptyList<VideoWithMark>()
    private var currentQuery = ""
    val canLoadMore get() = pagingState.canLoadMore

    fun handleEvent(event: SelectVideoEvent) {
        when (event) {
            is SelectVideoEvent.Search -> {
                onSearch(event.query)
            }

            is SelectVideoEvent.Retry -> {
                onRetry()
            }

            is SelectVideoEvent.RequestMoreItems -> {
                loadNextPage()
            }

            is SelectVideoEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.state) }
            }

            is SelectVideoEvent.SelectItem -> {
                // If no loaded video has this id, the callback is not invoked.
                val target = getTargetVideo(event.id) ?: return
                event.callback(target)
            }
        }
    }

    private fun getTargetVideo(id: Long): Video? {
        return videos.find { it.video.id == id }?.video
    }

    private fun onSearch(query: String) {
        // Skips the search while a load is running. It also skips it when the query matches the
        // current one and the last load did not fail, so a failed search can be resent unchanged.
        if (pagingState.isLoading || !(pagingState.isError || (currentQuery != query))) return
        currentQuery = query.trim()
        // A blank query is still stored, but no request is sent, so the old items stay on screen.
        if (query.isBlank()) return
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads the page PagingState currently points at, which is the page that failed.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore) loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // A first page turns on the head loader and keeps the previous loadingState. Later pages
        // switch loadingState to Loading for the footer.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (items, pagination) = withContext(ioDispatcher) {
                    requestVideosUseCase(currentQuery, page)
                }
                pagingState.success(pagination)
                // Every item is mapped and then forced to unmarked, so equal videos compare equal
                // across pages.
                val narrowItems = items.map { uiMapper.mapToView(it, true).copy(marked = false) }
                val currentList = _uiState.value.items
                // A first page replaces both lists. A later page appends to them. For example,
                // shown [A,B] plus a page [B,C] gives [A,B,C], while videos keeps the duplicate B
                // and find returns the first one.
                val newList = if (pagingState.isFirstPage()) {
                    videos = items
                    narrowItems
                } else {
                    videos = videos + items
                    // Append only the items not already shown
                    val diffItems = narrowItems.subtract(currentList.toSet())
                    (currentList + diffItems)
                }
                _uiState.update {
                    it.copy(listHeadLoading = false, items = newList, loadingState = pagingState.loadingState)
                }
            } catch (e: Exception) {
                // Marks the paging state as failed, which lets onSearch accept the same query
                // again. The snackbar shows the exception message, or an empty text if there is
                // none.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
