/*
 * Search view model that keeps a keyword flow, a paged query state and a loading channel, and
 * derives its results from the keyword. setLoadingState marks the query state as loading, then
 * launches the page load for the current keyword. It keeps the job so a later call with 1 can
 * cancel it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchViewModel7(
    val repository: ResourceRepository,
    val tracker: SamsungHelper,
    val scope: ChannelFactory,
) : ViewModel() {

    var loadJob: Job? = null

    val loadingFlow = Channel<Any>()

    val loadingState = bo3.W(loadingFlow)
    val loadingTracker = EnumValueMap()
    val queryState = MutableStateFlow(SearchState())

    val uiState = bo3.w(queryState)

    val keywordState = MutableStateFlow("")
    val keyword = bo3.w(keywordState)

    /**
     * Results stay shared for 5 seconds after the last collector leaves and start as
     * CollectionsHolder.empty.
     */
    val searchResults = bo3.c0(keywordState, SearchResultsTransform(1, null, this)).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CollectionsHolder.empty,
    )

    init {
        viewModelScope.launch(block = BookboxSuspendLambda(this, null, 29))
    }

    fun setLoadingState(i: Int) {
        val tracker = loadingTracker
        val state = tracker.loadState
        val cursor = tracker.cursor
        // Returns at once while a load is running, so overlapping calls never start a second job.
        if (state is LoadingState) {
            return
        }
        // Only 1 cancels the previous job; other values leave it running.
        if (i == 1) {
            loadJob?.cancel(null)
        }
        tracker.begin(i)
        // Switch the UI state to loading, retrying if another update raced in.
        while (true) {
            val currentResult = queryState.value
            val hasNext = cursor.hasNextPage()
            val hasPrevious = cursor.hasPreviousPage()
            if (queryState.compareAndSet(currentResult, currentResult.copy(LoadingState, hasNext, hasPrevious))) {
                break
            }
        }
        val value = keywordState.value
        loadJob = viewModelScope.launch(block = PaginationInfo(this, value, null, 0))
    }
}
