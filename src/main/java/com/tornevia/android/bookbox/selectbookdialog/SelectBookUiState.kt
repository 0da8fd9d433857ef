/*
 * Immutable state of the select-book dialog; its defaults give an empty book list, no head
 * loading, a Success loading state and no snackbar.
 */
package com.tornevia.android.bookbox.selectbookdialog

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class SelectBookUiState(
    val listHeadLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.Success(),
    val items: List<UiBook> = emptyList(),
    val snackbarState: UiSnackbarState? = null
)
