/*
 * Click handler that passes onExpandGenre the opposite of uiState's expanded flag.
 */
package com.tornevia.android.bookbox.resourcefilter

internal class ExpandGenreAction(
    private val onExpandGenre: (Boolean) -> Unit,
    private val uiState: HomeFilterUiState
) : Function0<Unit> {
    override fun invoke() {
        onExpandGenre(!uiState.expandGenreSection)
    }
}
