/*
 * Function object mirroring search-field focus into showHistory: gaining focus sets it true,
 * losing focus sets it false.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SearchFocusChangeAction(
    private val showHistory: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        showHistory.value = focusState.isFocused
    }
}
