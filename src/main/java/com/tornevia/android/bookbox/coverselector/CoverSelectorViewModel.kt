/*
 * Holds cover-selection state in a StateFlow and changes it in response to Initial, Check and
 * Submit events. Only the first Initial event sets the checked cover, so a later Initial cannot
 * overwrite a Check. Submit passes the current checked value to the caller's callback.
 */
package com.tornevia.android.bookbox.coverselector

import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.bookbox.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CoverSelectorViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * Set by the first Initial event and never cleared while this ViewModel lives.
     */
    private var isReady = false

    /**
     * Eight fixed URLs, with the numbers 1 through 8 in the file names.
     */
    private val covers: List<String> = (1..8).map {
        "https://static.covers.example/bookcover/bookcover_$it.jpg"
    }

    private val _uiState = MutableStateFlow(CoverSelectorUiState(covers ,""))
    val uiState: StateFlow<CoverSelectorUiState> = _uiState.asStateFlow()

    fun handleEvent(event: CoverSelectorEvent) {
        when (event) {
            is CoverSelectorEvent.Initial -> {
                onInitial(event.checkedCover)
            }
            is CoverSelectorEvent.Check -> {
                _uiState.update {
                    it.copy(checkedItem = event.cover)
                }
            }
            is CoverSelectorEvent.Submit -> {
                // Reads the latest state, so the callback gets the cover from the most recent
                // Check or Initial.
                event.callback(_uiState.value.checkedItem)
            }
        }
    }

    // Applies the initially checked cover only once.
    private fun onInitial(cover: String) {
        if (isReady) return
        isReady = true
        _uiState.update {
            it.copy(checkedItem = cover)
        }
    }
}
