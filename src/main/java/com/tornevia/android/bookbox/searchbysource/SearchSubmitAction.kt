/*
 * Function object run on submit; it shares query and showHistory state with the other actions and
 * acts only when the query has non-whitespace text.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class SearchSubmitAction(
    private val focusManager: FocusManager,
    private val onSearch: (String) -> Unit,
    private val query: MutableState<String>,
    private val showHistory: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Blank or whitespace-only queries are ignored, so "  " leaves focus and history
        // untouched.
        if(query.value.isNotBlank()) {
            showHistory.value = false
            focusManager.clearFocus(true)
            // The search receives trimmed text, so " dune " is sent as "dune", while the stored
            // query keeps its spaces.
            onSearch(query.value.trim())
        }
    }
}
