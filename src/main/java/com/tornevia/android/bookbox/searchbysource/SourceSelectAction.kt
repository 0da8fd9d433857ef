/*
 * Function object run when a source is chosen; it always forwards that source to onClickSource,
 * and sometimes collapses the search UI first.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.tornevia.android.bookbox.common.domain.model.SearchSource

class SourceSelectAction(
    private val uiState: SourceResourceUiState,
    private val ui: SearchSource,
    private val focusManager: FocusManager,
    private val onClickSource: (SearchSource) -> Unit,
    private val query: MutableState<String>,
    private val showHistory: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared and history hidden only when switching to a different source while the
        // query is non-blank; reselecting the current source or having an empty query leaves both
        // as they are.
        if (uiState.currentSource != ui && query.value.isNotBlank()) {
            focusManager.clearFocus(true)
            showHistory.value = false
        }
        onClickSource(ui)
    }
}
