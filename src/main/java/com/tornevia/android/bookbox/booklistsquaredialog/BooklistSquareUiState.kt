/*
 * Immutable snapshot for the booklist picker: loaded booklists, selected IDs and load progress,
 * empty or not-yet by default.
 */
package com.tornevia.android.bookbox.booklistsquaredialog

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.LoadingState

data class BooklistSquareUiState(
    val items: List<Booklist> = emptyList(),
    val checkedId: List<Long> = emptyList(),
    val loadingState: LoadingState = LoadingState.NotYet
)
