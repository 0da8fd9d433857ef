/*
 * Holds the search container's shared state: the typed query, the selected tab and whether a child
 * list is loading. handleEvent folds each SearchEvent into one new copy of that state.
 */
package com.tornevia.android.bookbox.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel : ViewModel() {
    private val _state = MutableStateFlow(SearchContainerUiState())
    val state = _state.asStateFlow()

    fun handleEvent(event: SearchEvent) {
        when(event) {
            is SearchEvent.Search -> onSearch(event.query)
            is SearchEvent.ChildStopSearch -> onChildLoadingState(false)
            is SearchEvent.ChildStartSearch -> onChildLoadingState(true)
            is SearchEvent.PageChange -> _state.update { it.copy(currentTab = SearchTab.fromPosition(event.position)) }
        }
    }

    private fun onSearch(query: String) {
        _state.update { it.copy(query = query) }
    }

    private fun onChildLoadingState(isStart: Boolean) {
        _state.update { it.copy(listHeadLoading = isStart) }
    }
}
