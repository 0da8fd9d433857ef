/*
 * Holds a book list screen's state: loading progress, items, totals, owner and public flags, and
 * checked ids.
 */
package com.tornevia.android.bookbox.booklist

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class BooklistUiState(
    val loadingState:LoadingState = LoadingState.NotYet,
    val items: List<UiBook> = listOf(),
    val isOwner: Boolean = false,
    val totals:Int = 0,
    val isPublic: Boolean = false,
    val checkedIds: List<Long> = listOf(),
)
