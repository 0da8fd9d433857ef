/*
 * Holds the state of a video series search dialog: the series id and name come from saved
 * arguments, paging progress lives in pagingState, and the shown results combine raw search
 * results with the current selection. refresh marks the first page as loading and launches
 * SeriesSearchTask on viewModelScope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoSeriesSearchViewModel(
    dialogArgs: SavedStateHandle,
    val usecase: SeriesSearchUseCase,
) : ViewModel() {

    /**
     * Missing arguments fall back to 0 and an empty name.
     */
    val seriesId: Long = dialogArgs.get<Long>("VideoSeriesSearchDialog:SERIES_ID") ?: 0L
    val seriesName: String = dialogArgs.get<String>("VideoSeriesSearchDialog:SERIES_NAME") ?: ""

    val pagingState = Outlines.pagingStateFlow(9)
    val state = pagingState.asStateFlow()
    val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()
    val resultChannel = Channel<Any>()
    val resultEvents = resultChannel.receiveAsFlow()
    val enabledState = MutableStateFlow(false)
    val enabled = enabledState.asStateFlow()
    val selectedItems = MutableStateFlow(EmptySelection)
    /**
     * The upstream stays active for 5 seconds after the last collector leaves, and the cached
     * count is never reset.
     */
    val selectedCount = SelectionFlow(selectedItems, 26).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), 0)
    val searchResults = MutableStateFlow(EmptyResults)
    val uiResults = CombinedFlow(searchResults, selectedItems, ResultsCombiner(3, 18), 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), SearchResultState.Initial)

    var searchText: String = ""

    fun refresh() {
        // A call made while a load is in progress returns without launching another task.
        if (pagingState.value.loadState is LoadingState) {
            return
        }
        pagingState.update { it.copy(loadState = LoadingState, isFirstPage = true, isLastPage = false) }
        viewModelScope.launch(block = SeriesSearchTask(this, 9))
    }
}
