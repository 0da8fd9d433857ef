/*
 * Video picker view model that reads the maximum selection size from saved state and exposes paged
 * results, selection and sort state as flows. It starts its first load in init. reload skips the
 * request if a load is running, cancels the old job when asked, and marks the state as loading
 * with the cursor's page flags. Then it launches the fetch and keeps the job.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectVideoViewModel(
    savedState: SavedStateHandle,
    val videoRepository: VideoRepository,
    val loadingTracker: ProviderHelper,
) : ViewModel() {

    var loadJob: Job? = null
    /**
     * Falls back to 1 when the saved-state key is absent.
     */
    val maxSelectedSize = savedState.get<Int>("SelectVideoDialog:MAX_SELECTED_SIZE") ?: 1

    val selectedFlowSource = Channel<Any>()
    val selectedSingleEvent = bo3.W(selectedFlowSource)

    val pageFlowSource = Channel<Any>()
    val pageChannel = bo3.W(pageFlowSource)

    val loadingFlow = bo3.w(MutableStateFlow(false))

    val queryState = EnumValueMap()
    val filterState = MutableStateFlow(SearchState())
    val uiState = bo3.w(filterState)
    val sortState = MutableStateFlow(ci3.a)
    val sortValue = bo3.H(MappedFlow(sortState, 28)).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        0,
    )
    val selectedIds = MutableStateFlow(wh3.a)
    /**
     * Combines the selected ids with the sort state, shared while subscribed and starting as
     * CollectionsHolder.empty.
     */
    val combinedState = CombinedFlow(selectedIds, sortState, PairTransform(3, 20, null), 2).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CollectionsHolder.empty,
    )
    var keyword: String = ""
    val sortOption: VideoQuery = VideoQuery(sort = SortOption.ALL)

    init {
        // The first load passes 1, the value that makes reload cancel an earlier job.
        reload(i = 1)
    }

    fun reload(i: Int) {
        val tracker = queryState
        val state = tracker.loadState
        val cursor = tracker.cursor
        // While a load is running, reload returns before anything else, so even a call with 1 does
        // not cancel it.
        if (state is LoadingState) {
            return
        }
        if (i == 1) {
            loadJob?.cancel(null)
        }
        tracker.begin(i)
        // Switch the UI state to loading, retrying if another update raced in.
        while (true) {
            val currentResult = filterState.value
            val hasNext = cursor.hasNextPage()
            val hasPrevious = cursor.hasPreviousPage()
            if (filterState.compareAndSet(currentResult, currentResult.copy(LoadingState, hasNext, hasPrevious))) {
                break
            }
        }
        // The launched block receives i along with this view model.
        loadJob = viewModelScope.launch(block = StringResolver(this, i, null, 19))
    }
}
