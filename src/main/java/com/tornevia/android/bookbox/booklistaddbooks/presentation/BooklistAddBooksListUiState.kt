/*
 * Holds the same three values the controller renders. The defaults are a Success state with no
 * items, so feeding them unchanged shows only the empty cell.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class BooklistAddBooksListUiState(
    val loadingState: LoadingState = LoadingState.Success(null, true),
    val checkedIds: Set<@JvmSuppressWildcards Long> = emptySet(),
    val items: List<UiBook> = emptyList()
)
