/*
 * Runs a screen that searches the user's followed books. handleEvent sends each UI event to a
 * handler, and the handlers change the query or target and then call loadPage. loadPage moves the
 * shared PagingState forward, runs the search use case on the IO dispatcher, adds each page to
 * result and maps every book to a UiCell in uiState. Search history comes from its own flow, while
 * the add, delete and clear handlers only launch use cases and let that flow show the change.
 */
package com.tornevia.android.bookbox.searchmine

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchFollowedBooksUseCase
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchMyBookViewModel @Inject constructor(
    getUserSearchHistoryUseCase: GetUserSearchHistoryUseCase,
    @Dispatcher(BbDispatchers.IO)private val ioDispatcher: CoroutineDispatcher,
    private val requestSearchUseCase : RequestSearchFollowedBooksUseCase,
    private val toggleRecentSearchUseCase: ToggleRecentSearchUseCase,
    private val clearRecentSearchUseCase: ClearRecentSearchUseCase
) : BaseViewModel() {
    /**
     * Lets Initial take effect only once, and only when it carries a non-blank query, so a later
     * Initial cannot reset the target or restart the search.
     */
    private var isReady = false
    /**
     * Holds the latest load coroutine so that a page-1 request can cancel it before it starts
     * over.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(SearchMineUiState())
    val uiState: StateFlow<SearchMineUiState> = _uiState.asStateFlow()
    /**
     * Each emission turns recentHistory into pairs, sorts them by their second value in descending
     * order and keeps the keys in that order, so {"a" to 1, "b" to 3} becomes ["b", "a"].
     * WhileSubscribed(200) keeps the upstream running for 200 ms after the last collector leaves.
     */
    val searchHistoryUiState: StateFlow<SearchHistoryUiState> =
        getUserSearchHistoryUseCase().map {
            SearchHistoryUiState(
                items = it.recentHistory.toList()
                    .sortedByDescending { it.second }.toMap()
                    .keys.toList()
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(200),
            initialValue = SearchHistoryUiState()
        )


    /**
     * Mutated only by loadPage and its coroutine; its isLoading, isError and canLoadMore values
     * decide whether other handlers may start a load.
     */
    private val pagingState = PagingState()
    private var searchQuery = ""
    private var result = emptyList<BookWithMark>()

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore
    /**
     * searchTarget and searchQuery are read when the request actually runs, so setting them before
     * calling loadPage decides what that request fetches.
     */
    private var searchTarget: MySearchTarget = MySearchTarget.NORMAL

    fun handleEvent(event: SearchMineEvent) {
        when (event) {
            is SearchMineEvent.Initial -> {
                onInitial(event.target, event.query)
            }

            is SearchMineEvent.Search -> {
                onSearch(event.query)
            }

            is SearchMineEvent.Retry -> {
                onRetry()
            }

            is SearchMineEvent.RequestMoreItems -> {
                loadNextPage()
            }

            is SearchMineEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = event.state)
                }
            }

            is SearchMineEvent.ChangeTarget -> {
                onChangeTarget(event.value, event.query)
            }

            SearchMineEvent.ClearRecentSearch -> {
                onClearRecentSearch()
            }

            is SearchMineEvent.DeleteRecentSearch -> {
                onDeleteRecentSearch(event.value)
            }
        }
    }

    private fun onInitial(target: String, query: String) {
        if (!isReady && query.isNotBlank()) {
            isReady = true
            searchTarget = MySearchTarget.from(target)
            searchQuery = query
            _uiState.update {
                it.copy(initQuery = query, target = searchTarget)
            }
            loadPage(page = 1)
        }
    }

    private fun onSearch(query: String) {
        // A repeat of the current query is ignored unless the last load failed; in the error state
        // any query, even a blank one, reloads from page 1, and onAddRecentSearch drops the blank
        // ones.
        if ((query.isNotBlank() && query != searchQuery) || pagingState.isError) {
            searchQuery = query
            loadPage(page = 1)
            onAddRecentSearch(query)
        }
    }

    private fun onChangeTarget(value: MySearchTarget, query: String) {
        if (value != searchTarget) {
            // A blank or unchanged query keeps the previous searchQuery, so a target switch reruns
            // the last search on the new target; before any search, only the target is stored.
            if (query.isNotBlank() && query != searchQuery) {
                searchQuery = query
            }
            searchTarget = value
            _uiState.update {
                it.copy(target = value)
            }
            if (searchQuery.isNotBlank()) {
                loadPage(page = 1)
            }
        }
    }

    private fun onRetry() {
        // Reloads whatever page pagingState reports as current and adds nothing to history; if
        // that page is 1, the running job is cancelled first.
        loadPage(page = pagingState.currentPage)
    }


    private fun loadNextPage() {
        // Extra requests made while canLoadMore is false are ignored instead of asking for pages
        // past the end.
        if (canLoadMore) {
            loadPage(page = pagingState.currentPage + 1)
        }
    }

    /**
     * Loads are serialized: while one is in flight, any other request is dropped, except a
     * page-1 request, which cancels the in-flight job and starts over.
     */
    private fun loadPage(page: Int) {
        if (pagingState.isLoading && page != 1) {
            return
        }
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // A page-1 load keeps the existing loadingState and raises listHeadLoading instead, while
        // later pages switch loadingState to Loading.
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
                listHeadLoading = pagingState.isFirstPage()
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (response, paging) = withContext(ioDispatcher) {
                    // The page comes from pagingState.currentPage after
                    // pagingState.loadPage(page), not from the page argument.
                    requestSearchUseCase(searchTarget, searchQuery, pagingState.currentPage)
                }
                pagingState.success(paging)
                // isStart decides whether to replace or append: 20 books held plus 20 from a later
                // page gives 40 rows, but a start page keeps only its own rows.
                result = if (paging.isStart) {
                    response
                } else {
                    result + response
                }
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        items = result.map { item ->
                            val progress = item.mark?.progressValue ?: 0
                            // A book with no mark gets an empty status line, progress 0 and rating
                            // 0f.
                            var statusAndTime = item.mark?.getStatusAndTime() ?: ""
                            val progressDesc = item.mark?.progressDesc ?: ""
                            // Append the reading progress to the status line when present
                            if (progressDesc.isNotBlank()) {
                                statusAndTime = "$statusAndTime \u2022 $progressDesc"
                            }
                            UiCell(
                                item.book.id,
                                item.book.avatar,
                                item.book.platformRating.toString(),
                                item.book.title,
                                item.book.fullCaption,
                                item.mark?.validRating ?: 0f,
                                statusAndTime,
                                progress
                            )
                        }
                    )
                }
            } catch (ex: Exception) {
                // Rethrown so that a job cancelled by a newer page-1 request records no error and
                // shows no snackbar.
                if (ex is CancellationException) throw ex
                pagingState.error(ex)
                // An exception with a null message still shows a snackbar, with empty text.
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(ex.message ?: "")
                    )
                }

            }
        }
    }

    private fun onAddRecentSearch(value: String) {
        if (value.isBlank()) return
        // Fire-and-forget: history changes reach the screen only through searchHistoryUiState, and
        // false here marks an add where onDeleteRecentSearch passes true.
        viewModelScope.launch {
            toggleRecentSearchUseCase(value, false)
        }
    }

    private fun onDeleteRecentSearch(value: String) {
        viewModelScope.launch {
            toggleRecentSearchUseCase(value, true)
        }
    }

    private fun onClearRecentSearch() {
        // Runs in viewModelScope without waiting, so the cleared list shows up once the history
        // flow emits again.
        viewModelScope.launch {
            clearRecentSearchUseCase()
        }
    }
}
