/*
 * Immutable state for a screen that picks books to add to a list, holding load status, selected
 * ids, shown books, busy flags and an optional snackbar.
 */
package com.tornevia.android.bookbox.booklistaddbooks

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults describe a loaded empty list with nothing checked, nothing busy and no snackbar, and
 * the set type keeps each checked id only once.
 */
data class BooklistAddBooksListUiState(
    val loadingState: LoadingState = LoadingState.Success(isEmpty = true),
    val checkedIds: Set<Long> = setOf(),
    val items: List<UiBook> = listOf(),
    val actionLoading: Boolean = false,
    val listHeadLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
