/*
 * List state for the booklist square: its loading state, starting at NotYet, and the booklist
 * items shown, empty until a page arrives.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection

data class BooklistListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiCommonCollection> = emptyList()
)
