/*
 * Runs a video-series search for a query that starts from saved state, and publishes the results
 * and load status as flows. search does nothing while a search is running. Otherwise it sets
 * LoadingState and launches runSearch. runSearch stores the results and returns to IdleState, or
 * records an ErrorState.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchVideoSeriesViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: TrackRepository,
) : ViewModel() {

    /**
     * Missing arguments default to 0L and an empty name. A blank name skips the automatic search
     * in init.
     */
    val videoId: Long = savedStateHandle["SearchVideoSeriesDialog:VIDEO_ID"] ?: 0L
    val initialQuery: String = savedStateHandle["SearchVideoSeriesDialog:VIDEO_NAME"] ?: ""
    val _events = Channel<Any>()
    val events = _events.receiveAsFlow()
    val _searchEvents = Channel<Any>()
    val searchEvents = _searchEvents.receiveAsFlow()
    val _uiState = MutableStateFlow<LoadState>(IdleState)
    val uiState = _uiState.asStateFlow()
    val _results = MutableStateFlow(ItemList.EMPTY)
    val results = _results.asStateFlow()
    /**
     * This is mutable, and runSearch reads its value at the time the search runs.
     */
    var query = initialQuery

    init {
        if (initialQuery.isNotBlank()) {
            search()
        }
    }

    fun search() {
        if (_uiState.value is LoadingState) return
        _uiState.update { LoadingState }
        viewModelScope.launch { runSearch() }
    }

    private suspend fun runSearch() {
        try {
            _results.value = repository.search(query)
            _uiState.update { IdleState }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cleared viewModelScope ends the coroutine instead
            // of showing an error.
            if (e is CancellationException) throw e
            // ErrorState lets the search box send the same query again as a retry.
            _uiState.update { ErrorState(e.message ?: "", true) }
        }
    }
}
