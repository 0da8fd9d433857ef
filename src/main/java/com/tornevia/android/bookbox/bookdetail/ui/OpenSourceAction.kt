/*
 * Handler that passes the sourceUrl of the state captured at construction to the open-source
 * callback.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.bookdetail.BookDetailListUiState

internal class OpenSourceAction(
    private val onClickSource: (url: String) -> Unit,
    private val uiState: BookDetailListUiState
) : () -> Unit {
    override fun invoke() {
        onClickSource(uiState.data.sourceUrl)
    }
}
