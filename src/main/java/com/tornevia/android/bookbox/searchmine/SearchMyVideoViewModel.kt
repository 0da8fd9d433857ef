/*
 * Runs paged searches over the user's videos for a chosen target and query, turns the results into
 * UI cells, and keeps a recent-search history. Every UI action enters through handleEvent, which
 * updates the stored query and target and then calls loadPage. loadPage coordinates the shared
 * PagingState, a single requestJob and _uiState. Search history is a separate flow built from the
 * history use case, apart from the paging path. Recent-search add, delete and clear calls run as
 * fire-and-forget coroutines in viewModelScope.
 */
package com.tornevia.android.bookbox.searchmine

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchFollowedVideosUseCase
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchMyVideoViewModel @Inject constructor(
    getUserSearchHistoryUseCase: GetUserSearchHistoryUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSearchUseCase: RequestSearchFollowedVideosUseCase,
    private val toggleRecentSearchUseCase: ToggleRecentSearchUseCase,
    private val clearRecentSearchUseCase: ClearRecentSearchUseCase,
) : BaseViewModel() {
    /**
     * Set by the first Initial event that has a non-blank query, so any later Initial event is
     * ignored and does not reload page 1.
     */
    private var isReady: Boolean = false
    /**
     * Holds the most recent request coroutine so that a page-1 load can cancel it.
     */
    private var requestJob: Job? = null
    private val _uiState = MutableStateFlow(SearchMineUiState())
    val uiState : StateFlow<SearchMineUiState> = _uiState.asStateFlow()

    /**
     * Orders history keys by their value, largest first; for example {a=1, b=3} becomes [b, a].
     * associate keeps that order because it builds an insertion-ordered map. WhileSubscribed(200)
     * keeps the upstream alive for 200 ms after the last collector leaves.
     */
    val searchHistoryUiState = getUserSearchHistoryUseCase()
        .map { searchHistory ->
            val latest = searchHistory.recentHistory.entries.sortedByDescending {
                it.value
            }.associate { it.key to it.value }.keys.toList()
            SearchHistoryUiState(latest)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(200),
            initialValue = SearchHistoryUiState()
        )

    /**
     * Shared between loadPage and its coroutine: the coroutine reads currentPage after loadPage
     * has passed the page to pagingState.
     */
    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore
    private var query: String = ""
    /**
     * The accumulated list across pages, rebuilt into UI cells after every successful request.
     */
    private var result = emptyList<VideoWithMark>()
    private var target: MySearchTarget = MySearchTarget.NORMAL
    fun handleEvent(event: SearchMineEvent) {
        when (event) {
            is SearchMineEvent.Initial -> onInitial(event.target, event.query)
            is SearchMineEvent.Search -> onSearch(event.query)
            is SearchMineEvent.Retry -> onRetry()
            is SearchMineEvent.RequestMoreItems -> loadNextPage()
            is SearchMineEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(
                        snackbarState = event.state
                    )
                }
            }
            is SearchMineEvent.ChangeTarget -> onChangeTarget(event.value, event.query)
            SearchMineEvent.ClearRecentSearch -> onClearRecentSearch()
            is SearchMineEvent.DeleteRecentSearch -> onDeleteRecentSearch(event.value)
        }
    }

    /**
     * Both the target and the query come from the first valid Initial event; an Initial event with
     * a blank query leaves the screen idle and still accepts a later one.
     */
    private fun onInitial(targetString: String, query: String) {
        if(!isReady && query.isNotBlank()){
            isReady = true
            target = MySearchTarget.from(targetString)
            this.query = query
            _uiState.update {
                it.copy(initQuery = query, target = target)
            }
            loadPage(1)
        }
    }

    private fun onSearch(query: String) {
        // A repeated identical query is accepted only after a failed load, so submitting it again
        // works as a retry from page 1.
        if((query.isNotBlank() && query != this.query) || pagingState.isError){
            this.query = query
            loadPage(1)
            onAddRecentSearch(query)
        }
    }

    /**
     * A call with the current target does nothing. The passed query replaces the stored one only
     * if it is non-blank and different, and page 1 reloads only when a query exists.
     */
    private fun onChangeTarget(value: MySearchTarget, query: String){
        if(value == target) return
        if(query.isNotBlank() && query != this.query){
            this.query = query
        }
        target = value
        _uiState.update {
            it.copy(target = value)
        }
        if(this.query.isNotBlank()) loadPage(1)
    }

    private fun onRetry(){
        // Requests pagingState.currentPage again, the same number the last request coroutine read.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage(){
        if(canLoadMore){
            loadPage(pagingState.currentPage+1)
        }
    }

    private fun loadPage(page: Int) {
        // Only one request runs at a time: a later-page call that arrives while a page is loading
        // is dropped, while a page-1 reload after a query or target change replaces it.
        if (pagingState.isLoading && page != 1) return
        //clean jobs if page = 1
        if (page == 1) {
            // Cancelling here stops a slow response for the old query or target from overwriting
            // the new results.
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        _uiState.update {
            // A first-page load keeps the current loadingState and shows only the list-head
            // indicator; later pages switch to LoadingState.Loading.
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
                listHeadLoading = pagingState.isFirstPage()
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (items, pagination) = withContext(ioDispatcher){
                    // The target, query and page are read when this runs on the IO dispatcher, not
                    // when loadPage was called.
                    requestSearchUseCase(target, query, pagingState.currentPage)
                }
                pagingState.success(pagination)
                // A starting page replaces the list; otherwise items are appended, so 20 items
                // followed by a 20-item page give 40.
                result = if (pagination.isStart) items else result + items
                _uiState.update { currentState ->
                    currentState.copy(
                        loadingState =  pagingState.loadingState,
                        listHeadLoading = false,
                        items = result.map {
                            UiCell(
                                id = it.video.id,
                                avatar = it.video.avatar,
                                platformRating = it.video.platformRating.toString(),
                                title = it.video.title,
                                caption = it.video.fullCaption,
                                rating = it.mark?.validRating ?: 0f,
                                statusDesc = (it.mark?.statusAndTime ?: "").run {
                                    // A status "A" with progress "B" yields "A • B"; blank
                                    // progress leaves just "A", and a missing mark gives an empty
                                    // string.
                                    if((it.mark?.progressDesc ?: "").isBlank()) this else "$this • ${it.mark?.progressDesc ?: ""}"
                                },
                                progress = it.mark?.progressValue ?: 0,
                            )
                        }
                    )
                }
            }catch (e: Exception){
                // Rethrowing lets a job cancelled by a page-1 reload end quietly instead of being
                // recorded as an error.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: ""),
                    )
                }
            }
        }
    }

    /**
     * Blank values are never stored; the flag passed here is false, while onDeleteRecentSearch
     * passes true for the same use case.
     */
    private fun onAddRecentSearch(value: String) {
        if(value.isBlank()) return
        viewModelScope.launch {
            toggleRecentSearchUseCase(value, false)
        }
    }

    private fun onDeleteRecentSearch(value: String){
        viewModelScope.launch {
            toggleRecentSearchUseCase(value, true)
        }
    }

    private fun onClearRecentSearch() {
        viewModelScope.launch {
            clearRecentSearchUseCase()
        }
    }
}
