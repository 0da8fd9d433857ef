/*
 * Keeps the discover screen's state in a StateFlow that the UI collects. handleEvent is the only
 * writer: a PageChange event copies the state with the new position.
 */
package com.tornevia.android.bookbox.discover

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DiscoverViewModel @Inject constructor() : ViewModel() {
    private val _uiState = MutableStateFlow(DiscoverUiState())
    val uiState: StateFlow<DiscoverUiState> = _uiState.asStateFlow()

    fun handleEvent(event: DiscoverEvent) {
        when (event) {
            is DiscoverEvent.PageChange -> _uiState.update {
                it.copy(currentPosition = event.position)
            }
        }
    }
}
