/*
 * Holds the screen's UI state in a StateFlow and updates it from fragment events. handleEvent is
 * the single entry point and sends each event to a private handler. Only the read-only uiState is
 * exposed.
 */
package com.tornevia.android.bookbox.mytag

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MyTagViewModel @Inject constructor(

) : ViewModel(){

    private val _uiState: MutableStateFlow<MyTagUiState> =
        MutableStateFlow(MyTagUiState())
    val uiState: StateFlow<MyTagUiState> = _uiState.asStateFlow()

    fun handleEvent(event: MyTagEvent) {
        when (event) {
            is MyTagEvent.PageChange -> onPageChange(event.position)
        }
    }

    private fun onPageChange(position: Int) {
        // update applies the copy atomically, so concurrent position changes are not overwritten.
        _uiState.update {
            it.copy(currentPosition = position)
        }
    }
}
